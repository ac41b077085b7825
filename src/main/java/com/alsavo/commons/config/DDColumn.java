/*
 * Holds the column bar height, which the item tests take off the image cap.
 */
package com.alsavo.commons.config;

import java.io.Serializable;

public class DDColumn implements Serializable {
    public int height;
}
