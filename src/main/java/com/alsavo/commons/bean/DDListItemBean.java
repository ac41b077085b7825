/*
 * Holds one list row's data: title, index picture and child pictures.
 */
package com.alsavo.commons.bean;

import java.util.List;

public class DDListItemBean {
    public String title;
    public DDImage indexPic;
    public List<DDImage> childsData;
}
