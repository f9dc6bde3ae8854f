/*
 * Holds a list entry's row visibility so drag sorting can hide and restore it.
 */
package com.raltefen.trip.ui.editv2.move.bean;

/**
 * 实现该接口-意味着列表可以拖动排序
 */
public interface ItemData {

    void setVisibility(int visibility);
    int getVisibility();
}
