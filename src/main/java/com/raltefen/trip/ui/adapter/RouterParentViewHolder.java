/*
 * Fills one road book row: the cover image with a default fallback, the name, an optional theme, a
 * date/days/distance line, the arrow angle from the expand flag, and a three-column grid of the
 * book's entries backed by a new RouterChildAdapter. setAdapter must run before bindView. The
 * rename callback uses that adapter to write the new name back into its data and refresh the row
 * at the bound position.
 */
package com.raltefen.trip.ui.adapter;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raltefen.library.GlobalContext;
import com.raltefen.library.utils.DateFormatUtils;
import com.raltefen.library.utils.GlideUtils;
import com.raltefen.pub_mod.bean.RouterBean;
import com.raltefen.trip.R;
import com.raltefen.trip.ui.dialog.UpJourneyNameDialog;
import com.raltefen.trip.utils.Utils;

public class RouterParentViewHolder extends BaseViewHolder {
    /**
     * RouterListAdapter.convert sets this on every bind, and it stays null until then.
     */
    private RouterListAdapter adapter;

    public RouterListAdapter getAdapter() {
        return adapter;
    }

    public RouterParentViewHolder(View view) {
        super(view);
    }

    public void bindView(RouterBean item, int position) {
        LinearLayout container = itemView.findViewById(R.id.container);
        ImageView arrow = itemView.findViewById(R.id.router_list_expand);
        RecyclerView recyclerView = itemView.findViewById(R.id.expand_layout);
        arrow.setLayoutParams((LinearLayout.LayoutParams) arrow.getLayoutParams());
        TextView title = itemView.findViewById(R.id.router_name);
        TextView tv = itemView.findViewById(R.id.router_km);
        ImageView image = itemView.findViewById(R.id.item_img);
        // An empty image URL falls back to the bundled default, so a recycled row does not show
        // the previous cover.
        if (!TextUtils.isEmpty(item.getJourneyImage())) {
            GlideUtils.loadCircle(image,item.getJourneyImage());
        }else {
            image.setImageResource(R.mipmap.trip_default_bg);
        }
        title.setText(item.getJourneyName());
        // The theme view is shown only for a non-empty theme. Otherwise it is set to gone, so it
        // takes no space.
        if (!TextUtils.isEmpty(item.getJourneyTheme())) {
            setText(R.id.router_theme, item.getJourneyTheme());
            setVisible(R.id.router_theme, true);
        } else {
            setGone(R.id.router_theme, true);
        }
        //路书日期
        String startTimeStr = GlobalContext.getResources().getString(R.string.trip_no_date);
        // A start time of 0 or less keeps the no-date text. Otherwise start and end are formatted
        // with the same pattern and joined as "start-end" only when the two strings differ, so a
        // trip that starts and ends on the same formatted date shows one date.
        if (item.getJourneyStartTime() > 0) {
            startTimeStr = DateFormatUtils.getTimeOffset(DateFormatUtils.md1, item.getJourneyStartTime(), 0);
            String endTimeStr = DateFormatUtils.getTimeOffset(DateFormatUtils.md1, item.getJourneyEndTime(), 0);
            if (!TextUtils.equals(startTimeStr, endTimeStr)) {
                startTimeStr = String.format("%s-%s", startTimeStr, endTimeStr);
            }
        }
        //路书日期，天数，里程
        String format = GlobalContext.getResources().getString(R.string.trip_list_date, startTimeStr, String.valueOf(item.getJourneyDays()), Utils.getKm(item.getJourneyKm()));
        tv.setText(format);
        //根据展开状态设置箭头方向
        if (item.isExpand()) {
            arrow.setRotation(180);
        } else {
            arrow.setRotation(0);
        }
//        组装多级列表
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3, RecyclerView.VERTICAL, false));
        //二级列表
        RouterChildAdapter routerChildAdapter = new RouterChildAdapter(item.getLattice(), item.getBookNum(), item.getIsDIY(),
                item.getBookId(), item.getTotalPoiNum(), item.getJourneyImage(), item.getJourneyName());
        // A fresh layout manager and child adapter are built on every bind, so the grid always
        // matches the current bean's lattice, book count and ids.
        recyclerView.setAdapter(routerChildAdapter);

        itemView.findViewById(R.id.update_name_iv).setOnClickListener(v -> {
            // The dialog's callback sets the new name on the bean and stores it back at the
            // position captured in this bind. It then notifies only that row, which rebinds it
            // with the new title.
            UpJourneyNameDialog.Builder.with(itemView.getContext(), item.getUserId(), item.getJourneyId(), item.getIsDIY(), (title1) -> {
                item.setJourneyName(title1);
                getAdapter().getData().set(position, item);
                getAdapter().notifyItemChanged(position);
            }).show();
        });
    }

    /**
     * Animates the arrow from the from angle to the to angle over 300 ms, slowing toward the end.
     * For example, 0 to 180 turns it upside down. Each frame writes the animated value straight to
     * the arrow's rotation.
     */
    private void rotationExpandIcon(ImageView arrow, float from, float to) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(300);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(valueAnimator1 -> arrow.setRotation((Float) valueAnimator1.getAnimatedValue()));
        valueAnimator.start();
    }


    /**
     * This must be called before bindView, because the rename callback reads the adapter through
     * getAdapter.
     */
    public void setAdapter(RouterListAdapter adapter) {
        this.adapter = adapter;
    }
}
