/*
 * Plain holder of public fields for one item of the message-detail list.
 */
package com.raltefen.main.model;

public class InformationDetailModel {
    public String img;
    public int isRead;
    public int msgId;
    public String title;
    public int type;
    public int msgType;
    public String skipInfo;
    public long updateTime;
}
