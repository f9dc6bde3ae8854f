/*
 * Pairs a string tag with a payload of any type; both fields are public and can be changed.
 */
package com.raltefen.pub_mod.bean;

public class EventData {
    public String tag;
    public Object o;

    public EventData(String tag, Object o) {
        this.tag = tag;
        this.o = o;
    }
}
