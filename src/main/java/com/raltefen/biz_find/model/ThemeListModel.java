/*
 * Serializable option lists for theme, sort and hour filters, so the whole set can be passed as
 * one object.
 */
package com.raltefen.biz_find.model;

import java.io.Serializable;
import java.util.List;

public class ThemeListModel implements Serializable{
    public List<ThemeModel> themeList;
    /**
     * Sort and hour options share one id-and-name type.
     */
    public List<SHModel> sortList;
    public List<SHModel> hoursList;

    /**
     * Recursive: a theme can hold child themes of the same type.
     */
    public static class ThemeModel implements Serializable {
        public String code;
        public String name;
        public List<ThemeModel> list;

    }

    public static class SHModel implements Serializable {
        public String sortId;
        public String name;

    }

}
