/*
 * Single-method callback receiving a script method name and a JSONObject.
 */
package com.raltefen.web;

import org.json.JSONObject;

public interface StartLoginListener {
    void startLogin(String methodName,JSONObject object);
}
