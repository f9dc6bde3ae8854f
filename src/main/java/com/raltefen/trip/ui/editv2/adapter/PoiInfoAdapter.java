/*
 * Supplies the AMap marker info window for trip editing and handles taps on that window.
 * getInfoWindow parses the marker's place from its title JSON and picks a reference list of
 * places: the merged overview list when the current fragment is a TripEditFragmentV2 in overview
 * mode, otherwise the selected day's places. It then either renders right away or first asks
 * MapUtils for a driving time and distance and renders in the callback. render fills one shared
 * binding and records the place and whether the add button means add or delete; onClick passes
 * both to the listener. setViewModel must be called before any info window is shown, because
 * getInfoWindow and render both read the view model.
 */
package com.raltefen.trip.ui.editv2.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.raltefen.library.log.LogUtils;
import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.library.utils.GlideUtils;
import com.raltefen.library.utils.Jsons;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.R;
import com.raltefen.trip.databinding.InfoWindowLayoutBinding;
import com.raltefen.trip.ui.editv2.TripEditActivityV2;
import com.raltefen.trip.ui.editv2.TripEditFragmentV2;
import com.raltefen.trip.ui.editv2.TripEditUtils;
import com.raltefen.trip.ui.editv2.viewmodel.TripEditViewModel;
import com.raltefen.trip.utils.Utils;
import com.travel.app.map.utils.AmapLocationUtil;
import com.travel.app.map.utils.MapUtils;
import com.travel.app.map.utils.MarkerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 进边编辑
 * 地点弹框
 */
public class PoiInfoAdapter implements AMap.InfoWindowAdapter, View.OnClickListener {
    private final Context mContext;
    /**
     * Null until the first getInfoWindow call; its null check decides when the layout and binding
     * get inflated.
     */
    private View infoWindow;
    private PoiInfoInListener mListener;
    /**
     * Place that was last rendered; onClick acts on it and ignores taps until it has been set.
     */
    private PoiBean poi;
    /**
     * Place from the most recent getInfoWindow call; route callbacks compare against it so a late
     * result for an earlier marker does not overwrite the window.
     */
    private PoiBean currentMarkerPoi;
    /**
     * True when the rendered place is not in the trip's poiIds, so the button adds it; false means
     * the button deletes it.
     */
    private boolean isMapCardAdd = true;
    /**
     * A single binding reused for every marker; each render overwrites its contents.
     */
    private InfoWindowLayoutBinding dataBinding;
    private final MapUtils mapUtils;
    private final MarkerUtils markerUtils;
    private Fragment mCurFragment;
    private TripEditViewModel mViewModel;

    public PoiInfoAdapter(Activity mActivity) {
        mapUtils = new MapUtils(mActivity);
        markerUtils = new MarkerUtils(mActivity);
        mContext = mActivity;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        if (infoWindow == null) {
            infoWindow = LayoutInflater.from(mContext).inflate(R.layout.info_window_layout, null);
            dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.info_window_layout, null, false);
        }
        //方便判断是否是总览
        if (mContext instanceof TripEditActivityV2) {
            // Read again on every call, so the overview test always uses the activity's current
            // fragment.
            mCurFragment = ((TripEditActivityV2) mContext).mCurFragment;
        }
        // The marker title must hold PoiBean JSON; everything below works on this parsed copy, not
        // on a list entry.
        PoiBean markerPoiBean = Jsons.parseJson(marker.getTitle(), PoiBean.class);
        currentMarkerPoi = markerPoiBean;
        List<PoiBean> poiBeans;
        if (mCurFragment instanceof TripEditFragmentV2 && ((TripEditFragmentV2) mCurFragment).isOverview) {
            poiBeans = TripEditUtils.initOverviewMap(mViewModel.mJourneyDays);
        } else {
            poiBeans = mViewModel.mDayBean.pois;
        }
        // With no reference places there is nothing to measure from, so the place is shown without
        // a fresh route.
        if (CollectionUtils.isEmpty(poiBeans)) {
            render(markerPoiBean, dataBinding);
        } else if (poiBeans.size() == 1) {
            // With exactly one place, only a marker for that same place gets a route, measured
            // from the device location; other markers render without one.
            if (TextUtils.equals(markerPoiBean.poiId, poiBeans.get(0).poiId)) {
                // A latitude of exactly 0.0 is treated as no known location, so the place renders
                // without a route.
                if (AmapLocationUtil.latitude == 0.0) {
                    render(markerPoiBean, dataBinding);
                } else {
                    mapUtils.getDriveTimeAndDuration(new Pair<>(AmapLocationUtil.latitude,
                            AmapLocationUtil.longitude), markerPoiBean, (target, timeSrc, distanceKm, drivingMinute) -> {
                        LogUtils.d("MapUtils = 重置成功");
                        // Stores the callback's driving value divided by 60, so 1800 is stored as
                        // 30, and marks the place as driving.
                        markerPoiBean.driverMinute = drivingMinute / 60;
                        markerPoiBean.isDrive = 1;
                        markerPoiBean.distanceKm = distanceKm;
                        // Identity check: the result is drawn only if no other marker has been
                        // opened since the request.
                        if (markerPoiBean == currentMarkerPoi) {
                            render(markerPoiBean, dataBinding);
                        }
                    });
                }
            } else {
                render(markerPoiBean, dataBinding);
            }
        } else {
            boolean flag = false;
            // Starts at index 1, so a marker that matches only the first place is handled like a
            // place that is not in the list.
            for (int i = 1; i < poiBeans.size(); i++) {
                if (TextUtils.equals(markerPoiBean.poiId, poiBeans.get(i).poiId)) {
                    render(markerPoiBean, dataBinding);
                    flag = true;
                }
            }
            if (!flag) {
                // Measures the route from the last place in the list to the marker.
                mapUtils.getDriveTimeAndDuration(poiBeans.get(poiBeans.size() - 1), markerPoiBean, (target, timeSrc, distanceKm, drivingMinute) -> {
                    LogUtils.d("MapUtils = 重置成功");
                    markerPoiBean.driverMinute = drivingMinute / 60;
                    markerPoiBean.isDrive = 1;
                    markerPoiBean.distanceKm = distanceKm;
                    if (markerPoiBean == currentMarkerPoi) {
                        render(markerPoiBean, dataBinding);
                    }
                });
            }
        }
        // Returned before any route callback has run; that later render updates this same binding.
        return dataBinding.getRoot();
    }

    public void render(PoiBean poi,
                       InfoWindowLayoutBinding binding) {
        this.poi = poi;
        // Resets the tip and the image first, because the shared binding may still show the
        // previous marker.
        binding.imgTips.setVisibility(View.GONE);
        binding.tvPoiPic.setImageDrawable(null);
        if (!TextUtils.isEmpty(poi.poiPhotos)) {
            String[] poiPhotos = poi.poiPhotos.split(",");
            if (poiPhotos.length > 0) {
                GlideUtils.loadCircle(binding.tvPoiPic, poiPhotos[0]);
                // Type 4 gets a rounded image; every other type gets a blurred image with the tip
                // icon shown.
                if (poi.poiType == 4) {
                    GlideUtils.loadCircle(binding.tvPoiPic, poiPhotos[0], 6);
                } else {
                    binding.imgTips.setVisibility(View.VISIBLE);
                    GlideUtils.loadBlurTrans(binding.tvPoiPic, poiPhotos[0], 50, 6);
                }
            }
        }
        String poiName = !TextUtils.isEmpty(poi.poiShortName) ? poi.poiShortName : poi.poiName;
        binding.tvPoiName.setText(poiName);
        binding.llPoiCard.setOnClickListener(this);
        binding.tvAddPoi.setOnClickListener(this);
        // free == 1 takes priority over price. Otherwise a price that is zero or below, or that
        // fails to parse (null included), shows 暂无价格.
        if (poi.free == 1) {
            binding.tvPoiPrice.setText("免费");
        } else {
            try {
                if (Double.parseDouble(poi.price) <= 0) {
                    binding.tvPoiPrice.setText("暂无价格");
                } else {
                    // Removes a trailing ".0", so 80.0 shows as 80, then formats the text by
                    // poiType.
                    binding.tvPoiPrice.setText(Utils.getSpannableBuilder(poi.poiType, String.valueOf(poi.price.replaceAll("\\.0$", ""))));
                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.tvPoiPrice.setText("暂无价格");
            }
        }
        // Planned hours take priority over playHours; hours are turned into whole minutes, so 1.5
        // becomes 90 and shows 1小时30分钟.
        if (poi.planPlayHours > 0) {
            if (poi.poiType == 4) {
                binding.tvPoiPlaying.setVisibility(View.VISIBLE);
                binding.tvPoiPlaying.setText(mContext.getString(R.string.trip_playing_time1, getTimeStr((int) (poi.planPlayHours * 60))));
            } else {
                binding.tvPoiPlaying.setVisibility(View.VISIBLE);
                binding.tvPoiPlaying.setText(mContext.getString(R.string.trip_stop_time, getTimeStr((int) (poi.planPlayHours * 60))));
            }
        } else if (poi.playHours > 0) {
            if (poi.poiType == 4) {
                binding.tvPoiPlaying.setVisibility(View.VISIBLE);
                binding.tvPoiPlaying.setText(mContext.getString(R.string.trip_playing_time, getTimeStr((int) (poi.playHours * 60))));
            }
        } else {
            binding.tvPoiPlaying.setVisibility(View.GONE);
        }
        // showType 1 shows the distance from the user; any other value uses the driving-distance
        // text.
        if (poi.showType == 1) {
            binding.tvPoiDistance.setText(String.format("距我%s", Utils.getKm(poi.distanceKm)));
        } else {
            binding.tvPoiDistance.setText(mContext.getString(R.string.trip_driving_distance_value, Utils.getKm(poi.distanceKm)));
        }
        // isDrive is set to 1 by the route callbacks above; any other value is labelled as
        // walking.
        if (poi.isDrive == 1) {
            binding.tvDrivingDistance.setText("驾驶" + TripItemAdapterV2.getTime(poi.driverMinute));
        } else {
            binding.tvDrivingDistance.setText("步行" + TripItemAdapterV2.getTime(poi.driverMinute));
        }
        if (poi.poiType == 4 || poi.poiType == 2) {
            if (!TextUtils.isEmpty(poi.poiLevelName)) {
                binding.degreeTv.setVisibility(View.VISIBLE);
                binding.degreeTv.setText(poi.poiLevelName);
            } else {
                binding.degreeTv.setVisibility(View.GONE);
            }
        } else {
            binding.degreeTv.setVisibility(View.GONE);
        }
        // Creates the list when it is missing, so the contains check below never runs on null.
        if (mViewModel.mTripBean.poiIds == null) {
            mViewModel.mTripBean.poiIds = new ArrayList<>();
        }
        if (mViewModel.mTripBean.poiIds.contains(poi.poiId)) {
            isMapCardAdd = false;
            binding.tvAddPoi.setImageResource(R.mipmap.trip_layer_delete);
        } else {
            isMapCardAdd = true;
            binding.tvAddPoi.setImageResource(R.mipmap.search_poi_add_p);
        }
        // The add and delete button is hidden in overview mode.
        if (mCurFragment instanceof TripEditFragmentV2 && ((TripEditFragmentV2) mCurFragment).isOverview) {
            binding.tvAddPoi.setVisibility(View.GONE);
        } else {
            binding.tvAddPoi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    public void setViewModel(TripEditViewModel viewModel){
        mViewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Taps that arrive before any render are ignored.
        if (poi == null) return;
        if (i == R.id.ll_poi_card) {
            if (mListener != null) {
                mListener.goDetail(poi);
            }
        } else if (i == R.id.tv_add_poi) {
            if (mListener != null) {
                mListener.addOrDeletePoi(isMapCardAdd, poi);
            }
        }
    }

    /**
     * Splits minutes into hours and remaining minutes and leaves out zero parts: 90 gives 1小时30分钟,
     * 60 gives 1小时, and 0 gives empty text.
     */
    private SpannableStringBuilder getTimeStr(int planTime) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        if ((planTime / 60) > 0) {
            stringBuilder.append((planTime / 60) + "小时");
        }
        if ((planTime % 60) > 0) {
            stringBuilder.append((planTime % 60) + "分钟");
        }
        return stringBuilder;
    }

    public void setListener(PoiInfoInListener mListener) {
        this.mListener = mListener;
    }

    public interface PoiInfoInListener {
        void goDetail(PoiBean poi);

        void addOrDeletePoi(boolean isAdd, PoiBean poi);
    }
}
