/*
 * Serializable wrapper that carries one PoiBean, set through the constructor.
 */
package com.raltefen.pub_mod.bean;

import java.io.Serializable;

public class OverViewModel implements Serializable {
    public PoiBean bean;

    public OverViewModel(PoiBean bean) {
        this.bean = bean;
    }
}
