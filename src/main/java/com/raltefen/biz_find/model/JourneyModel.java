/*
 * Journey list entry with its book id, start and update times as longs, place count and a list of
 * books, each with its own day count and image.
 */
package com.raltefen.biz_find.model;

import java.util.List;

/**
 * 旅行列表类
 */
public class JourneyModel {

    public String bookId;
    public int isExist;
    /**
     * Declared next to isExist; the two are separate fields.
     */
    public int isExits;
    public String journeyId;
    public String journeyName;
    public long journeyStartTime;
    public List<BookModel> list;
    public int placeNum;
    public long updateTime;

    /**
     * Inner, non-static class, so creating one needs an enclosing JourneyModel instance.
     */
    public class BookModel {
        public String bookId;
        public int days;
        public String img;
        public int isExits;
        public String journeyId;
        public String journeyName;
        public long journeyStartTime;
        public int placeNum;
        public long updateTime;
    }
}
