/*
 * Plain holder of public fields for one message-type list entry.
 */
package com.raltefen.main.model;

public class InformationModel {
    public int msgType;
    public int num;
    public String img;
    public String name;
    public int type;
    public String title;
}
