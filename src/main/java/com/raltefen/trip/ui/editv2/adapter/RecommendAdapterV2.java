/*
 * Binds points of interest (PoiBean) into list rows that each offer an add-to-trip button, and
 * tracks one row whose add request is in progress. A caller marks that row with setLoadingId,
 * convert shows a spinning icon for it, and setSuccess later ends the wait and rebinds just that
 * row. Whether a row counts as already added is read from the shared id collection in
 * TripEditUtils, which setSuccess also edits when an add fails. Each bind also fills the image,
 * name, play time, distance, price, tags and area.
 */
package com.raltefen.trip.ui.editv2.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raltefen.common.widget.AutoLineFeedLayoutManager;
import com.raltefen.common.widget.FlowLayout;
import com.raltefen.library.utils.DisplayUtil;
import com.raltefen.library.utils.GlideUtils;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.R;
import com.raltefen.trip.ui.editv2.TripEditUtils;
import com.raltefen.trip.ui.editv2.state.InfoState;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapterV2 extends BaseQuickAdapter<PoiBean, BaseViewHolder> implements LoadMoreModule {

    private boolean showAdd = true;
    /**
     * Id of the row whose add request is pending; convert compares each item's poiId with it to
     * decide whether to show the spinner.
     */
    private String LoadingId = "";
    /**
     * Data position of the pending row, used by setSuccess to refresh only that row.
     */
    private int mPosition = 0;
    /**
     * Day label placed on the second line of the added caption under the button.
     */
    private final String mCurrentDayText;
    /**
     * Picks the distance caption when a previous point exists: 1 labels it as distance from the
     * current trip point, and any other value labels it as distance from the previous one.
     */
    private final int setClickType;

    /**
     * Call this before the add request starts, with the row's data position (without any header
     * offset) and its poiId; setSuccess relies on both values.
     */
    public void setLoadingId(int mPosition,String id) {
        this.LoadingId = id;
        this.mPosition = mPosition;
    }

    /**
     * Only its null-ness is read: null means distances are labelled as measured from the user.
     */
    private PoiBean previousPoi;

    public RecommendAdapterV2(String currentDayText, int setClickType, PoiBean previousPoi) {
        super(R.layout.adapter_recommend_v3);
        this.mCurrentDayText = currentDayText;
        this.setClickType = setClickType;
        this.previousPoi = previousPoi;
        // Registers the add button so that taps on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_add_poi);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PoiBean item) {
        int imgRes;
        // The pending row gets a loading image rotated endlessly around its centre, one linear
        // turn every 500 ms, and its caption is hidden.
        if (LoadingId.equals(item.poiId)) {
            imgRes = R.mipmap.add_poi_loading_p;
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, (float) 0.5,
                    Animation.RELATIVE_TO_SELF, (float) 0.5);
            rotateAnimation.setDuration(500);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setFillAfter(true);
            holder.getView(R.id.tv_add_poi).startAnimation(rotateAnimation);
            holder.setGone(R.id.tv_add_desc,true);
        } else {
            // Rows are recycled, so without this a row reused from the pending one would keep
            // spinning.
            holder.getView(R.id.tv_add_poi).clearAnimation();
            // Already-added points show the done icon, the caption with the day text and a
            // disabled button, so they cannot be added twice.
            if (TripEditUtils.INSTANCE.getAddItemPoiIds().contains(item.poiId)){
                imgRes = R.drawable.vector_add_finish;
                holder.setText(R.id.tv_add_desc, String.format("已加入\n%s",mCurrentDayText));
                holder.setGone(R.id.tv_add_desc,false);
                holder.setEnabled(R.id.tv_add_poi,false);
            }else {
                holder.setGone(R.id.tv_add_desc,true);
                imgRes = R.mipmap.search_poi_add_p;
                holder.setEnabled(R.id.tv_add_poi,true);
            }
        }

        // Each of the three branches above picks imgRes, so the icon is always reset on rebind.
        Drawable drawable = AppCompatResources.getDrawable(getContext(), imgRes);
        holder.setImageDrawable(R.id.tv_add_poi,drawable);

        String poiPhotos = item.poiPhotos;
        // The tips badge is hidden first and shown again only for blurred images, so a recycled
        // row never keeps it.
        holder.getView(R.id.img_tips).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(poiPhotos)) {
            poiPhotos = item.poiPhotos;
            // poiPhotos is a comma-separated list and only its first entry is loaded; type 4 gets
            // a plain rounded image, and every other type gets a blurred one plus the tips badge.
            String[] poiPhotosList = poiPhotos.split(",");
            if (poiPhotosList.length > 0) {
                if (item.poiType == 4) {
                    GlideUtils.loadCircle(holder.getView(R.id.poi_image), poiPhotosList[0], 6);
                } else {
                    holder.getView(R.id.img_tips).setVisibility(View.VISIBLE);
                    GlideUtils.loadBlurTrans(holder.getView(R.id.poi_image), poiPhotosList[0], 50, 6);
                }
            }
        } else {
            GlideUtils.loadCircle(holder.getView(R.id.poi_image), "", 6);
        }
        holder.setText(R.id.point_name_tv, item.poiShortName);

        // Suggested play hours are shown only for type 4.
        if (item.poiType == 4) {
            holder.setGone(R.id.play_hour_tv, false);
            holder.setText(R.id.play_hour_tv, String.format("建议游玩：%s小时", item.playHours));
        } else {
            holder.setGone(R.id.play_hour_tv, true);
        }


        //距当前距离：对比点之间的距离
        if (item.distanceKm >= 0) {
            holder.setGone(R.id.distance_tv, false);
            // Without a previous point the distance is labelled as from the user; otherwise
            // setClickType picks the label.
            if (previousPoi == null) {
                long distanceKm = item.distanceKm;
                // distanceKm is a long, so it is integer-divided by 100 and then divided by 10.0,
                // which truncates to one decimal: 12345 becomes 123 and then 12.3, while 50
                // becomes 0.0. A negative value hides the caption instead.
                holder.setText(R.id.distance_tv, String.format("距我直线%s公里", distanceKm == 0?0.0:distanceKm / 100 / 10.0));
            } else {
                long distanceKm = item.distanceKm;
                if (setClickType == 1){
                    holder.setText(R.id.distance_tv, String.format("距当前行程点直线%s公里", distanceKm == 0?0.0:distanceKm / 100 / 10.0));
                }else {
                    holder.setText(R.id.distance_tv, String.format("距上一行程点直线%s公里", distanceKm == 0?0.0:distanceKm / 100 / 10.0));
                }
            }
        } else {
            holder.setGone(R.id.distance_tv, true);
        }

        if (!TextUtils.isEmpty(item.poiOneWord)) {
            holder.setText(R.id.one_word_tv, item.poiOneWord);
            holder.setGone(R.id.one_word_tv, false);
        } else {
            holder.setGone(R.id.one_word_tv, true);
        }

        // Free flag 1 wins; a null, "0" or "0.0" price shows the no-price label; otherwise a
        // trailing ".0" is cut ("12.0" becomes "12"), then type 2 formats it as a starting price
        // and other types as per person. Any exception is printed and the field keeps its earlier
        // text.
        try {
            if (item.free == 1) {
                holder.setText(R.id.per_capita_tv, "免费");
            } else {
                if ("0".equals(item.price) ||"0.0".equals(item.price) || item.price == null) {
                    holder.setText(R.id.per_capita_tv, "暂无价格");

                } else {
                    if (item.poiType == 2) {
                        String replace = item.price.endsWith(".0") ? item.price.substring(0, item.price.length() - 2) : item.price;
                        holder.setText(R.id.per_capita_tv, String.format("¥%s起", replace));
                    } else {
                        String replace = item.price.endsWith(".0") ? item.price.substring(0, item.price.length() - 2) : item.price;
                        holder.setText(R.id.per_capita_tv, String.format("¥%s/人", replace));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        RecyclerView tabRecyclerView = holder.getView(R.id.poi_tab_recycleView);

        // Tabs are ordered level name, then every tag, then the parking label.
        List<String> tabList = new ArrayList<>();
        if (!TextUtils.isEmpty(item.poiLevelName)) {
            tabList.add(item.poiLevelName);
        }
        List<PoiBean.TagListBean> tagList = item.tagList;
        for (PoiBean.TagListBean tagListBean : tagList) {
            tabList.add(tagListBean.tagName);
        }
        if (item.isParking == 1) {
            tabList.add("有停车场");
        }

        // A new wrapping layout manager and tab adapter are built on every bind; auto-measure lets
        // the nested list size itself to its tags inside the row.
        AutoLineFeedLayoutManager feedLayoutManager = new AutoLineFeedLayoutManager();
        feedLayoutManager.setAutoMeasureEnabled(true);
        tabRecyclerView.setLayoutManager(feedLayoutManager);
        BaseQuickAdapter<String, BaseViewHolder> tabAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.coommon_poi_text_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String s) {
                holder.setText(R.id.atv, s);
            }
        };
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.setNewInstance(tabList);
        // Only the first must-go tag is shown, and the text is also cleared when there is none so
        // a recycled row shows nothing stale.
        if (item.mustTagList != null && !item.mustTagList.isEmpty()) {
            //必去(推荐级别)
            holder.setText(R.id.degree_tv, item.mustTagList.get(0).tagName);
            holder.setGone(R.id.degree_tv, false);
        } else {
            holder.setText(R.id.degree_tv, "");
            holder.setGone(R.id.degree_tv, true);
        }
        holder.setText(R.id.place_tv, item.areaName);
    }

    /**
     * Inflates one tag view holding the given text and appends it to the layout.
     */
    private void addView(LinearLayout linearLayout, String content) {
        View tabView = View.inflate(getContext(), R.layout.poi_text_item, null);
        ((TextView) tabView.findViewById(R.id.poi_tab_tv)).setText(content);
        linearLayout.addView(tabView);
    }


    /**
     * Rebuilds the flow layout from scratch: an optional difficulty chip, one chip per tag, then a
     * parking chip when isParking is 1. All chips share 11sp text, 4dp side padding, 1dp vertical
     * padding and a 4dp right margin.
     */
    private void setFlowLayout(FlowLayout flowLayout, String difficulty, List<PoiBean.TagListBean> tagList, int isParking) {
        flowLayout.removeAllViews();
        //难度
        if (!TextUtils.isEmpty(difficulty)) {
            AppCompatTextView textView = new AppCompatTextView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = DisplayUtil.dip2px(4f);
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(11f);
            textView.setPadding(
                    DisplayUtil.dip2px(4f), DisplayUtil.dip2px(1f),
                    DisplayUtil.dip2px(4f), DisplayUtil.dip2px(1f));
            //设置标签背景shape
            textView.setBackgroundResource(R.drawable.tag_bg_shape_v2);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_0f69f5));
            textView.setText(difficulty);
            flowLayout.addView(textView);
        }

        //标签组
        if (tagList != null && tagList.size() > 0) {
            for (int j = 0; j < tagList.size(); j++) {
                AppCompatTextView textView = new AppCompatTextView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                params.rightMargin = DisplayUtil.dip2px(4f);
                textView.setLayoutParams(params);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(11f);
                //设置shape圆角背景
                textView.setPadding(
                        DisplayUtil.dip2px(4f), DisplayUtil.dip2px(1f),
                        DisplayUtil.dip2px(4f), DisplayUtil.dip2px(1f));
                textView.setBackgroundResource(R.drawable.tag_bg_shape_v2);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_0f69f5));
                flowLayout.addView(textView);
                textView.setText(tagList.get(j).tagName);
            }
        }
        //停车场
        if (isParking == 1) {
            AppCompatTextView textView = new AppCompatTextView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = DisplayUtil.dip2px(4f);
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(11f);
            //设置shape圆角背景
            textView.setPadding(
                    DisplayUtil.dip2px(4f), DisplayUtil.dip2px(1f),
                    DisplayUtil.dip2px(4f), DisplayUtil.dip2px(1f));
            textView.setBackgroundResource(R.drawable.tag_bg_shape_v2);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_0f69f5));
            textView.setText("有停车场");
            flowLayout.addView(textView);
        }
    }

    /**
     * Ends the pending add. On SUCCESS the id stays in the shared added collection, so the rebound
     * row shows as added; on FAILED it is removed, so the row offers adding again. Any other state
     * keeps the loading id. A header takes adapter position 0, hence mPosition + 1.
     */
    public void setSuccess(InfoState infoState) {
        if (infoState == InfoState.SUCCESS) {
            LoadingId = "";
        } else if (infoState == InfoState.FAILED) {
            TripEditUtils.INSTANCE.getAddItemPoiIds().remove(LoadingId);
            LoadingId = "";
        }
        if (hasHeaderLayout()){
            notifyItemChanged(mPosition + 1);
        }else {
            notifyItemChanged(mPosition);
        }
    }


    public void setAddShow(boolean showAdd) {
        this.showAdd = !showAdd;
    }


}
