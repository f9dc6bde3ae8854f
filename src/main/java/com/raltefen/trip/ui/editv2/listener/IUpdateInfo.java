/*
 * Callback that hands over an InfoState on success; SimpleAddTripItem can hold one.
 */
package com.raltefen.trip.ui.editv2.listener;

import com.raltefen.trip.ui.editv2.state.InfoState;

public interface IUpdateInfo {
    void success(InfoState data);
}
