/*
 * Holds the nav bar height; ItemViewsTest takes its 50 off the 470-pixel screen.
 */
package com.alsavo.commons.config;

import java.io.Serializable;

public class DDNavBar implements Serializable {
    public int height;
}
