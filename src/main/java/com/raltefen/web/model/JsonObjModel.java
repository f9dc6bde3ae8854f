package com.raltefen.web.model;

/**
 * An EventBus request from the JS bridge; what says which JSON the page wants back.
 */
public class JsonObjModel {
    public int what;

    public JsonObjModel(int what) {
        this.what = what;
    }
}
