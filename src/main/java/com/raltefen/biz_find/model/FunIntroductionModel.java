/*
 * Describes a fun introduction page: header text and image plus a list of weeks, each listing its
 * own content entries.
 */
package com.raltefen.biz_find.model;

import java.util.List;

public class FunIntroductionModel {
    public String img;
    public String name;
    public String title;
    public String subtitle;
    public List<FunIntroductionItemModel> weekPlayList;

    /**
     * One week, identified by year, month and week strings, with its entries.
     */
    public static class FunIntroductionItemModel{
        public String years;
        public String month;
        public String week;
        public List<WeekListItem> content;
    }

    public static class WeekListItem{
        public String id;
        public String img;
        public String title;
        public String tag;
    }
}
