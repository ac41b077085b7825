package com.alsavo.commons.config;

import java.io.Serializable;

/**
 * The field is static, so the last menu set is seen everywhere; the tests replace it before each
 * use.
 */
public class DDConfig implements Serializable {
    /** The app's menu settings, as loaded by its caller. */
    public static DDMenu menu;
}
