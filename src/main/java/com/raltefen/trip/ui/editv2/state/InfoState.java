/*
 * Enumerates request outcomes: success, failure, tab-edit reload, and loading.
 */
package com.raltefen.trip.ui.editv2.state;

public enum InfoState {
    /** 请求成功*/
    SUCCESS,
    /** 请求失败*/
    FAILED,
    /** 页签编辑重新请求*/
    UPDATE_TAB,

    LOADING;
    private InfoState(){}
}
