/*
 * Renders map marker images by inflating a layout from the stored Activity, filling in text or an
 * icon, and converting the view to a Bitmap through BitmapUtils.convertViewToBitmap. Every method
 * inflates a fresh view with no parent, so the only state the class keeps is the Activity.
 */
package com.travel.app.map.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.travel.app.map.BitmapUtils;
import com.travel.app.map.R;

/**
 * 地图覆盖物工具
 * 将布局转化成bitmap
 */
public class MarkerUtils {
    private Activity context;
    public MarkerUtils(Activity context) {
        this.context = context;
    }

    /*
    * 创建城市marker点
    * */
    public Bitmap createCityMarker(String cityName,double currentDan,double zoom){
        View view = context.getLayoutInflater().inflate(R.layout.map_city_info_contents,null);
        TextView cityNameTxt = view.findViewById(R.id.city_name);
        cityNameTxt.setText(cityName);
        ImageView imgIcon = view.findViewById(R.id.map_icon);
        // Dividing both sides by 1000 leaves the comparison unchanged: with currentDan 12000 and
        // zoom 10000 the icon is hidden, while equal values keep it visible.
        if(currentDan/1000.0 > zoom/1000.0){
            imgIcon.setVisibility(View.GONE);
        }
        return BitmapUtils.convertViewToBitmap(view);
    }

    /*
    * 创建poi marker点
    * */
    public Bitmap cretePoiMarker(int type,String name){
        View view;
        // Type 999 gets its own layout here and the map_wait icon in the switch below.
        if(type == 999){
            view = context.getLayoutInflater().inflate(R.layout.map_poi_info_wait,null);
        }else {
            view = context.getLayoutInflater().inflate(R.layout.map_poi_info_contents,null);
        }
        TextView markerName = view.findViewById(R.id.marker_name);
        markerName.setText(name);
        ImageView imgIcon = view.findViewById(R.id.map_icon);
        int resid = R.mipmap.map_default;
        // Types 1, 2, 4 and 6 get their own icons, and 999 gets map_wait; any other type, such as
        // 3 or 0, keeps map_default.
        switch (type){
            case 999:
                resid = R.mipmap.map_wait;
                break;
            case 1:
                resid = R.mipmap.map_chi;
                break;
            case 2:
                resid = R.mipmap.map_zhu;
                break;
            case 4:
                resid = R.mipmap.map_you;
                break;
            case 6:
                resid = R.mipmap.map_yu;
                break;
        }
        imgIcon.setImageResource(resid);
        return BitmapUtils.convertViewToBitmap(view);
    }

    //获取分享点marker
    public Bitmap getShareMarkerBitmap(){
        View view = context.getLayoutInflater().inflate(R.layout.map_share_point,null);


        return BitmapUtils.convertViewToBitmap(view);
    }

    //获取路径规划的num行标识
    public Bitmap getMarkerBitmap(String num){
        View view = context.getLayoutInflater().inflate(R.layout.map_router_point,null);
        ImageView imageBG = view.findViewById(R.id.image_bg);
        TextView textView = view.findViewById(R.id.point_num);

        // Only the label "终" switches to the end background and the colour 0xFFFA4B23; every other
        // label keeps the layout's defaults. num must be non-null because equals is called on it.
        if(num.equals("终")){
            imageBG.setBackgroundResource(R.mipmap.map_router_num_bg_point_end);
            textView.setTextColor(0xFFFA4B23);
        }
        textView.setText(num);
        return BitmapUtils.convertViewToBitmap(view);
    }

    //获取路径规划全部覆盖物
    public Bitmap getOverViewBitmap(){
        View view = context.getLayoutInflater().inflate(R.layout.map_router_overview_point,null);
        return BitmapUtils.convertViewToBitmap(view);
    }

    //空marker
    public Bitmap getNullWait(){
        View view = context.getLayoutInflater().inflate(R.layout.map_null_point,null);
        return BitmapUtils.convertViewToBitmap(view);
    }
}
