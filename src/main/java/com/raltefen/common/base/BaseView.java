/*
 * Empty marker interface that bounds the view type BasePresenterImpl holds.
 */
package com.raltefen.common.base;

public interface BaseView {

}
