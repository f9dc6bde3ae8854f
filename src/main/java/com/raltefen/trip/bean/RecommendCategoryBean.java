/*
 * A serializable pair of a recommended place category's id and name.
 */
package com.raltefen.trip.bean;

import java.io.Serializable;

public class RecommendCategoryBean implements Serializable {
    public String recommendPoiCategoryId;
    public String recommendPoiCategoryName;
}
