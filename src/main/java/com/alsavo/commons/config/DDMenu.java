/*
 * Holds the menu's home background settings, read through DDConfig.menu.
 */
package com.alsavo.commons.config;

import java.io.Serializable;

public class DDMenu implements Serializable {
    public DDHomeBg homeBg;
}
