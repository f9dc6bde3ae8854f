/*
 * Serializable city and play-time parameters, inherited by the map and list point-of-interest
 * models.
 */
package com.raltefen.biz_find.model;

import java.io.Serializable;

/**
 * 新参数封装
 */
public class NewParamsModel implements Serializable {
    public String pmsCityCode; //城市编码
    public String pmsCityFullName; //城市名称
    public String cityPlayTime; //城市游玩时间
    public String playHours; //小时
}
