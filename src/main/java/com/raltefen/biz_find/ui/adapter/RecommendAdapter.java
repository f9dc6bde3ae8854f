/*
 * Binds a two-type recommendation feed. Type 1 rows are POI cards whose image height alternates by
 * position. Type 2 rows build a block of "favorite" entries, two per horizontal row, and report
 * taps through OnLikeItemClickListener. The type of each row comes from the item model, and each
 * type is tied to its layout in the constructor.
 */
package com.raltefen.biz_find.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.LikeItemBinding;
import com.raltefen.biz_find.databinding.RecommendItemBinding;
import com.raltefen.biz_find.databinding.RecommendLikeBinding;
import com.raltefen.biz_find.model.PoiModels;
import com.raltefen.biz_find.util.GlideRoundTransform;
import com.raltefen.common.utils.KmUtils;
import com.raltefen.library.utils.CollectionUtils;
import com.raltefen.library.utils.DisplayUtil;

public class RecommendAdapter extends BaseMultiItemQuickAdapter<PoiModels.PoiItemModel, BaseViewHolder> implements LoadMoreModule {

    private int itemWidth;

    public RecommendAdapter(Context context) {
        // Half of the screen width, computed once when the adapter is created.
        itemWidth = DisplayUtil.getScreenWidth(context) / 2;

        // Item type 1 uses the normal card layout and type 2 uses the favorites block. The switch
        // in convert relies on these same numbers.
        addItemType(1, R.layout.recommend_item);
        addItemType(2, R.layout.recommend_like);
        addChildClickViewIds(R.id.parent);
    }

    private OnLikeItemClickListener onLikeItemClickListener;

    public void setOnLikeItemClickListener(OnLikeItemClickListener onLikeItemClickListener) {
        this.onLikeItemClickListener = onLikeItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiModels.PoiItemModel item) {
        // A view type other than 1 or 2 is left unbound.
        switch (holder.getItemViewType()) {
            case 1:
                normalConvert(holder, item);
                break;
            case 2:
                likeConvert(holder, item);
                break;
        }
    }

    private void normalConvert(BaseViewHolder holder, PoiModels.PoiItemModel item) {
        // Binds the inflated view directly, because BaseViewHolder does not carry a data binding.
        RecommendItemBinding binding = DataBindingUtil.bind(holder.itemView);
        ViewGroup.LayoutParams params = binding.ivImg.getLayoutParams();
        //奇偶位置交替使用不同高度
        if (holder.getLayoutPosition() % 2 == 0) {
            // Even positions get 163dp and odd positions get 240dp, so neighbouring cards stagger.
            params.height = DisplayUtil.dip2px(163);
        } else {
            params.height = DisplayUtil.dip2px(240);
        }

        binding.ivImg.setLayoutParams(params);
        Glide.with(binding.ivImg).load(item.img).transform(new CenterCrop(), new GlideRoundTransform(10, true)).error(R.drawable.default_error_img).into(binding.ivImg);

        Drawable drawable = new DrawableCreator.Builder().setCornersRadius(DisplayUtil.dip2px(4))
                .setSolidColor(getContext().getResources().getColor(R.color.color_F2BB02)).build();
        // Only the exact string "0.0" counts as having no price. Any other value, "0" included, is
        // shown as a per-person price.
        if (item.price.equals("0.0")) {
            binding.tvPrice.setText("暂无价格");
        } else {
            binding.tvPrice.setText(String.format("￥%s /人", item.price));
        }
        binding.setPoi(item);
        // Shows the district, the converted distance and the localized unit, separated by spaces.
        binding.tvAddress.setText(String.format("%s %s %s", item.district, KmUtils.convert(item.distance), getContext().getResources().getString(R.string.km)));
        StringBuilder str = new StringBuilder();
        // Joins the tags with " | " and no trailing separator. For example, [A, B, C] gives "A | B
        // | C".
        for (int i = 0; i < item.prominentTags.size(); i++) {
            str.append(item.prominentTags.get(i));
            if (i != item.prominentTags.size() - 1) {
                str.append(" | ");
            }
        }
        binding.tvPressTag.setText(str.toString());
        // Only the first necessary tag is shown, on a 4dp-rounded yellow background; an empty or
        // null list hides the label.
        if (CollectionUtils.isEmpty(item.necessaryTags)||item.necessaryTags.size() < 1) {
            binding.tvTag.setVisibility(View.GONE);
        } else {
            binding.tvTag.setText(item.necessaryTags.get(0));
            binding.tvTag.setVisibility(View.VISIBLE);
            binding.tvTag.setBackground(drawable);
        }

    }

    private void likeConvert(BaseViewHolder holder, PoiModels.PoiItemModel item) {
        RecommendLikeBinding binding = DataBindingUtil.bind(holder.itemView);
        // Removes views from any earlier bind first, so recycled holders do not pile up duplicate
        // rows.
        binding.llLike.removeAllViews();
        if(CollectionUtils.isEmpty(item.favorite)){
            return;
        }
        // Steps two at a time to make one row per pair. For example, 5 favorites give rows (0,1),
        // (2,3) and (4), and the last row holds a single entry.
        for (int i = 0; i < item.favorite.size(); i = i + 2) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            LikeItemBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.like_item, linearLayout, false);
            // Only the first entry in each row gets 3dp right and 9dp bottom padding, which also
            // sets the spacing between rows.
            binding1.llParent.setPadding(0, 0, DisplayUtil.dip2px(3), DisplayUtil.dip2px(9));
            linearLayout.addView(setLikeItem(binding1, item.favorite.get(i), linearLayout));
            if (i + 1 < item.favorite.size()) {
                LikeItemBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.like_item, linearLayout, false);
                linearLayout.addView(setLikeItem(binding2, item.favorite.get(i + 1), linearLayout));
            }
            binding.llLike.addView(linearLayout);
        }
    }

    private View setLikeItem(LikeItemBinding binding, PoiModels.FavoriteModel data, LinearLayout linearLayout) {
        // The click is forwarded only when the clicked view is one of its row's children, and only
        // if a listener has been set.
        binding.llParent.setOnClickListener(view -> {
            for (int j = 0; j < linearLayout.getChildCount(); j++) {
                if (view == linearLayout.getChildAt(j)) {
                    if (onLikeItemClickListener != null) {
                        onLikeItemClickListener.onItemClick(data);
                    }
                }
            }
        });
        binding.tvName.setText(data.name);
        Glide.with(binding.ivIcon).load(data.pic).transform(new CenterCrop(), new GlideRoundTransform(10, false)).into(binding.ivIcon);
        return binding.getRoot();
    }

    /**
     * Receives the favorite model whose entry was tapped.
     */
    public interface OnLikeItemClickListener {
        void onItemClick(PoiModels.FavoriteModel data);
    }
}
