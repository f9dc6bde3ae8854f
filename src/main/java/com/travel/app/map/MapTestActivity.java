/*
 * Shows an AMap map that is built in code, given a starting camera and placed into a layout
 * container. Every lifecycle callback is forwarded to that MapView. On startup it checks the fine
 * location permission and starts AmapLocationUtil either at once or after the user grants it. It
 * then draws a translucent circle and two markers. The activity also acts as the info window
 * adapter and as the marker, drag, load and info window listener. Info windows and one marker icon
 * come from the same inflated layout, with a title or name written into its city_name text.
 */
package com.travel.app.map;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.travel.app.map.model.Constants;
import com.travel.app.map.model.LocationUtils;
import com.travel.app.map.utils.AmapLocationUtil;

@Route(path = "/map/Activity_map_test")
public class MapTestActivity extends AppCompatActivity
        implements AMap.InfoWindowAdapter,
        AMap.OnMarkerDragListener,
        AMap.OnMapLoadedListener,
        AMap.OnMarkerClickListener,
        AMap.OnInfoWindowClickListener{

    /**
     * Obtained from mMapView in onCreate. init, setUpMap and addMarkersToMap all use it, so they
     * have to run after that point.
     */
    private AMap aMap;
    MapView mMapView = null;
    /**
     * Background location permission, written as a literal string and placed in needPermissions.
     * getPremission itself requests only ACCESS_FINE_LOCATION.
     */
    private static String BACK_LOCATION_PERMISSION = "android.permission.ACCESS_BACKGROUND_LOCATION";

    // 所需的全部权限
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            BACK_LOCATION_PERMISSION
    };
    /**
     * Kept so that onCreate can hide the on-screen zoom buttons.
     */
    private UiSettings mUiSettings;

    private boolean needCheckBackLocation = false;
    private Marker marker2;
    private Marker marker3;
    private MarkerOptions markerOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_test);

        ImageView imageView = findViewById(R.id.image);
        // BitmapUtils.returnBitMap fetches the image from a remote address. Any exception is only
        // printed: the ImageView stays as it was and the map setup below still runs.
        try {
            Bitmap bitmap = BitmapUtils.returnBitMap("https://exp-picture.cdn.bcebos.com/2a1ecb460596b814e9fce0b043d246fe464e2283.jpg");
            imageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ConstraintLayout mapContainer = findViewById(R.id.container);
        //这个可以在xml中添加，如果添加了就不用去通过代码添加了
        AMapOptions aMapOptions = new AMapOptions();
        // The starting camera targets latitude 39.986919 and longitude 116.353369 at zoom 7, with
        // tilt 0 and bearing 0. Passing the options to the MapView constructor applies them when
        // the view is created.
        aMapOptions.camera(new CameraPosition(new LatLng(39.986919, 116.353369), 7, 0, 0));
        mMapView = new MapView(this, aMapOptions);
        mapContainer.addView(mMapView);
        // This call must come before getMap. It receives the saved bundle, so state that the
        // MapView stored in onSaveInstanceState is handed back to it.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        aMap = mMapView.getMap();
        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);
        // init runs last so that aMap and its UI settings already exist when listeners and
        // overlays are attached.
        init();
    }

    private void addMarkersToMap() {
        // Non-draggable marker at Constants.ZHENGZHOU whose icon is the bitmap that getMarker
        // renders from the info layout.
        Marker marker1 = aMap.addMarker(new MarkerOptions()
                .position(Constants.ZHENGZHOU)
                .icon(BitmapDescriptorFactory.fromBitmap(getMarker("秦皇岛")))
                .draggable(false));
        marker1.setIcon(null);

        // Non-draggable marker at Constants.CHENGDU titled "tt". showInfoWindow opens its window
        // at once, and that window is built through getInfoWindow below.
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(Constants.CHENGDU)
                .title("tt")
                .draggable(false));
        marker.setIcon(null);
        marker.showInfoWindow();

        markerOption = new MarkerOptions();
        markerOption.draggable(true);//设置Marker可拖动
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_marker)));
        // 将Marker设置为贴地显示，可以双指下拉围观贴地效果
        markerOption.setFlat(true);//设置marker平贴地图效果
    }

    /**
     * onCreate中只需要执行一次，用来初始化地图
     */
    private void init() {
        // Permission handling runs before the aMap null check, so starting location does not
        // depend on the map. If permission is not yet granted, the answer arrives later in
        // onRequestPermissionsResult with request code 1.
        getPremission();
        if (aMap != null) {
            // Registers this activity so that getInfoWindow and getInfoContents build every
            // marker's info window.
            aMap.setInfoWindowAdapter(this);
            // 创建ScaleAnimation
            ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1);
            // 调整整个动画的持续时间
            scaleAnimation.setDuration(1000);

            // Shows the tapped marker's title as a toast. Returning false lets the map carry on
            // with its default click handling.
            AMap.OnMarkerClickListener listener = new AMap.OnMarkerClickListener() {
                // marker对象被点击时回调的接口
                // 返回 true 则表示接口已响应事件，否则返回false
                @Override
                public boolean onMarkerClick(Marker marker) {
                    Toast.makeText(MapTestActivity.this, marker.getTitle(), Toast.LENGTH_SHORT).show();
                    return false;
                }
            };
            aMap.setOnMarkerClickListener(listener);

            //设置定位地址以及缩放位置
            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(39.986919, 116.353369))
                    .zoom(18f)
                    .bearing(0)
                    .tilt(30)
                    .build();
            AMapOptions aMapOptions = new AMapOptions();
            aMapOptions.zoomGesturesEnabled(false);//禁止通过手势缩放地图
            aMapOptions.scrollGesturesEnabled(false);//禁止通过手势移动地图
            aMapOptions.tiltGesturesEnabled(false);//禁止通过手势倾斜地图
            aMapOptions.camera(cameraPosition);

            LatLng latLng = new LatLng(39.984059, 116.307771);
            // Draws a circle with a radius of 200000 metres around 39.984059, 116.307771. The fill
            // alpha is 100 of 255, and the stroke width is 0, so no border shows.
            aMap.addCircle(new CircleOptions().center(latLng).radius(200000).fillColor(Color.argb(100, 20, 199, 163)).strokeColor(Color.argb(23, 1, 1, 100)).strokeWidth(0));//绘制地图阴影
        }
        setUpMap();
    }

    private void setUpMap() {
        // 绑定 Marker 被点击事件
        aMap.setOnMarkerDragListener(this);// 设置marker可拖拽事件监听器
        aMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
        aMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
        aMap.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器
        addMarkersToMap();// 往地图上添加marker
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked. If it is granted, location starts immediately;
     * otherwise the system dialog is shown and getLocation waits for the callback.
     */
    private void getPremission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (result != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            getLocation();
        }
    }

    /**
     * Sets needCheckBackLocation, then creates a new AmapLocationUtil. It initialises the util
     * before starting it and registers a callback for results.
     */
    private void getLocation() {
        needCheckBackLocation = true;
        AmapLocationUtil locationUtil = new AmapLocationUtil(this);
        locationUtil.initLocation();
        locationUtil.startLocation();
        //返回地理信息
        locationUtil.setOnCallBackListener(new AmapLocationUtil.onCallBackListener() {
            @Override
            public void onCallBack(LocationUtils locationUtils) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the code getPremission uses, is handled. grantResults can be empty
        // when the request is cancelled, so its length is checked before index 0 is read.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getLocation();
                } else {
                    Toast.makeText(this, "权限被拒绝了", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mMapView was created in onCreate, so it is non-null here, and the map is torn down along
        // with the activity.
        mMapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding resume and pause keeps the map's rendering in step with whether the activity
        // is in the foreground.
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView add its own state to the bundle that a later onCreate passes back to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    /*
     * 监听amap地图加载成功事件回调
     */
    @Override
    public void onMapLoaded() {
    }

    /**
     * 对marker标注点点击响应事件
     */
    @Override
    public boolean onMarkerClick(final Marker marker) {
        // Behaves like the listener built in init, a title toast with false returned, but setUpMap
        // registers this one later.
        Toast.makeText(MapTestActivity.this, marker.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * 监听marker标注点击图片后,对话框中的消息事件回调
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    /*
     * 监听marker开始拖动事件回调
     */
    @Override
    public void onMarkerDragStart(Marker marker) {
    }

    /*
     * 监听拖动marker时事件回调
     */
    @Override
    public void onMarkerDrag(Marker marker) {
    }

    /*
     * 监听marker拖动结束事件回调
     */
    @Override
    public void onMarkerDragEnd(Marker marker) {
    }


    /**
     * When this returns a view, the map uses it as the whole info window. Both methods inflate the
     * same layout and put the marker title into city_name.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View view = getLayoutInflater().inflate(R.layout.map_city_info_contents, null);
        render(marker, view);
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View view = getLayoutInflater().inflate(R.layout.map_city_info_contents, null);
        render(marker, view);
        return view;
    }

    /**
     * Inflates the info layout, writes name into city_name and rasterises the view through
     * convertViewToBitmap so it can serve as a marker icon. The view is never attached to a
     * window.
     */
    public Bitmap getMarker(String name) {
        View view = getLayoutInflater().inflate(R.layout.map_city_info_contents, null);
        TextView textView = view.findViewById(R.id.city_name);
        textView.setText(name);
        return convertViewToBitmap(view);
    }

    /**
     * 将marker标题显示到信息窗口视图中
     */
    public void render(Marker marker, View view) {
        // A marker with no title passes null, and TextView shows null as empty text.
        TextView textView = view.findViewById(R.id.city_name);
        textView.setText(marker.getTitle());
    }

    /**
     * Measures with UNSPECIFIED in both directions so the view takes its natural size, then lays
     * it out at that size from 0,0. Measure and layout must come first, because the drawing cache
     * is built at the laid-out size and returned as the bitmap.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }
}
