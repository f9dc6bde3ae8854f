/*
 * Binds each PoiBean stop of an editable trip into one list row, covering photo, tags, opening
 * hours, stay length, price, type icon, arrival warnings, travel distance, rest-stop advice and a
 * per-row "more" action panel. All binding happens in convert, which reads the isStart and
 * isSetStartTime flags set from outside; rows show new flag values only after they are bound
 * again. showMorePosition is shared between convert, the more-button click and isShowMoreView,
 * which reports the open panel to the listener and clears it. Drag support comes from the
 * DraggableModule interface.
 */
package com.raltefen.trip.ui.editv2.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raltefen.library.GlobalContext;
import com.raltefen.library.utils.DisplayUtil;
import com.raltefen.library.utils.GlideUtils;
import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.R;
import com.raltefen.trip.ui.editv2.TripEditUtils;
import com.raltefen.trip.ui.editv2.listener.OnItemMoreListener;
import com.raltefen.trip.utils.Utils;

public class TripItemAdapterV2 extends BaseQuickAdapter<PoiBean, BaseViewHolder> implements DraggableModule {

    /**
     * May stay null; every click handler checks it before calling, so taps are ignored until a
     * listener is set.
     */
    private OnItemMoreListener mMoreListener;

    /**
     * -1 means no row has its more panel open; otherwise it holds the position convert last saw
     * with isShowMore true.
     */
    private int showMorePosition = -1;


    /**
     * Arrival time and opening-hour warnings appear only when both flags are true; with isStart
     * false the first row asks for a start point instead of showing distance.
     */
    private boolean isStart, isSetStartTime;

    public void setMoreListener(OnItemMoreListener mMoreListener) {
        this.mMoreListener = mMoreListener;
    }

    private final static int hour = 60;
    /**
     * Minutes in a day, used to wrap poiTimeInt to a clock time and to push an overnight closing
     * time past midnight.
     */
    private final static int day = 24 * 60;

    public TripItemAdapterV2() {
        super(R.layout.adapter_trip_item_v3);

        // Taps on these two views reach BaseQuickAdapter's child-click listener; the more-panel
        // buttons get their own listeners in convert.
        addChildClickViewIds(R.id.tv_periphery, R.id.tv_set_stop_time);
    }


    /**
     * convert overwrites this whenever it binds an item whose isShowMore is true.
     */
    public void setShowMorePosition(int showMorePosition) {
        this.showMorePosition = showMorePosition;
    }

    @Override
    protected void convert( BaseViewHolder holder,  PoiBean item) {
        String poiPhotos = item.poiPhotos;
        // The tips overlay is hidden by default and shown only for photo rows whose type is not 4.
        holder.setGone(R.id.img_tips, true);
        if (!TextUtils.isEmpty(poiPhotos)) {
            // Only the first comma-separated photo is used; a value such as ",," splits into an
            // empty array, so the image is hidden.
            String[] split = item.poiPhotos.split(",");
            if (split.length > 0) {
                holder.setGone(R.id.iv_item_pic, false);
                // Type 4 gets a sharp image with a 2dp value passed to loadCircle; other types get
                // a blurred image plus the tips overlay.
                if (item.poiType == 4) {
                    GlideUtils.loadCircle(holder.getView(R.id.iv_item_pic), split[0], DisplayUtil.dip2px(2f));
                } else {
                    holder.setGone(R.id.img_tips, false);
                    GlideUtils.loadBlurTrans(holder.getView(R.id.iv_item_pic), split[0], 20, 6);
                }
            } else {
                holder.setGone(R.id.iv_item_pic, true);
            }
        } else {
            holder.setGone(R.id.iv_item_pic, false);
            GlideUtils.loadCircle(holder.getView(R.id.iv_item_pic), "", DisplayUtil.dip2px(2f));
        }
        if (item.mustTagList != null && !item.mustTagList.isEmpty()) {
            holder.setText(R.id.degree_tv, item.mustTagList.get(0).tagName);
            holder.setGone(R.id.degree_tv, false);
        } else {
            holder.setText(R.id.degree_tv, "");
            holder.setGone(R.id.degree_tv, true);
        }
        if (item.isParking == 1) {
            holder.setGone(R.id.tv_play_time, false);
        }
        if (item.poiType == 4 || item.poiType == 2) {
            if (!TextUtils.isEmpty(item.poiLevelName)) {
                holder.setGone(R.id.level_atv, false);
                holder.setText(R.id.level_atv, item.poiLevelName);
            } else {
                holder.setGone(R.id.level_atv, true);
            }
        } else {
            holder.setGone(R.id.level_atv, true);
        }
        // Prefers the short name and falls back to the full name when it is empty.
        holder.setText(R.id.tv_poi_name, TextUtils.isEmpty(item.poiShortName) ? item.poiName : item.poiShortName);
        if (item.poiType == 2) {
            holder.setGone(R.id.tv_time, true);
        } else {
            if (!TextUtils.isEmpty(item.openText)) {
                //营业时间
                holder.setGone(R.id.tv_time, false);
                // Line breaks of any style become spaces, so "9:00\r\n18:00" shows as "9:00
                // 18:00".
                holder.setText(R.id.tv_time, item.openText.replaceAll("(\r\n|\r|\n|\n\r)", " "));
            } else if (!TextUtils.isEmpty(item.openHour) && !TextUtils.isEmpty(item.closeHour)) {
                holder.setGone(R.id.tv_time, false);
                holder.setText(R.id.tv_time, String.format("%s-%s", item.openHour, item.closeHour));
            } else {
                holder.setGone(R.id.tv_time, true);
            }
        }


        if (TextUtils.isEmpty(item.poiOneWord)) {
            holder.setGone(R.id.tv_poi_tag, true);
        } else {
            holder.setGone(R.id.tv_poi_tag, false);
            holder.setText(R.id.tv_poi_tag, item.poiOneWord);
        }
        // Planned hours win over playHours. Hours become whole minutes, so 1.5 gives 90 and the
        // text "1小时30分钟". Type 4 uses the play-time view and other types use the stop-time view;
        // each branch clears and hides the other view.
        if (item.planPlayHours > 0) {
            if (item.poiType == 4) {
                holder.setText(R.id.tv_play_time, getContext().getResources().getString(R.string.trip_playing_time1, getTimeStr((int) (item.planPlayHours * 60))))
                        .setGone(R.id.tv_play_time, false)
                        .setText(R.id.tv_stop_time, "").setGone(R.id.tv_stop_time, true);
            } else {
                // The parking note is added only in this planned-hours branch, not in the
                // playHours branch below.
                holder.setText(R.id.tv_stop_time, getContext().getResources().getString(R.string.trip_stop_time, getTimeStr((int) (item.planPlayHours * 60)))
                        + (item.isParking == 1 ? " 有停车场" : ""))
                        .setGone(R.id.tv_stop_time, false)
                        .setText(R.id.tv_play_time, "").setGone(R.id.tv_play_time, true);
            }
        } else if (item.playHours > 0) {
            if (item.poiType == 4) {
                holder.setText(R.id.tv_play_time, getContext().getResources().getString(R.string.trip_playing_time, getTimeStr((int) (item.playHours * 60))))
                        .setGone(R.id.tv_play_time, false)
                        .setText(R.id.tv_stop_time, "").setGone(R.id.tv_stop_time, true);
            } else {
                holder.setText(R.id.tv_stop_time, getContext().getResources().getString(R.string.trip_stop_time, getTimeStr((int) (item.playHours * 60))))
                        .setGone(R.id.tv_stop_time, false)
                        .setText(R.id.tv_play_time, "").setGone(R.id.tv_play_time, true);
            }
        } else if (item.isParking == 1) {
            // With no duration at all, parking alone still fills the play-time view.
            holder.setText(R.id.tv_play_time, "有停车场")
                    .setGone(R.id.tv_play_time, false)
                    .setText(R.id.tv_stop_time, "").setGone(R.id.tv_stop_time, true);
        } else {
            holder.setText(R.id.tv_play_time, "").setGone(R.id.tv_play_time, true)
                    .setText(R.id.tv_stop_time, "").setGone(R.id.tv_stop_time, true);
        }
        // The free flag beats any price. A null, unparseable or non-positive price ends up as the
        // no-price text, with the parse exception caught below.
        if (item.free == 1) {
            holder.setText(R.id.tv_price, "免费");
        } else {
            try {
                if (Double.parseDouble(item.price) <= 0) {
                    holder.setText(R.id.tv_price, "暂无价格");
                } else if (item.poiType == 2) {
                    // The regex trims only all-zero decimals: "120.00" becomes "120", while
                    // "120.50" stays as it is.
                    holder.setText(R.id.tv_price, String.format("¥%s起", item.price.replaceAll("\\.0+$", "")));
                } else {
                    holder.setText(R.id.tv_price, String.format("¥%s/人", item.price.replaceAll("\\.0+$", "")));
                }
            } catch (Exception e) {
                e.printStackTrace();

                holder.setText(R.id.tv_price, "暂无价格");
            }
        }
        if (TextUtils.isEmpty(item.ticketNotice)) {
            holder.setGone(R.id.tv_ticket_notice, true);
        } else {
            holder.setText(R.id.tv_ticket_notice, item.ticketNotice);
            holder.setGone(R.id.tv_ticket_notice, false);
        }
        int drawableId;
        // Types 4 and 6 share the play icon; any type not listed gets the generic location icon.
        switch (item.poiType) {
            case 1:
                drawableId = R.drawable.vector_eat;
                break;
            case 2:
                drawableId = R.drawable.vector_live;
                break;
            case 4:
            case 6:
                drawableId = R.drawable.vector_play;
                break;
            default:
                drawableId = R.drawable.vector_location;
        }
        Drawable drawable = AppCompatResources.getDrawable(getContext(), drawableId);
        holder.setImageDrawable(R.id.iv_trip_type, drawable);


        //显示时间提醒
        int poiTimeV2 = item.poiTimeInt % day;

        // A zero opening or closing minute is later treated as "not given", so times exactly at
        // midnight are ignored by the warnings.
        int openTime = 0, closeTime = 0;
        if (!TextUtils.isEmpty(item.openHour)) {
            String[] open = item.openHour.split(":");
            // Expects hour:minute text, e.g. "09:30" gives 570; text without a colon or with
            // non-digits throws, since nothing here catches it.
            openTime = Integer.parseInt(open[0]) * 60 + Integer.parseInt(open[1]);
        }
        if (!TextUtils.isEmpty(item.closeHour)) {
            String[] close = item.closeHour.split(":");
            closeTime = Integer.parseInt(close[0]) * 60 + Integer.parseInt(close[1]);
            // A closing time before opening means the place closes after midnight, e.g. open 18:00
            // (1080) and close 02:00 (120) make closeTime 120 + 1440 = 1560.
            if (closeTime != 0 && closeTime < openTime) {
                closeTime += day;
            }
        }

        // Only types 4 and 1 get warnings. The order matters: not yet open, then already closed,
        // then fewer than 15 minutes left. For example, closing at 1080 with arrival at 1070
        // leaves 10 minutes, which gives the "may miss" text.
        if (isStart && isSetStartTime) {
            if (item.poiType == 4 || item.poiType == 1) {
                //营业时间提示
                if (openTime != 0 && openTime > poiTimeV2) {
                    holder.setGone(R.id.ll_time_tips, false)
                            .setText(R.id.tv_time_tips, item.poiType == 1 ? "未到营业时间" : "未到开放时间");
                } else if (closeTime != 0 && poiTimeV2 > closeTime) {
                    holder.setGone(R.id.ll_time_tips, false)
                            .setText(R.id.tv_time_tips, item.poiType == 1 ? "错过营业时间" : "错过开放时间");
                } else if (closeTime != 0 && (closeTime - poiTimeV2) < 15) {
                    holder.setGone(R.id.ll_time_tips, false)
                            .setText(R.id.tv_time_tips, item.poiType == 1 ? "可能错过营业时间" : "可能错过开放时间");
                } else {
                    holder.setGone(R.id.ll_time_tips, true);
                }
            } else {
                holder.setGone(R.id.ll_time_tips, true);

            }
        } else {
            holder.setGone(R.id.ll_time_tips, true);
        }

        // The rest-stop hint is hidden first and shown again only by the stopover check below, so
        // the first row without a start point never shows it.
        holder.setGone(R.id.tv_stopover, true);
        // Shows a 1-based stop number taken from the holder's current adapter position.
        holder.setText(R.id.tv_trip_num, String.valueOf(holder.getAdapterPosition() + 1));
        if (isStart && isSetStartTime) {
            holder.setText(R.id.tv_time_arrival, TripEditUtils.getPoiTime("预计到达时间", item.poiTimeInt));
        } else {
            holder.setText(R.id.tv_time_arrival, "预计到达时间：设置出发地/出发时间后展示");
        }

        if (holder.getAdapterPosition() == 0 && !isStart) {
            holder.setGone(R.id.tv_distance_info, false)
                    .setText(R.id.tv_distance_info, "车程：请先设置出发地");
        } else {
            // A negative distanceKm hides the line; isDrive picks the driving template or the
            // walking suggestion, and both format driverMinute with getTime.
            if (item.distanceKm >= 0) {
                holder.setGone(R.id.tv_distance_info, false);
                if (item.isDrive == 1) {
                    holder.setText(R.id.tv_distance_info, getContext().getResources().getString(R.string.trip_desc_v2, Utils.getKm(item.distanceKm), getTime(item.driverMinute)));
                } else {
                    holder.setText(R.id.tv_distance_info, String.format("相距%s，建议步行前往，预计%s", Utils.getKm(item.distanceKm), getTime(item.driverMinute)));
                }
            } else {
                holder.setGone(R.id.tv_distance_info, true);
            }
            // Suggests one rest for each started two hours after the first, e.g. 250 minutes gives
            // ceil(2.08) = 3 and the text for 2 rests; 120 minutes gives 1 and no hint.
            int stopover = (int) Math.ceil(item.driverMinute / 120.0);

            if (stopover > 1) {
                holder.setGone(R.id.tv_stopover, false);
                holder.setText(R.id.tv_stopover, String.format("建议途歇%s次", (stopover - 1)));
            }
        }

        holder.setGone(R.id.ll_, !item.isShowMore);
        if (item.isShowMore) {
            // When several bound items carry the flag, the one bound last is the one recorded.
            showMorePosition = getItemPosition(item);
        }
        // Listeners are set again on every bind and read the holder position at click time, so a
        // moved row reports where it is now; the more button clears the recorded position before
        // notifying.
        holder.getView(R.id.iv_item_more).setOnClickListener(v -> {
            if (mMoreListener != null) {
                showMorePosition = -1;
                mMoreListener.clickMore(holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.tv_length_stay).setOnClickListener(v -> {
            if (mMoreListener != null) {
                mMoreListener.lengthStay();
            }

        });
        holder.getView(R.id.tv_replace_item).setOnClickListener(v -> {
            if (mMoreListener != null) {
                mMoreListener.replaceItem(holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.tv_delete_item).setOnClickListener(v -> {
            if (mMoreListener != null) {
                mMoreListener.deleteItem(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Returns true when a panel was recorded open. It passes that position to clickMore only if it
     * is still inside the data, so a position left behind by deletions is skipped, and it resets
     * to -1 either way. It returns false with no side effects otherwise.
     */
    public boolean isShowMoreView() {
        if (showMorePosition != -1) {

            if (mMoreListener != null && showMorePosition <= getData().size() - 1) {
                mMoreListener.clickMore(showMorePosition);
            }
            showMorePosition = -1;
            return true;
        }
        return false;
    }

    /**
     * Splits minutes into hours and remainder through string resources, e.g. 135 gives the hour
     * text for 2 plus the minute text for 15, and 60 gives the hour text only. Zero or negative
     * input returns the zero-minute text.
     */
    public static String getTime(long min) {

        if (min <= 0) {
            return "0分钟";
        }
        StringBuilder stringBuilder = new StringBuilder();

        if (min / 60 > 0) {
            stringBuilder.append(GlobalContext.getResources().getString(R.string.trip_hour, String.valueOf(min / 60)));
        }
        if (min % 60 > 0) {
            stringBuilder.append(GlobalContext.getResources().getString(R.string.trip_minute, String.valueOf(min % 60)));
        }
        return stringBuilder.toString();
    }

    /**
     * Read only inside convert, so rows need binding again to pick up the change.
     */
    public void setStart(boolean start) {
        isStart = start;
    }

    public void setStartTime(boolean startTime) {
        isSetStartTime = startTime;
    }

    /**
     * Uses the same split as getTime but with fixed units; for 0 minutes it returns empty, which
     * happens when a tiny fractional hour such as 0.005 truncates to 0 minutes.
     */
    private SpannableStringBuilder getTimeStr(int min) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (min / 60 > 0) {
            spannableStringBuilder.append((min / 60) + "小时");
        }
        if (min % 60 > 0) {
            spannableStringBuilder.append((min % 60) + "分钟");
        }
        return spannableStringBuilder;
    }
}
