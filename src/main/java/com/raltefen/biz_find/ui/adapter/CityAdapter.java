/*
 * Binds the destination list. Each row gets its model through data binding, a line with distance
 * and place count, one tag chip per tag, and up to three rounded images of its places. Tag and
 * image views are built in code on every bind, so both containers are emptied first. The shared
 * params field gives every chip the same size and spacing.
 */
package com.raltefen.biz_find.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.CityImageItemBinding;
import com.raltefen.biz_find.databinding.CityItemBinding;
import com.raltefen.biz_find.model.DiscoverCitiesModel;
import com.raltefen.biz_find.util.GlideRoundTransform;
import com.raltefen.common.utils.KmUtils;
import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.library.utils.DisplayUtil;

import java.util.List;

/**
 * 发现目的地item的adapter
 */
public class CityAdapter extends BaseQuickAdapter<DiscoverCitiesModel.TargetCities, BaseDataBindingHolder<CityItemBinding>> {

    /**
     * One LayoutParams instance reused by every tag chip: wrap-content size with an 8 dp end
     * margin.
     */
    private LinearLayout.LayoutParams params;

    public CityAdapter(List<DiscoverCitiesModel.TargetCities> mData, Context mContext) {
        super(R.layout.city_item, mData);
        // Registers the detail area for the base adapter's child-click listener.
        addChildClickViewIds(R.id.cl_detail);
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMarginEnd(DisplayUtil.dip2px(8));
    }

    @Override
    public BaseDataBindingHolder<CityItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder<CityItemBinding> viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void convert(BaseDataBindingHolder<CityItemBinding> holder, DiscoverCitiesModel.TargetCities item) {
        holder.getDataBinding().setModel(item);
        // Four parts joined by spaces: the converted air-line distance, the location label, the
        // place count nop and the place label.
        holder.getDataBinding().tvLocation.setText(String.format("%s %s %s %s",
                KmUtils.convert(item.airlineDistance),
                getContext().getResources().getString(R.string.location),
                item.nop,
                getContext().getResources().getString(R.string.poi)
        ));
        // Recycled rows still hold the previous city's chips and images, so both containers are
        // cleared before refilling.
        holder.getDataBinding().llTag.removeAllViews();
        holder.getDataBinding().llImg.removeAllViews();
        for (String tag : item.tags) {
            // Each chip gets white text, 8 dp horizontal and 4 dp vertical padding, and the tag
            // background.
            TextView textView = new TextView(getContext());
            textView.setText(tag);
            textView.setTextColor(getContext().getResources().getColor(R.color.white));
            textView.setLayoutParams(params);
            textView.setPadding(DisplayUtil.dip2px(8), DisplayUtil.dip2px(4)
                    , DisplayUtil.dip2px(8), DisplayUtil.dip2px(4));
            textView.setBackgroundResource(R.drawable.tag_bg);
            holder.getDataBinding().llTag.addView(textView);
        }
        // With no places, the row ends with its tags only and an empty image strip.
        if (CollectionUtils.isEmpty(item.pois)) {
            return;
        }
        int size = item.pois.size();
        // Caps the images at three: five places give three images, two places give two.
        for (int i = 0; i < (Math.min(size, 3)); i++) {
            DiscoverCitiesModel.TargetCities.Pois pois = item.pois.get(i);
            // Inflated without attaching, so the addView below adds it exactly once.
            CityImageItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.city_image_item, holder.getDataBinding().llImg, false);
            itemBinding.setModel(pois);
            // A failed load shows the default city image; successful images are center-cropped and
            // then rounded.
            Glide.with(itemBinding.ivImage).load(pois.img)
                    .error(R.mipmap.city_default_img)
                    .transform(new CenterCrop(), new GlideRoundTransform(10, false))
                    .into(itemBinding.ivImage);
            holder.getDataBinding().llImg.addView(itemBinding.getRoot());
        }
    }
}
