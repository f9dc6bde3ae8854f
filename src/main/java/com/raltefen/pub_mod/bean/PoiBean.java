package com.raltefen.pub_mod.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable as a whole. Transient fields are not written, so poiTimeInt and isShowMore come
 * back as 0 and false after deserialization.
 */
public class PoiBean implements Serializable {
    public String poiId;  //景点Id
    public String poiName;   //景点名称
    public String poiShortName;  //景点简称
    public int poiType; //poi类别
    public int dur;
    public String category; //分类
    public String openHour; //打开时间
    public String openStatus; //是否开馆（0，1）
    public String openText; //每日营业时间
    public String openTime; //开业时间
    public String price;  //门票
    public String priceText; //参考价格
    public String poiAddress; //地址信息
    public String poiPhotos; //美拍照片
    public String ticketNotice; //门票说明
    public String cityName;
    /**
     * Boxed Integer, so it may be null. Unboxing it without a check throws NullPointerException.
     */
    public Integer isExist;
    public String sortId;
    public String cityPlayTime; //城市推荐游玩时间
    public int pmsCityCode; //城市编码（高德行政区划编码）
    public String pmsCityFullName; //城市名称（中华人民共和国,广东省,珠海市）
    public int poiAreacode; //区域code
    public String poiAreafullName; //区域名称
    public String areaFullName; //区域名称
    public String areaName; //区域名称
    public String cityCode; //城市code
    public String poiLevelName; //poi等级
    public int poiLevel; //poi等级编码（3,4,5）
    public String closeHour; //关门时间
    public int peopleActivities; //参加活动人数

    public String epidemicLevel; //防疫等级（01，02，03，''）
    public int mustTag; //必去标识（0，1）
    public int free; //是否免费（0，1）
    public int isDrive; //是否驾车（0，1）
    public int showType;
    public double rating; //评分

    public int dis; //距离上一站
    public int isParking; //是否有停车场（0,1）
    public String poiOneWord; //一句话描述
    public String poiTagIds; //POI标签 **或**,符号，例如：女神爱去,拍照
    public double latitude; //纬度
    public double longitude; //经度
    public double playHours; //参考建议游玩时长
    public double planPlayHours; //规划建议游玩时长
    public long poiStartTime; //开始时间
    /**
     * The list fields have no initializer and stay null until assigned.
     */
    public List<ThemeListBean> themeList; //主题标签
    public List<TagListBean> tagList; //标签
    public long distanceKm; //坐标公里
    public long driverMinute; //驾车分钟
    /**
     * Transient and not kept when serialized; it reads 0 after a round trip.
     */
    public transient int poiTimeInt;
    public List<TagListBean> mustTagList;//必去标签
    public List<TagListBean> suitList;//适合

    public transient boolean isShowMore;//是否显示更多

    /**
     * The nested beans must be Serializable, or serializing a PoiBean that holds these lists
     * fails.
     */
    public static class ThemeListBean implements Serializable {
        public String themeId;
        public String themeName;
    }

    public static class TagListBean implements Serializable {
        public String tagId;
        public String tagName;
    }
}
