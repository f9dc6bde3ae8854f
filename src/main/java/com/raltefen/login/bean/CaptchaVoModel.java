/*
 * Mutable holder pairing a numeric code with a message string.
 */
package com.raltefen.login.bean;

public class CaptchaVoModel {
    public int code;
    public String message;
}
