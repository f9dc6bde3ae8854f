/*
 * Single-method callback that hands a name string to its implementer.
 */
package com.raltefen.web;

public interface SearchTextJsListener {
    void setText(String name);
}
