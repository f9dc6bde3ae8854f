/*
 * Public-field holder for version info passed from presenters to views.
 */
package com.raltefen.main.model;

public class VersionBean {

    public String version;
    public int isUpdateApp;
    public String downUrl;
    public String adverts;
}
