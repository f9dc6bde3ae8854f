/*
 * Renders a vertical list of weekly entries grouped under month headers, each entry holding a
 * horizontal nested list of articles. convert compares each item with the one before it in
 * getData() to decide whether the month header shows, so items of the same month must be adjacent
 * to share one header. The month number is styled by getSpannableBuilder and also decides whether
 * the year label shows. Each bind builds a new inner FunIntroductionListAdapter, whose item clicks
 * open an article page through ARouter and save an analytics record.
 */
package com.raltefen.biz_find.ui.adapter;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.biz_find.R;
import com.raltefen.biz_find.databinding.LayoutFunIntroductionItemBinding;
import com.raltefen.biz_find.model.FunIntroductionModel;
import com.raltefen.biz_find.util.MonthUtils;
import com.raltefen.library.GlobalContext;
import com.raltefen.library.utils.MyTypefaceSpan;
import com.raltefen.library.utils.TypefaceUtils;
import com.raltefen.pub_mod.utils.BiUtils;

public class FunIntroductionAdapter extends BaseQuickAdapter<FunIntroductionModel.FunIntroductionItemModel, BaseDataBindingHolder<LayoutFunIntroductionItemBinding>> implements LoadMoreModule {
    /**
     * When false, the first item's line is made INVISIBLE, which hides it but keeps its space;
     * every later item shows its line.
     */
    private boolean isShowHeader = true;

    public void setShowHeader(boolean showHeader) {
        isShowHeader = showHeader;
    }

    public FunIntroductionAdapter() {
        super(R.layout.layout_fun_introduction_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<LayoutFunIntroductionItemBinding> viewHolder, FunIntroductionModel.FunIntroductionItemModel funIntroductionItemModel) {
        if(getData().indexOf(funIntroductionItemModel) == 0 && !isShowHeader){
            viewHolder.getDataBinding().line.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.getDataBinding().line.setVisibility(View.VISIBLE);
        }
        // The month text gets the large styled span with nothing appended after it.
        viewHolder.getDataBinding().monthTv.setText(getSpannableBuilder(funIntroductionItemModel.month, ""));
        viewHolder.getDataBinding().monthAtv.setText(MonthUtils.getMonthAs(getContext(), funIntroductionItemModel.month));
        viewHolder.getDataBinding().yearTv.setText(funIntroductionItemModel.years);
        // The week number is converted by MonthUtils.intToString and placed into the "第%s周" week
        // label.
        viewHolder.getDataBinding().weekTv.setText(String.format("第%s周", MonthUtils.intToString(getContext(),funIntroductionItemModel.week)));
        // Only position 0 gets the new marker and always a month header; elsewhere the header
        // shows only when the month differs from the previous item's, e.g. months 3, 3, 2 give
        // headers at positions 0 and 2 but not 1.
        if(getItemPosition(funIntroductionItemModel) == 0){
            viewHolder.getDataBinding().newTv.setVisibility(View.VISIBLE);
            viewHolder.getDataBinding().monthLay.setVisibility(View.VISIBLE);
        }else {
            FunIntroductionModel.FunIntroductionItemModel upModel = getData().get(getItemPosition(funIntroductionItemModel) - 1);
            if(upModel.month.equals(funIntroductionItemModel.month)){
                viewHolder.getDataBinding().monthLay.setVisibility(View.GONE);
            }else{
                viewHolder.getDataBinding().monthLay.setVisibility(View.VISIBLE);
            }
            viewHolder.getDataBinding().newTv.setVisibility(View.GONE);
        }
        // The year label shows only for month 12; a month that is not an integer is logged and
        // leaves yearTv's visibility as this recycled holder last had it.
        try {
            int i = Integer.parseInt(funIntroductionItemModel.month);
            if(i == 12){
                viewHolder.getDataBinding().yearTv.setVisibility(View.VISIBLE);
            }else{
                viewHolder.getDataBinding().yearTv.setVisibility(View.GONE);
            }
        }catch (NumberFormatException numberFormatException){
            numberFormatException.printStackTrace();
        }
        // A LayoutManager can be attached to only one RecyclerView, so each row's recycler gets
        // its own, created anew on every bind along with the inner adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false);
        viewHolder.getDataBinding().recycler.setLayoutManager(linearLayoutManager);
        FunIntroductionListAdapter funIntroductionListAdapter = new FunIntroductionListAdapter();
        funIntroductionListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The page path is built from the tapped article's id with articleType fixed to 1;
                // its title and img become the page title and share image, with sharing on and the
                // title flag set to 0.
                ARouter.getInstance()
                        .build("/web/webActivity")
                        .withString("web_page_url", String.format("article?id=%s&articleType=%s", funIntroductionListAdapter.getData().get(position).id, "1"))
                        .withString("web_page_title", funIntroductionListAdapter.getData().get(position).title)
                        .withString("show_share", "1")
                        .withString("show_title", "0")
                        .withInt("poiFrom", 4)
                        .withString("share_img_url", funIntroductionListAdapter.getData().get(position).img)
                        .navigation(getContext());
                // After navigating, an analytics record with a fixed event code is saved.
                BiUtils.saveBi(getContext(), BiUtils.getBiBean(getContext(), 1016001101));
            }
        });
        viewHolder.getDataBinding().recycler.setAdapter(funIntroductionListAdapter);
        funIntroductionListAdapter.setNewInstance(funIntroductionItemModel.content);
    }

    /**
     * 文字样式：颜色、字号、字体
     */
    public static SpannableStringBuilder getSpannableBuilder(String text, String suffix){
        // The whole of text gets the colour, a 40dp size (AbsoluteSizeSpan with dip true) and the
        // D-DIN typeface; suffix is appended afterwards and carries none of these spans, e.g.
        // ("7", "x") styles only the 7.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(text);
        Typeface typeface = TypefaceUtils.createTypeface(GlobalContext.getAppContext(), "D-DINCondensed-Bold.ttf");
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(GlobalContext.getAppContext(),R.color.color_0f69f5)),0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(40, true),0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new MyTypefaceSpan(typeface),0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);
        builder.append(suffix);
        return builder;
    }
}
