package com.alsavo.commons.config;

import java.io.Serializable;

public class DDListConfig implements Serializable {
    /**
     * ItemView3 falls back to its first style for an unknown value such as 7.
     */
    public int style;
    public int itemMarginLeft;
    public int itemMarginRight;
    /**
     * Paddings are lengths of a 320 pixel wide design; DDItemLayout scales them with to320.
     */
    public int itemPaddingLeft;
    public int itemPaddingRight;
    /** The column bar; null when there is none. */
    public DDColumn column;
    public DDTextConfig title;
}
