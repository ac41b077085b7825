package com.alsavo.commons.bean;

public class DDImage {
    public int width;
    public int height;
    public String url;

    /** The url that asks the image server for the image at w x h. */
    public String getImageUrl(int w, int h) {
        // For example url /a.png with 140 and 70 gives /a.png?w=140&h=70.
        return url + "?w=" + w + "&h=" + h;
    }
}
