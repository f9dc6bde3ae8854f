/*
 * Describes a point of interest for display: ids, names, images, level, price, distance, tag
 * lists, tab entries, coordinates and the source PoiBean. The constructor fills only the id,
 * category, image, name and coordinates. Every other field keeps its default of null or zero until
 * assigned.
 */
package com.raltefen.pub_mod.bean;

import java.util.List;

public class PoiItemInfo {

    public String id;                   // 数据Id
    public int category;                // 分类
    public String poiId;                // 景点id
    public String img;                  // 图片地址
    public String poiPhotos;            // 美拍图片
    public String name;                 // 名字
    public String poiName;              // 景区名
    public String poiShortName;         // 景区简称
    public int level;                   // 级别
    public String district;             // 区域
    public String price;                // 价钱
    public double distance;             // 距离
    public String introduce;            //简介
    public List<String> tags;           // 标签
    public List<String> necessaryTags;  // 必去标签
    public List<String> prominentTags;  // 突出标签
    public List<FavoriteModel> favorite;//POI_tab
    public double longitude;            // 经度
    public double latitude;             // 纬度
    public List<String> poicategory; //老的分类
    public PoiBean poiBean; //返回原数据
    public int poiType;//返回原数据
    public int type; //1美景，2美食，3住宿，4娱乐，5购物
    /**
     * Image height and width, both zero unless set.
     */
    public int imgH, imgW;

    //POI_tab数据模型
    public static class FavoriteModel {
        public int tabId;
        public String id;
        public String name;
        public String pic;

    }

    /**
     * Longitude comes before latitude in the arguments, so passing them swapped puts the point in
     * the wrong place.
     */
    public PoiItemInfo(String id, int category, String img, String name, double longitude, double latitude) {
        this.id = id;
        this.category = category;
        this.img = img;
        this.name = name;
        this.longitude = longitude;
        this.latitude = latitude;
    }

}
