/*
 * Plain holder for one content list entry; every field is a string.
 */
package com.raltefen.biz_find.model;

public class ContentListModel {
    public String content;
    public String id;
    public String img;
    public String isNear;
    public String subtitle;
    public String tag;
    public String title;
    public String updateTime;
}
