/*
 * Marker type with no fields or methods; instances carry only their type.
 */
package com.raltefen.biz_find.model;

public class EmptyPlaceModel {
}
