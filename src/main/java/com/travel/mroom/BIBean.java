/*
 * Plain Room entity with private fields that Room reads and writes through the getters and
 * setters. A few chained setters return this so a caller can fill several fields in one
 * expression. Most fields are strings that stay null until set; fifthId is an int, and keyId is
 * the generated row key.
 */
package com.travel.mroom;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One analytics event, kept in the BIBean table (columns as BIDao_Impl binds them) until BiUtils has
 * reported it; also the JSON element of a BI report and the params of an H5 page's saveBI call.
 */
@Entity
public class BIBean {
    /**
     * Room treats 0 in an autoGenerate int key as unset, so a bean inserted with keyId 0 gets the
     * next row id; deleteAll matches rows by this key, so beans read back with getAll carry the
     * key needed to delete them.
     */
    @PrimaryKey(autoGenerate = true)
    private int keyId;
    @ColumnInfo(name = "area_name")
    private String areaName;
    @ColumnInfo(name = "book_id")
    private String bookId;
    /**
     * Field and column names differ here: the brand field is stored in brand_name.
     */
    @ColumnInfo(name = "brand_name")
    private String brand;
    @ColumnInfo(name = "category_name")
    private String categoryName;
    @ColumnInfo(name = "city_name")
    private String cityName;
    /**
     * Likewise comprehensive is stored in comprehensive_name.
     */
    @ColumnInfo(name = "comprehensive_name")
    private String comprehensive;
    @ColumnInfo(name = "content_id")
    private String contentId;
    @ColumnInfo(name = "content_sort")
    private String contentSort;
    /**
     * Like every string field, a null here is stored as SQL NULL.
     */
    @ColumnInfo(name = "device_id")
    private String deviceId;
    private String distance;
    private String duration;
    /**
     * The only numeric field besides keyId; left unset it stays 0 rather than null.
     */
    private int fifthId;
    @ColumnInfo(name = "first_id")
    private String firstId;
    @ColumnInfo(name = "first_name")
    private String firstName;
    @ColumnInfo(name = "fourth_id")
    private String fourthId;
    @ColumnInfo(name = "fourth_name")
    private String fourthName;
    /**
     * A string column separate from keyId, which stays the primary key.
     */
    private String id;
    @ColumnInfo(name = "journey_id")
    private String journeyId;
    @ColumnInfo(name = "key_words")
    private String keyWords;
    private String os;
    @ColumnInfo(name = "poi_id")
    private String poiId;
    @ColumnInfo(name = "poi_type")
    private String poiType;
    private String price;
    /**
     * Kept as a string, so any time format the caller writes is stored unchanged.
     */
    @ColumnInfo(name = "request_time")
    private String requestTime;
    private String screen;
    @ColumnInfo(name = "second_id")
    private String secondId;
    @ColumnInfo(name = "second_name")
    private String secondName;
    /**
     * Stored apart from user_id.
     */
    @ColumnInfo(name = "share_user_id")
    private String shareUserId;
    @ColumnInfo(name = "third_id")
    private String thirdId;
    @ColumnInfo(name = "third_name")
    private String thirdName;
    @ColumnInfo(name = "user_id")
    private String userId;
    private String version;

    /**
     * Room reads the key through this getter because the field is private.
     */
    public int getKeyId() {
        return keyId;
    }

    /**
     * Room writes the key back through this setter when it loads rows.
     */
    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Chained form of setAreaName: new BIBean().areaName(a).cityName(c) sets two fields and
     * returns the same bean.
     */
    public BIBean areaName(String areaName) {
        this.areaName = areaName;
        return this;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Chained like areaName; it and setCategoryName write the same field.
     */
    public BIBean categoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public BIBean cityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public String getComprehensive() {
        return comprehensive;
    }

    public void setComprehensive(String comprehensive) {
        this.comprehensive = comprehensive;
    }

    public BIBean comprehensive(String comprehensive) {
        // Writes the field stored as comprehensive_name.
        this.comprehensive = comprehensive;
        return this;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * With contentSort below, lets one expression fill both content fields.
     */
    public BIBean contentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    public String getContentSort() {
        return contentSort;
    }

    public void setContentSort(String contentSort) {
        this.contentSort = contentSort;
    }

    public BIBean contentSort(String contentSort) {
        this.contentSort = contentSort;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * duration has a chained setter and distance does not; set distance with setDistance.
     */
    public BIBean duration(String duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Returns 0 when never set.
     */
    public int getFifthId() {
        return fifthId;
    }

    /**
     * Stored as an INTEGER column, unlike the string ids first to fourth.
     */
    public void setFifthId(int fifthId) {
        this.fifthId = fifthId;
    }

    public String getFirstId() {
        return firstId;
    }

    public void setFirstId(String firstId) {
        this.firstId = firstId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFourthId() {
        return fourthId;
    }

    public void setFourthId(String fourthId) {
        this.fourthId = fourthId;
    }

    public String getFourthName() {
        return fourthName;
    }

    public void setFourthName(String fourthName) {
        this.fourthName = fourthName;
    }

    /**
     * The string id column, not the row key from getKeyId.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public String getPoiType() {
        return poiType;
    }

    public void setPoiType(String poiType) {
        this.poiType = poiType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    /**
     * Last chained setter; the fields from secondId on have only plain setters.
     */
    public BIBean screen(String screen) {
        this.screen = screen;
        return this;
    }

    public String getSecondId() {
        return secondId;
    }

    public void setSecondId(String secondId) {
        this.secondId = secondId;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public String getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }

    public String getThirdId() {
        return thirdId;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public String getThirdName() {
        return thirdName;
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
