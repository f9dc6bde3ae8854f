/*
 * Lets a list entry say whether drag sorting may move it.
 */
package com.raltefen.trip.ui.editv2.move.bean;

/**
 * item 是否可以拖动
 */
public interface MoveData {
    boolean isCanMove();
}
