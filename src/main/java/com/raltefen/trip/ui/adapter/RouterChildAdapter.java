/*
 * Binds the grid cells of one road book's function entries. Each cell shows the entry's name and
 * icon and greys out its label when getIsExit is not 1. Only the cell named 我的路书 shows the book
 * count. Tapping an enabled cell opens the road book list page when more than one book exists.
 * Otherwise it opens the trip edit page for the stored bookId and the entry's journeyId.
 */
package com.raltefen.trip.ui.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.raltefen.common.route.RouterUtils;
import com.raltefen.library.utils.Jsons;
import com.raltefen.pub_mod.UserHelper;
import com.raltefen.pub_mod.bean.RouterBean;
import com.raltefen.trip.R;
import com.raltefen.trip.databinding.RouterFuncItemBinding;

import java.util.List;

public class RouterChildAdapter extends BaseQuickAdapter<RouterBean.LatticeBean, BaseDataBindingHolder<RouterFuncItemBinding>> {
    /**
     * These values are copied from the parent RouterBean when RouterParentViewHolder builds this
     * adapter. bookNum shows in the 我的路书 cell and picks where a tap leads.
     */
    private int bookNum;
    private int totalPoiNum;
    private String journeyImg;
    private String journeyName;
    private String bookId;
    private int isDiy;

    public RouterChildAdapter(List<RouterBean.LatticeBean> data, int bookNum, int isDiy, String bookId, int totalPoiNum, String journeyImg, String journeyName) {
        super(R.layout.router_func_item, data);
        this.bookNum = bookNum;
        this.isDiy = isDiy;
        this.bookId = bookId;
        this.totalPoiNum = totalPoiNum;
        this.journeyImg = journeyImg;
        this.journeyName = journeyName;

    }

    @Override
    protected void convert(BaseDataBindingHolder<RouterFuncItemBinding> holder, RouterBean.LatticeBean item) {
        holder.getDataBinding().setModel(item);
        holder.getDataBinding().tvItem.setText(item.getName());
        // The empty check runs before equals, so a null name hides the count. Every other cell
        // sets the count to GONE, so a recycled holder does not keep a count from an earlier bind.
        if (!TextUtils.isEmpty(item.getName()) && item.getName().equals("我的路书")) {
            holder.getDataBinding().pointNumTv.setVisibility(View.VISIBLE);
            holder.getDataBinding().pointNumTv.setText("" + bookNum);
        } else {
            holder.getDataBinding().pointNumTv.setVisibility(View.GONE);
        }
        // A new listener replaces the old one on each bind, so it always acts on the item now
        // shown. It reads getActionData().getParams(), which an enabled item must supply.
        holder.getDataBinding().item.setOnClickListener(view -> {
            //判断是否跳转，按路书数量决定跳转页面
            if (item.getIsExit() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("params", Jsons.toJson(item.getActionData().getParams()));
                bundle.putString("journeyId", item.getActionData().getParams().getJourneyId());
                bundle.putInt("isDIY", isDiy);
                UserHelper.getInstance().getUserId();
                String journeyId = item.getActionData().getParams().getJourneyId();
                // With bookNum 2 or more, the road book list page opens with the journey params
                // and the isDIY flag. With 1 or 0, the edit page opens for bookId with jumpType 2.
                if (bookNum>1) {
                    RouterUtils.startActivity("/smart_trip/road_book_activity", bundle);
                }else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("bookId", bookId);
                    bundle1.putInt("jumpType", 2);
                    bundle1.putString("journeyId", item.getActionData().getParams().getJourneyId());
                    RouterUtils.startActivity(getContext(),"/smart/trip_edit",bundle1);
                }
            }
        });
        Glide.with(holder.getDataBinding().image).load(item.getIcon()).into(holder.getDataBinding().image);
        // Both branches set a colour, because holders are recycled and a grey label must not carry
        // over to an enabled entry.
        if (item.getIsExit() == 1) {
            holder.getDataBinding().tvItem.setTextColor(Color.BLACK);
        } else {
            holder.getDataBinding().tvItem.setTextColor(Color.parseColor("#D0D0D0"));
        }
    }
}
