/*
 * Lets the user toggle which kinds of map points are shown: eat, interesting, accommodation and
 * leisure. The dialog edits the MapFilterModel it was given in place and shows each flag as the
 * button's selected state. For the first three kinds it also swaps the left icon and the text
 * colour. After every click that passes the double-click guard, it posts that same model on the
 * default EventBus so subscribers can redraw. Builder.with is the only way to create it.
 */
package com.raltefen.trip.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.raltefen.common.base.ClickListener;
import com.raltefen.common.dialog.CommonDialog;
import com.raltefen.library.utils.BtnClickUtils;
import com.raltefen.trip.R;
import com.raltefen.trip.databinding.DialogMapLayerLayoutBinding;
import com.travel.app.map.model.MapFilterModel;

import org.greenrobot.eventbus.EventBus;

public class MapLayerDialog implements ClickListener {

    private final String TAG = MapLayerDialog.class.getSimpleName();

    private final CommonDialog commonDialog;
    private final Context context;
    private final DialogMapLayerLayoutBinding mBinding;

    /**
     * The same object the caller passed to Builder.with, so toggles here change the caller's model
     * directly.
     */
    private MapFilterModel filterModel;

    private MapLayerDialog(Builder builder){
        this.commonDialog = builder.commonDialog;
        this.context = builder.context;
        this.mBinding = builder.mBinding;
        this.filterModel = builder.mapFilterModel;
        init();
    }

    private void init() {

        mBinding.setOnClick(this);

        // The initial state is read from the model, so the dialog opens showing the current
        // filters.
        mBinding.tvEat.setSelected(filterModel.hasEat);
        changeTvAndIm(mBinding.tvEat,filterModel.hasEat,1);

        mBinding.tvInteresting.setSelected(filterModel.hasInteresting);
        changeTvAndIm(mBinding.tvInteresting,filterModel.hasInteresting,2);

        mBinding.tvAccommodation.setSelected(filterModel.hasAccommodation);
        changeTvAndIm(mBinding.tvAccommodation,filterModel.hasAccommodation,3);

        // Leisure only sets its selected state, here and on click; its icon and colour are not
        // changed in code.
        mBinding.tvLeisureTime.setSelected(filterModel.hasLeisure);
    }

    public void dismiss() {
        commonDialog.dismiss();
    }

    public void show(){
        commonDialog.show();
    }

    @Override
    public void onClick(View view) {
        // Clicks caught by the guard return before refresh, so no event is posted for them.
        if (BtnClickUtils.isFastDoubleClick(500)) return;

        if(view.getId() == R.id.iv_close){
            dismiss();
        }else if(view.getId() == R.id.tv_eat){
            filterModel.hasEat = !filterModel.hasEat;
            mBinding.tvEat.setSelected(filterModel.hasEat);
            changeTvAndIm(mBinding.tvEat,filterModel.hasEat,1);
        }else if(view.getId() == R.id.tv_interesting){//当地有趣
            filterModel.hasInteresting = !filterModel.hasInteresting;
            mBinding.tvInteresting.setSelected(filterModel.hasInteresting);
            changeTvAndIm(mBinding.tvInteresting,filterModel.hasInteresting,2);
        }else if(view.getId() == R.id.tv_accommodation){//住宿
            filterModel.hasAccommodation = !filterModel.hasAccommodation;
            mBinding.tvAccommodation.setSelected(filterModel.hasAccommodation);
            changeTvAndIm(mBinding.tvAccommodation,filterModel.hasAccommodation,3);
        }else if(view.getId() == R.id.tv_leisure_time){//休闲时刻
            filterModel.hasLeisure = !filterModel.hasLeisure;
            mBinding.tvLeisureTime.setSelected(filterModel.hasLeisure);
        }
        // Runs after the whole chain, so a close tap also posts the model, unchanged.
        refresh();
    }

    /**
     * Types 1, 2 and 3 pick the eat, interesting and accommodation icons; any other type leaves
     * the icon as it is and only sets the colour. For example, type 2 with selected false sets
     * trip_icon_interesting_un and black text.
     */
    private void changeTvAndIm(TextView textView,boolean selected,int type) {
        if(type == 1){
            if(selected){
                setDrawable(textView, R.mipmap.trip_icon_yummy);
            }else{
                setDrawable(textView, R.mipmap.trip_icon_yummy_un);
            }
        }else if(type == 2){
            if(selected){
                setDrawable(textView, R.mipmap.trip_icon_interesting);
            }else{
                setDrawable(textView, R.mipmap.trip_icon_interesting_un);
            }
        }else if(type == 3){
            if(selected){
                setDrawable(textView, R.mipmap.trip_icon_accommodation);
            }else{
                setDrawable(textView, R.mipmap.trip_icon_accommodation_un);
            }
        }

        if(selected){
            textView.setTextColor(ContextCompat.getColor(context,R.color.color_0f69f5));
        }else{
            textView.setTextColor(ContextCompat.getColor(context,R.color.black));
        }

    }

    private void setDrawable(TextView textView,int resId){
        Drawable drawable = context.getResources().getDrawable(resId);
        // setCompoundDrawables draws using the drawable's own bounds, so they are first set to its
        // intrinsic size; without this the icon would have empty bounds and not show.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textView.setCompoundDrawables(drawable, null, null, null);// 对应 left, top, right, bottom
    }

    private void refresh() {
        // Posts the model object itself, so subscribers holding it see later toggles through the
        // same reference.
        EventBus.getDefault().post(filterModel);
    }

    private void changeTvAndIm() {}

    public static final class Builder {

        private final Context context;
        private final DialogMapLayerLayoutBinding mBinding;
        private final CommonDialog commonDialog;

        private final MapFilterModel mapFilterModel;

        /**
         * init reads the model's fields during construction, so a null model fails at once.
         */
        public static MapLayerDialog with(@NonNull Context context,@NonNull MapFilterModel filterModel) {
            return new MapLayerDialog(new Builder(context,filterModel));
        }

        private Builder(@NonNull Context context,@NonNull MapFilterModel filterModel) {
            this.context = context;
            this.mapFilterModel = filterModel;
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_map_layer_layout, null, false);

            commonDialog = CommonDialog.Builder.with(context)
                    .setContentView(mBinding.getRoot())
                    .setCancelable(true)
                    .create();
        }
    }

}
