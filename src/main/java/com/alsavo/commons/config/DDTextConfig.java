/*
 * Holds a text style: the size and color that DDTextView.init applies.
 */
package com.alsavo.commons.config;

import java.io.Serializable;

public class DDTextConfig implements Serializable {
    /** In sp. */
    public float size;
    public int color;
}
