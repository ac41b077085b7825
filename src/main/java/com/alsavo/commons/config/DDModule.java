/*
 * Holds a module's nav bar, whose height the item tests take off the screen height.
 */
package com.alsavo.commons.config;

import java.io.Serializable;

public class DDModule implements Serializable {
    public DDNavBar navBar;
}
