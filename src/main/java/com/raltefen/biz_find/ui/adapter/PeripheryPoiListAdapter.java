/*
 * Binds a mixed list of points of interest and empty-state placeholders into one row layout,
 * showing either the data block or the empty block. A PoiBean row fills in the photo, the name,
 * the suggested play time, the distance, a one-line note, the price, wrapped tag chips, a
 * highlighted tag and the place. An EmptyPlaceModel row shows the theme and address stored by
 * setEmptyData. The city name, the search flag and the empty-row text are adapter-wide state that
 * must be set before the affected rows are bound. None of the setters refresh rows that are
 * already bound.
 */
package com.raltefen.biz_find.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.LayoutPeripheryPoiItemBinding;
import com.raltefen.biz_find.model.EmptyPlaceModel;
import com.raltefen.common.widget.AutoLineFeedLayoutManager;
import com.raltefen.library.GlobalContext;
import com.raltefen.library.utils.GlideUtils;
import com.raltefen.library.utils.MyTypefaceSpan;
import com.raltefen.library.utils.TypefaceUtils;
import com.raltefen.pub_mod.bean.PoiBean;

import java.util.ArrayList;
import java.util.List;

public class PeripheryPoiListAdapter extends BaseQuickAdapter<Object, BaseDataBindingHolder<LayoutPeripheryPoiItemBinding>>
        implements LoadMoreModule {
    /**
     * City compared with each item's full city name to decide whether the place line shows the
     * area or the city.
     */
    private String cityName;
    /**
     * Theme text shown only in EmptyPlaceModel rows; null until setEmptyData is called.
     */
    private String themeName;
    private String address;
    /**
     * When true, the distance line is hidden, because search results have no starting point.
     */
    private boolean isSearch = false;

    public void setSearch(boolean isSearch) {
        this.isSearch = isSearch;
    }

    public PeripheryPoiListAdapter(Context context, String cityName) {
        super(R.layout.layout_periphery_poi_item);
        // Taps on help_me_ll go to the adapter's child-click listener, not the item-click
        // listener.
        addChildClickViewIds(R.id.help_me_ll);
        this.cityName = cityName;
    }

    @Override
    protected void convert(BaseDataBindingHolder<LayoutPeripheryPoiItemBinding> holder, Object item) {
        // Each branch sets the visibility of both the data and empty blocks, because a recycled
        // holder may have last shown the other kind. Items of any other type leave the holder as
        // it was.
        if (item instanceof PoiBean) {
            holder.getDataBinding().dataLay.setVisibility(View.VISIBLE);
            holder.getDataBinding().emptyLay.emptyView.setVisibility(View.GONE);
            PoiBean poiBean = (PoiBean) item;
            String poiphotos = poiBean.poiPhotos;
            // Reset before the photo checks because only the blurred-photo case turns the tips
            // overlay back on.
            holder.getDataBinding().imgTips.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(poiphotos)) {
                // Only the first URL of the comma-separated list is used. The length check matters
                // because a value such as "," splits to an empty array, which then loads nothing.
                String[] arrays = poiBean.poiPhotos.split(",");
                if (arrays.length > 0) {
                    // Type 4 gets a plain rounded image. Every other type gets a blurred image
                    // with the tips overlay visible.
                    if (poiBean.poiType == 4) {
                        GlideUtils.loadCircle(holder.getDataBinding().poiImage, arrays[0], 6);
                    } else {
                        holder.getDataBinding().imgTips.setVisibility(View.VISIBLE);
                        GlideUtils.loadBlurTrans(holder.getDataBinding().poiImage, arrays[0], 50, 6);
                    }
                }
            } else {
                // Loads an empty URL so a recycled view does not keep the previous item's photo.
                GlideUtils.loadCircle(holder.getDataBinding().poiImage, "", 6);
            }

            holder.setText(R.id.point_name_tv, poiBean.poiShortName);
            if (poiBean.poiType == 4) {
                holder.getDataBinding().playHourTv.setVisibility(View.VISIBLE);
                holder.setText(R.id.play_hour_tv, String.format("建议游玩：%s小时", poiBean.playHours));
            } else {
                // INVISIBLE rather than GONE, so the row keeps its height when there is no play
                // time.
                holder.getDataBinding().playHourTv.setVisibility(View.INVISIBLE);
            }
            if (!isSearch) {
                // The field is divided by 1000 before being shown as kilometres.
                holder.setText(R.id.distance_tv, String.format("距出发点直线%s公里", poiBean.distanceKm / 1000));
            } else {
                holder.getDataBinding().distanceTv.setVisibility(View.INVISIBLE);
            }
            if (!TextUtils.isEmpty(poiBean.poiOneWord)) {
                holder.setText(R.id.one_word_tv, poiBean.poiOneWord);
                holder.getDataBinding().oneWordTv.setVisibility(View.VISIBLE);
            } else {
                holder.getDataBinding().oneWordTv.setVisibility(View.GONE);
            }

            // The checks run in order: free first, then a zero or null price shows the no-price
            // text, then a formatted price.
            try {
                if (poiBean.free == 1) {
                    holder.setText(R.id.per_capita_tv, "免费");
                } else if ("0".equals(poiBean.price) ||
                        "0.0".equals(poiBean.price) ||
                        poiBean.price == null) {
                    holder.setText(R.id.per_capita_tv, "暂无价格");
                } else {
                    if (poiBean.poiType == 2) {
                        // A trailing ".0" is stripped and the amount is styled by
                        // getSpannableBuilder. For example, a type 2 price of "128.0" shows "¥128"
                        // followed by a plain "起". Other types get "/人".
                        holder.setText(R.id.per_capita_tv, getSpannableBuilder(
                                "¥" + poiBean.price.replaceAll("\\.0$", ""), "起"));
                    } else {
                        holder.setText(R.id.per_capita_tv, getSpannableBuilder(
                                "¥" + poiBean.price.replaceAll("\\.0$", ""), "/人"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Chip order is level name first, then the tags in list order, then the parking chip
            // when isParking is 1.
            List<String> tabList = new ArrayList<>();
            //添加文字标签
            if (!TextUtils.isEmpty(poiBean.poiLevelName)) {
                tabList.add(poiBean.poiLevelName);
            }
            for (PoiBean.TagListBean tag : poiBean.tagList) {
                tabList.add(tag.tagName);
            }
            if (poiBean.isParking == 1) {
                tabList.add("有停车场");
            }

            // A new layout manager and tag adapter are created on every bind, so a recycled row
            // never shows the chips of its previous item.
            AutoLineFeedLayoutManager layoutManager = new AutoLineFeedLayoutManager();
            layoutManager.setAutoMeasureEnabled(true);
            holder.getDataBinding().poiTabRecycleView.setLayoutManager(layoutManager);
            BaseQuickAdapter<String, BaseViewHolder> tabAdapter = new BaseQuickAdapter<String, BaseViewHolder>(
                    R.layout.coommon_poi_text_item) {
                @Override
                protected void convert(BaseViewHolder holder, String item) {
                    holder.setText(R.id.atv, item);
                }
            };
            holder.getDataBinding().poiTabRecycleView.setAdapter(tabAdapter);
            tabAdapter.setNewInstance(tabList);

            if (poiBean.mustTagList != null && !poiBean.mustTagList.isEmpty()) {
                // Only the first must-tag is shown. The else branch clears the text so a recycled
                // view drops the old tag.
                holder.setText(R.id.degree_tv, poiBean.mustTagList.get(0).tagName);
                holder.getDataBinding().degreeTv.setVisibility(View.VISIBLE);
            } else {
                holder.setText(R.id.degree_tv, "");
                holder.getDataBinding().degreeTv.setVisibility(View.GONE);
            }
            // Appending "" turns a null city name into the string "null", so the comparison cannot
            // throw. When the city matches, the finer-grained area name is shown instead.
            if ((poiBean.pmsCityFullName + "").equals(cityName)) {
                holder.setText(R.id.place_tv, poiBean.areaName);
            } else {
                holder.setText(R.id.place_tv, poiBean.pmsCityFullName);
            }
        } else if (item instanceof EmptyPlaceModel) {
            holder.getDataBinding().dataLay.setVisibility(View.GONE);
            holder.getDataBinding().emptyLay.emptyView.setVisibility(View.VISIBLE);
            holder.setText(R.id.poi_place_tv, address);
            holder.setText(R.id.theme_tv, themeName);
        }
    }

    /**
     * Sets the text for EmptyPlaceModel rows without notifying the adapter, so call it before
     * those rows are bound.
     */
    public void setEmptyData(String themeName, String address) {
        this.themeName = themeName;
        this.address = address;
    }

    /**
     * Changes only rows bound afterwards; rows already on screen keep their place text.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public class RecycleViewH extends RecyclerView.ViewHolder {
        public RecycleViewH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Colours the first string, sets it to 18dp and applies the bundled condensed typeface across
     * its whole length, then appends the second string unstyled. For example, ("¥99", "/人") gives
     * a large red "¥99" followed by normal-size "/人".
     */
    public static SpannableStringBuilder getSpannableBuilder(String s, String s2) {
        // 单独设置特殊字体
        // android  DIN Condensed Bold 字体
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString foregroundForward = new SpannableString(s);
        Typeface typeface = TypefaceUtils.createTypeface(GlobalContext.getAppContext(), "D-DINCondensed-Bold.ttf");
        //设置字体颜色
        foregroundForward.setSpan(new ForegroundColorSpan(ContextCompat.getColor(GlobalContext.getAppContext(), R.color.color_fa4b23)), 0, foregroundForward.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置字体大小
        foregroundForward.setSpan(new AbsoluteSizeSpan(18, true), 0, foregroundForward.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        foregroundForward.setSpan(new MyTypefaceSpan(typeface), 0, foregroundForward.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(foregroundForward);
        builder.append(s2);
        return builder;
    }
}
