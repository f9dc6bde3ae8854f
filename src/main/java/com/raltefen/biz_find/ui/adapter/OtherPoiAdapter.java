/*
 * Shows a load-more list of points of interest in two row kinds: view type 1 is a POI card and
 * view type 2 is a block of recommended favourites laid out two per row. The type field, set only
 * through the two-argument constructor and otherwise 0, chooses which fields the POI card fills
 * and how. Taps on favourites go to an OnLikeItemClickListener set by the caller, while taps on
 * cl_parent are reported through the base adapter's child-click mechanism.
 */
package com.raltefen.biz_find.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.LikeItemBinding;
import com.raltefen.biz_find.databinding.PoiOtherItemBinding;
import com.raltefen.biz_find.databinding.RecommendLikeBinding;
import com.raltefen.biz_find.model.PoiModels;
import com.raltefen.biz_find.util.GlideRoundTransform;
import com.raltefen.common.utils.KmUtils;
import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.library.utils.DisplayUtil;

import java.util.List;

public class OtherPoiAdapter extends BaseMultiItemQuickAdapter<PoiModels.PoiItemModel, BaseViewHolder> implements LoadMoreModule {

    /**
     * May stay null; favourite taps are then ignored.
     */
    private OnLikeItemClickListener onLikeItemClickListener;

    /**
     * Values 3 and 4 pick the two special card layouts in normalLayout; any other value uses the
     * default distance-and-category layout.
     */
    private int type = 0;

    public OtherPoiAdapter(List<PoiModels.PoiItemModel> data) {
        // convert binds only view types 1 and 2, matching these two registrations.
        addItemType(1, R.layout.poi_other_item);
        addItemType(2, R.layout.recommend_like);
        addChildClickViewIds(R.id.cl_parent);
    }

    public OtherPoiAdapter(List<PoiModels.PoiItemModel> data, int type) {
        this.type = type;
        addItemType(1, R.layout.poi_other_item);
        addItemType(2, R.layout.recommend_like);
        addChildClickViewIds(R.id.cl_parent);
    }

    public void setOnLikeItemClickListener(OnLikeItemClickListener onLikeItemClickListener) {
        this.onLikeItemClickListener = onLikeItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PoiModels.PoiItemModel model) {
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                normalLayout(baseViewHolder, model);
                break;
            case 2:
                likeConvert(baseViewHolder, model);
                break;
        }
    }

    /**
     * 列表样式
     */
    private void normalLayout(BaseViewHolder baseViewHolder, PoiModels.PoiItemModel model) {
        PoiOtherItemBinding poiOtherItemBinding = DataBindingUtil.bind(baseViewHolder.itemView);
        poiOtherItemBinding.setModel(model);

        Glide.with(poiOtherItemBinding.ivIcon).load(model.img).error(R.drawable.poi_tab_def).transform(new CenterCrop(), new GlideRoundTransform(10, false)).into(poiOtherItemBinding.ivIcon);

        Drawable drawable = new DrawableCreator.Builder().setCornersRadius(DisplayUtil.dip2px(4f)).setSolidColor(getContext().getResources().getColor(R.color.color_F2BB02)).build();

        // Only the first necessary tag is shown, on a background with 4dp corners filled with
        // color_F2BB02; a null or empty list hides the tag view.
        if (CollectionUtils.isEmpty(model.necessaryTags) || model.necessaryTags.size() < 1) {
            poiOtherItemBinding.tvTag.setVisibility(View.GONE);
        } else {
            poiOtherItemBinding.tvTag.setText(model.necessaryTags.get(0));
            poiOtherItemBinding.tvTag.setVisibility(View.VISIBLE);
            poiOtherItemBinding.tvTag.setBackground(drawable);
        }

        if (type == 4) {
            // Prominent tags are joined with " | " and no trailing separator, e.g. [A, B, C]
            // becomes "A | B | C", shown in the address slot; the price line puts the district
            // after the per-person price.
            StringBuilder foodStyle = new StringBuilder();
            for (int i = 0; i < model.prominentTags.size(); i++) {
                foodStyle.append(model.prominentTags.get(i));
                if (i != model.prominentTags.size() - 1) {
                    foodStyle.append(" | ");
                }
            }

            poiOtherItemBinding.tvAddress.setText(foodStyle.toString());
            poiOtherItemBinding.tvPrice.setText(String.format("￥%s/人  " + model.district, model.price));
        } else if (type == 3) {
            // Star rating, then district with converted distance and the km string in the style
            // slot, and a "起" starting price in the address slot.
            setLevel(model.level, poiOtherItemBinding.llLevel);

            poiOtherItemBinding.tvStyle.setText(String.format("%s %s %s", model.district, KmUtils.convert(model.distance), getContext().getResources().getString(R.string.km)));

            poiOtherItemBinding.tvAddress.setText(String.format("￥%s起", model.price));
        } else {
            // Default layout: district with converted distance and the km string, a per-person
            // price, and categories joined by spaces with a trailing space kept, e.g. [X, Y] gives
            // "X Y ".
            poiOtherItemBinding.tvAddress.setText(String.format("%s %s %s", model.district, KmUtils.convert(model.distance), getContext().getResources().getString(R.string.km)));

            poiOtherItemBinding.tvPrice.setText(String.format("￥%s/人", model.price));

            StringBuilder poicategory = new StringBuilder();
            for (String ss : model.poicategory) {
                poicategory.append(ss).append(" ");
            }
            poiOtherItemBinding.tvStyle.setText(poicategory.toString());
        }
    }

    /**
     * 猜你喜欢
     */
    private void likeConvert(BaseViewHolder baseViewHolder, PoiModels.PoiItemModel model) {
        RecommendLikeBinding recommendLikeBinding = DataBindingUtil.bind(baseViewHolder.itemView);
        // Rows are rebuilt from scratch on each bind because the holder may have shown another
        // item's favourites before.
        recommendLikeBinding.llLike.removeAllViews();
        if (!CollectionUtils.isEmpty(model.favorite)) {
            // Favourites are paired into horizontal rows by stepping two at a time; five items
            // give rows (0,1), (2,3) and (4), the last with a single card.
            for (int i = 0; i < model.favorite.size(); i += 2) {
                LinearLayout linearLayout = new LinearLayout(getContext());
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                LikeItemBinding likeItemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.like_item, linearLayout, false);
                // Only the first card of each row gets 3dp right and 9dp bottom padding; the
                // second card keeps the padding from its layout.
                likeItemBinding.llParent.setPadding(0, 0, DisplayUtil.dip2px(3.0f), DisplayUtil.dip2px(9.0f));

                linearLayout.addView(setLikeItem(likeItemBinding, model.favorite.get(i), linearLayout));
                if (i + 1 < model.favorite.size()) {
                    linearLayout.addView(setLikeItem(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.like_item, linearLayout, false), model.favorite.get(i + 1), linearLayout));
                }

                recommendLikeBinding.llLike.addView(linearLayout);
            }
        }
    }

    private View setLikeItem(LikeItemBinding likeItemBinding, PoiModels.FavoriteModel favoriteModel, LinearLayout parentLayout) {
        // The listener fires only when the clicked view is one of the row's direct children, and
        // only if a listener is set at click time, so registering it after binding still works.
        likeItemBinding.llParent.setOnClickListener(v -> {
            for (int i = 0; i < parentLayout.getChildCount(); i++) {
                if (v == parentLayout.getChildAt(i)) {
                    if (null != onLikeItemClickListener) {
                        onLikeItemClickListener.onItemClick(favoriteModel);
                    }
                }
            }
        });
        likeItemBinding.tvName.setText(favoriteModel.name);
        Glide.with(likeItemBinding.ivIcon).load(favoriteModel.pic).transform(new CenterCrop(), new RoundedCorners(6)).into(likeItemBinding.ivIcon);
        return likeItemBinding.getRoot();
    }

    /**
     * 设置评级
     *
     * @param level 需要设置的评级
     */
    private void setLevel(int level, LinearLayout ll_level) {
        // 复用的条目需先清除已有的星级
        ll_level.removeAllViews();
        int width = DisplayUtil.dip2px(13f);
        int height = DisplayUtil.dip2px(13f);
        // One LayoutParams instance, 13dp square with a 3dp right gap, is shared by all five star
        // images.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.setMargins(0, 0, DisplayUtil.dip2px(3.0f), 0);

        for (int j = 0; j < 5; j++) {
            ImageView image = new ImageView(getContext());
            // The first level stars are checked, e.g. level 3 gives three checked and two
            // unchecked; level 0 or less gives none, above 5 gives all five.
            if (j + 1 <= level) {
                image.setImageResource(R.mipmap.start_checked);
            } else {
                image.setImageResource(R.mipmap.start_unchecked);
            }
            image.setLayoutParams(layoutParams);
            ll_level.addView(image);
        }
    }

    /**
     * Callback for taps on a recommended favourite card; receives the favourite model bound to
     * that card.
     */
    public interface OnLikeItemClickListener {
        void onItemClick(PoiModels.FavoriteModel favoriteModel);
    }
}
