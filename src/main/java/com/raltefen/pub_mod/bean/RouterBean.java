/*
 * Serializable journey record holding identity and owner, name, theme, distance, start and end
 * times, day count, type, route points, grid entries, cities, waiting and planned points, booking
 * data and an expand flag. Every field is private behind a plain getter and setter. Each setter
 * stores the exact reference given and each getter returns it, with no copying, validation or
 * derived values. Nested types describe each grid entry, its action with an address and
 * parameters, and those parameters.
 */
package com.raltefen.pub_mod.bean;

import java.io.Serializable;
import java.util.List;

public class RouterBean implements Serializable {
    /**
     * Route points as a list. This is kept apart from the journeyLines string, and setting either
     * one leaves the other unchanged.
     */
    private List<RouterLatLng> journeyLine;
    /**
     * Grid entries, null until set, like every other reference field here.
     */
    private List<LatticeBean> lattice;

    private String journeyId;
    private String userId;
    private String journeyName;
    /**
     * Distance is a whole-number long, so it cannot hold a fractional value.
     */
    private long journeyKm;
    private String journeyTheme;
    /**
     * Start and end times are independent longs. Nothing checks that the end comes after the start
     * or that they agree with journeyDays.
     */
    private long journeyStartTime;
    private long journeyEndTime;
    private int journeyDays;
    private int journeyType;
    private long updateTime;
    private String journeyLines;
    private String journeyDetails;
    private String shareUrl;
    private String downAppUrl;
    private List<PosterItemModel> cities;
    /**
     * Waiting points and planned points are separate lists. Moving a point between them is up to
     * the caller.
     */
    private List<PoiBean> journeyWaitList;
    private List<PoiBean> poiList;
    private String bookId;
    /**
     * A stored count, not derived from any list here.
     */
    private int bookNum;
    private int isDIY;
    private String journeyImage;
    /**
     * Independent of poiList and journeyWaitList. setTotalPoiNum does not look at them, so it can
     * disagree with their sizes.
     */
    private int totalPoiNum;
    /**
     * Starts collapsed. The getter isExpand and setter setExpand form a boolean property named
     * expand.
     */
    private boolean isExpand = false;

    public int getTotalPoiNum() {
        return totalPoiNum;
    }

    public void setTotalPoiNum(int totalPoiNum) {
        this.totalPoiNum = totalPoiNum;
    }

    public String getJourneyImage() {
        return journeyImage;
    }

    public void setJourneyImage(String journeyImage) {
        this.journeyImage = journeyImage;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getBookNum() {
        return bookNum;
    }

    public void setBookNum(int bookNum) {
        this.bookNum = bookNum;
    }

    public int getIsDIY() {
        return isDIY;
    }

    public void setIsDIY(int isDIY) {
        this.isDIY = isDIY;
    }

    /**
     * Returns the live list, so changes the caller makes also show up in this bean.
     */
    public List<PoiBean> getJourneyWaitList() {
        return journeyWaitList;
    }

    /**
     * Keeps the passed list itself, so later changes the caller makes to it also change this bean.
     */
    public void setJourneyWaitList(List<PoiBean> journeyWaitList) {
        this.journeyWaitList = journeyWaitList;
    }

    public List<PoiBean> getPoiList() {
        return poiList;
    }

    public void setPoiList(List<PoiBean> poiList) {
        this.poiList = poiList;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getJourneyName() {
        return journeyName;
    }

    public void setJourneyName(String journeyName) {
        this.journeyName = journeyName;
    }

    public long getJourneyKm() {
        return journeyKm;
    }

    public void setJourneyKm(long journeyKm) {
        this.journeyKm = journeyKm;
    }

    public String getJourneyTheme() {
        return journeyTheme;
    }

    public void setJourneyTheme(String journeyTheme) {
        this.journeyTheme = journeyTheme;
    }

    public long getJourneyStartTime() {
        return journeyStartTime;
    }

    public void setJourneyStartTime(long journeyStartTime) {
        this.journeyStartTime = journeyStartTime;
    }

    public long getJourneyEndTime() {
        return journeyEndTime;
    }

    public void setJourneyEndTime(long journeyEndTime) {
        this.journeyEndTime = journeyEndTime;
    }

    public int getJourneyDays() {
        return journeyDays;
    }

    public void setJourneyDays(int journeyDays) {
        this.journeyDays = journeyDays;
    }

    public int getJourneyType() {
        return journeyType;
    }

    public void setJourneyType(int journeyType) {
        this.journeyType = journeyType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getJourneyLines() {
        return journeyLines;
    }

    public void setJourneyLines(String journeyLines) {
        this.journeyLines = journeyLines;
    }

    public String getJourneyDetails() {
        return journeyDetails;
    }

    public void setJourneyDetails(String journeyDetails) {
        this.journeyDetails = journeyDetails;
    }

    public List<RouterLatLng> getJourneyLine() {
        return journeyLine;
    }

    public void setJourneyLine(List<RouterLatLng> journeyLine) {
        this.journeyLine = journeyLine;
    }

    public List<LatticeBean> getLattice() {
        return lattice;
    }

    public void setLattice(List<LatticeBean> lattice) {
        this.lattice = lattice;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getDownAppUrl() {
        return downAppUrl;
    }

    public void setDownAppUrl(String downAppUrl) {
        this.downAppUrl = downAppUrl;
    }

    public List<PosterItemModel> getCities() {
        return cities;
    }

    public void setCities(List<PosterItemModel> cities) {
        this.cities = cities;
    }

    /**
     * One grid entry: display name, icon, tag name, an int isExit value and an action description.
     */
    public static class LatticeBean implements Serializable {

        private ActionDataBean actionData;
        private String icon;
        /**
         * An int with no range check; any value set is kept as given.
         */
        private int isExit;
        private String name;
        private String tagName;

        public ActionDataBean getActionData() {
            return actionData;
        }

        public void setActionData(ActionDataBean actionData) {
            this.actionData = actionData;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getIsExit() {
            return isExit;
        }

        public void setIsExit(int isExit) {
            this.isExit = isExit;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        /**
         * Action target: an address string plus a parameters object, either of which may be null.
         */
        public static class ActionDataBean implements Serializable {

            private String address;
            private ParamsBean params;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public ParamsBean getParams() {
                return params;
            }

            public void setParams(ParamsBean params) {
                this.params = params;
            }

            /**
             * Parameters for the action: a journey id string and a user id of any type.
             */
            public static class ParamsBean implements Serializable{

                private String journeyId;
                /**
                 * Declared as Object, unlike the String userId of the outer class, so callers must
                 * check its runtime type before casting.
                 */
                private Object userId;

                public String getJourneyId() {
                    return journeyId;
                }

                public void setJourneyId(String journeyId) {
                    this.journeyId = journeyId;
                }

                /**
                 * Returns whatever object was set, or null. No conversion to String happens here.
                 */
                public Object getUserId() {
                    return userId;
                }

                public void setUserId(Object userId) {
                    this.userId = userId;
                }
            }
        }
    }
}
