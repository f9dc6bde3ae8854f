/*
 * Carries the one PoiBean that a subscriber should remove; it is set once in the constructor.
 */
package com.raltefen.trip.event;

import com.raltefen.pub_mod.bean.PoiBean;

public class DeletePoiEvent {

    public PoiBean poiBean;

    public DeletePoiEvent(PoiBean poiBean) {
        this.poiBean = poiBean;
    }

}
