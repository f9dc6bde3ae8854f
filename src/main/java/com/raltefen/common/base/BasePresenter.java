/*
 * Empty marker interface; declares no methods for implementers.
 */
package com.raltefen.common.base;

public interface BasePresenter {

}
