/*
 * Serializable holder for one int day number, which is zero until assigned.
 */
package com.raltefen.pub_mod.bean;

import java.io.Serializable;

public class JouneyDay implements Serializable {
    public int day;
}
