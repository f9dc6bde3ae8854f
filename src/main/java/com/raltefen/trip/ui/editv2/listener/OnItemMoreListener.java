/*
 * Row callbacks keyed by adapter position, plus a position-less lengthStay.
 */
package com.raltefen.trip.ui.editv2.listener;

public interface OnItemMoreListener {
    void deleteItem(int position);
    void replaceItem(int position);
    void clickMore(int position);

    void lengthStay();
}
