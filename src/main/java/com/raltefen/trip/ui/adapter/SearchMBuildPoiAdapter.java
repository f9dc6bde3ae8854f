/*
 * Binds POI search results with load-more support. A result is marked as already added when its id
 * matches a code in the model's chosen list or a POI passed to addSelectEd. Each row shows the
 * first photo, the name, suggested play hours, a one-line review, a price label, a level tag, the
 * first must-see tag, and a place. The place is the area name when the POI's city equals the
 * model's city, and the full city name otherwise. The static getSpannableBuilder styles the price
 * with the color_fa4b23 colour, 15dp and a bundled font, then appends the unit in the default
 * style.
 */
package com.raltefen.trip.ui.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.library.GlobalContext;
import com.raltefen.library.utils.GlideUtils;
import com.raltefen.library.utils.MyTypefaceSpan;
import com.raltefen.library.utils.TypefaceUtils;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.R;
import com.raltefen.trip.bean.MPoiListModel;
import com.raltefen.trip.databinding.AdapterSearchBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchMBuildPoiAdapter extends BaseQuickAdapter<PoiBean, BaseDataBindingHolder<AdapterSearchBinding>> implements LoadMoreModule {
    /**
     * This field holds the model's own list object, so entries the caller adds to it later also
     * show as added on the next bind.
     */
    private List<MPoiListModel.SearchPoiBean> choosePoiList;
    /**
     * POIs added through addSelectEd. This class only appends to it.
     */
    private List<PoiBean> addPoiList;
    private String cityName;

    public SearchMBuildPoiAdapter(MPoiListModel model) {
        super(R.layout.adapter_search);
        // Taps on the add icon reach the adapter's child-click listener.
        addChildClickViewIds(R.id.iv_add);
        addPoiList = new ArrayList<>();
        this.choosePoiList = model.choosePoiList;
        cityName = model.cityName;
    }


    /**
     * Records the POI as added and redraws only that row. A position of -1,
     * RecyclerView.NO_POSITION, refreshes the whole list instead, so the mark still appears.
     */
    public void addSelectEd(int adapterPosition, PoiBean poiBean) {
        addPoiList.add(poiBean);
        if (adapterPosition != -1) {
            notifyItemChanged(adapterPosition);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterSearchBinding> helper, PoiBean item) {
        String poiPhotos = item.poiPhotos;
        // The tip icon is hidden first and shown only in the blurred branch, so recycled rows
        // reset.
        helper.getDataBinding().imgTips.setVisibility(View.GONE);
        //图片显示
        if (!TextUtils.isEmpty(poiPhotos)) {
            // Only the first of the comma-separated URLs is shown. "a.jpg,b.jpg" shows a.jpg. ","
            // splits to zero elements and falls to the empty-URL load.
            String[] urlArray = item.poiPhotos.split(",");
            if (urlArray.length > 0) {
                // Type 4 POIs get a plain rounded image. Every other type loads through
                // loadBlurTrans and shows the tip icon.
                if (item.poiType == 4) {
                    GlideUtils.loadCircle(helper.getDataBinding().poiImage, urlArray[0], 6);
                } else {
                    helper.getDataBinding().imgTips.setVisibility(View.VISIBLE);
                    GlideUtils.loadBlurTrans(helper.getDataBinding().poiImage, urlArray[0], 20, 6);
                }
            } else {
                GlideUtils.loadCircle(helper.getDataBinding().poiImage, "",6);
            }
        } else {
            GlideUtils.loadCircle(helper.getDataBinding().poiImage, "",6);
        }
        //是否可以选择
        helper.getDataBinding().addedIv.setVisibility(View.GONE);
        helper.getDataBinding().addedTv.setVisibility(View.GONE);
        helper.getDataBinding().ivAdd.setVisibility(View.VISIBLE);

        // The defaults set just above mean "not added". Either loop switches to the added state on
        // its first id match. Chosen entries are compared by code and added ones by poiId, and
        // both are called with equals, so those ids must be non-null.
        for (MPoiListModel.SearchPoiBean searchPoiBean : choosePoiList) {
            if (searchPoiBean.code.equals(item.poiId)) {
                helper.getDataBinding().addedIv.setVisibility(View.VISIBLE);
                helper.getDataBinding().addedTv.setVisibility(View.VISIBLE);
                helper.getDataBinding().ivAdd.setVisibility(View.GONE);
                break;
            }
        }

        for (PoiBean poiBean : addPoiList) {
            if (poiBean.poiId.equals(item.poiId)) {
                helper.getDataBinding().addedIv.setVisibility(View.VISIBLE);
                helper.getDataBinding().addedTv.setVisibility(View.VISIBLE);
                helper.getDataBinding().ivAdd.setVisibility(View.GONE);
                break;
            }
        }

        helper.setText(R.id.point_name_tv, item.poiName);

        //建议游玩

        helper.setText(R.id.play_hour_tv, String.format("建议游玩：%s小时", item.playHours));

        //一句话点评

        if (!TextUtils.isEmpty(item.poiOneWord)) {
            helper.setText(R.id.one_word_tv, item.poiOneWord);
            helper.getDataBinding().oneWordTv.setVisibility(View.VISIBLE);
        } else {
            helper.getDataBinding().oneWordTv.setVisibility(View.GONE);
        }
        //人均价格
        try {
            // free == 1 shows 免费 whatever the price. Otherwise a null price, "0" or "0.0" shows
            // 暂无价格. Type 2 uses 起 as the unit and the others use /人, so price "88" with type 2
            // gives ¥88起.
            if (item.free == 1) {
                helper.setText(R.id.per_capita_tv, "免费");
            } else {
                if ("0".equals(item.price) || "0.0".equals(item.price) || item.price == null) {
                    helper.setText(R.id.per_capita_tv, "暂无价格");
                } else {
                    if (item.poiType == 2) {
                        helper.setText(R.id.per_capita_tv, getSpannableBuilder("¥" + item.price, "起"));
                    } else {
                        helper.setText(R.id.per_capita_tv, getSpannableBuilder("¥" + item.price, "/人"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //标签
        helper.getDataBinding().poiTabLlayout.removeAllViews();
        // The tag container is emptied above because rows are recycled. Only the level name
        // becomes a tag view here. The first must-see tag goes into the separate degree text,
        // which is hidden when the list is null or empty.
        if (!TextUtils.isEmpty(item.poiLevelName)) {
            addView(helper.getDataBinding().poiTabLlayout, item.poiLevelName);
        }
        if (item.mustTagList == null || item.mustTagList.isEmpty()) {
            helper.setText(R.id.degree_tv, "");
            helper.getDataBinding().degreeTv.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.degree_tv, item.mustTagList.get(0).tagName);
            helper.getDataBinding().degreeTv.setVisibility(View.VISIBLE);

        }
        // Appending "" turns a null full name into the text "null", so the comparison cannot
        // throw. A POI in the model's city shows its area name, and any other shows its city name.
        if ((item.pmsCityFullName + "").equals(cityName)) {
            helper.setText(R.id.place_tv, item.areaName);
        } else {
            helper.setText(R.id.place_tv, item.pmsCityFullName);
        }
    }


    /**
     * Inflates one tag item without a parent and appends it to the given container.
     */
    private void addView(LinearLayout llayout, String text) {
        View layout = View.inflate(getContext(), R.layout.poi_text_item, null);
        TextView tv = layout.findViewById(R.id.poi_tab_tv);
        tv.setText(text);
        llayout.addView(layout);
    }

    /**
     * The spans cover only the price string, with exclusive bounds, so the unit appended
     * afterwards keeps the default style. ("¥88", "/人") styles ¥88 and leaves /人 plain. The
     * typeface is created again on every call.
     */
    public static SpannableStringBuilder getSpannableBuilder(String price, String unit) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString ss = new SpannableString(price);
        Typeface typeface = TypefaceUtils.createTypeface(GlobalContext.getAppContext(), "D-DINCondensed-Bold.ttf");
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(GlobalContext.getAppContext(), R.color.color_fa4b23)), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(15, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new MyTypefaceSpan(typeface), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(ss);
        spannableStringBuilder.append(unit);
        return spannableStringBuilder;
    }
}
