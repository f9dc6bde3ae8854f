/*
 * Serializable holder for a single visibility flag, which is false until set.
 */
package com.raltefen.pub_mod.bean;

import java.io.Serializable;

public class HeaderBean implements Serializable {
   public boolean isShow;
}
