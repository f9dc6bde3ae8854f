/*
 * Holds one JSON string, set through the constructor and read directly.
 */
package com.raltefen.pub_mod.bean;

public class CloseViewBean {
    public String json;

    public CloseViewBean(String json) {
        this.json = json;
    }
}
