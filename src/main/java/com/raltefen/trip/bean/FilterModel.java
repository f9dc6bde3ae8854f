/*
 * Describes one filter by name and numeric type, with eight option lists, one per kind: level,
 * price, sort, default, theme, city, tag and category.
 */
package com.raltefen.trip.bean;

import java.util.ArrayList;

public class FilterModel {


    public String name;
    public int type;

    /**
     * Each list stays null until assigned, so iterating one that was never set throws
     * NullPointerException.
     */
    public ArrayList<LevelItem> levelList;
    public ArrayList<PriceItem> priceList;
    public ArrayList<SortItem> sortList;
    public ArrayList<DefaultItem> defaultList;
    public ArrayList<ThemeItem> themeList;
    public ArrayList<CityItem> cityList;
    public ArrayList<TagItem> tagList;
    public ArrayList<CategoryItem> categoryList;

    /**
     * Every option class carries a boolean state, false until set, beside its label and its id,
     * code or price.
     */
    public static class LevelItem{
        public String levelName;
        public String levelId;
        public boolean state;
    }

    public static class PriceItem{
        public String name;
        public String price;
        public boolean state;
    }

    public static class SortItem{
        public String name;
        public String sortId;
        public boolean state;
    }

    public static class DefaultItem{
        public String name;
        /**
         * DefaultItem alone keys its option with an int code; the others use strings.
         */
        public int code;
        public boolean state;
    }
    public static class ThemeItem{
        public String name;
        public String code;
        public boolean state;
    }
    public static class CityItem{
        public String areaName;
        public String code;
        public boolean state;
    }

    public static class TagItem{
        public String tagName;
        public String tagId;
        public boolean state;
    }

    public static class CategoryItem {
        public String name;
        public String code;
        public boolean state;
    }
}
