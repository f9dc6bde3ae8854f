/*
 * Extracts tip data for a trip overview: the POIs carrying a ticket notice across all journey
 * days, and epidemic areas merged into one line of names per risk level. Both methods are
 * stateless and return new lists.
 */
package com.raltefen.trip.utils;

import android.text.TextUtils;

import com.raltefen.pub_mod.bean.PoiBean;
import com.raltefen.trip.bean.EpidemicList;
import com.raltefen.trip.bean.JourneyDaysBean;
import com.raltefen.trip.bean.OverviewBean;

import java.util.ArrayList;
import java.util.List;

public class TipDataUtils {

    /**
     * A null overview or null journeyDays gives an empty list. Days with null pois are skipped,
     * and the result keeps day order and then POI order.
     */
    public static List<PoiBean> getTicketList(OverviewBean overviewBean) {
        List<PoiBean> ticketList = new ArrayList<>();
        if (overviewBean == null) {
            return ticketList;
        }
        if (overviewBean.getInsertUpdateJourneyVo().journeyDays == null) {
            return ticketList;
        }
        for (JourneyDaysBean bean : overviewBean.getInsertUpdateJourneyVo().journeyDays) {
            if (bean.pois != null) {
                for (PoiBean poiBean : bean.pois) {
                    if (!TextUtils.isEmpty(poiBean.ticketNotice)) {
                        ticketList.add(poiBean);
                    }
                }
            }
        }
        return ticketList;
    }

    /**
     * Names are joined with a leading "、", and replaceFirst removes the first one. For example,
     * medium areas A and B build "、A、B", which becomes "A、B". Levels other than the two compared
     * are ignored, a level with no names is left out, and medium always comes before high.
     */
    public static List<EpidemicLevelModel> getLevelMorH(List<EpidemicList> epidemicLists){
        final List<EpidemicLevelModel> levelLists = new ArrayList<>();
        StringBuilder mb=new StringBuilder();
        StringBuilder hb=new StringBuilder();
        for (EpidemicList list : epidemicLists) {
            if (list.getLevel().equals("中风险")){
                mb.append("、").append(list.getFullName());
            }else if (list.getLevel().equals("高风险")){
                hb.append("、").append(list.getFullName());
            }
        }
        String middleRisk = mb.toString().replaceFirst("、", "");
        String highRisk = hb.toString().replaceFirst("、", "");
        if (!TextUtils.isEmpty(middleRisk)){
            levelLists.add(new EpidemicLevelModel("中风险",middleRisk));
        }
        if (!TextUtils.isEmpty(highRisk)){
            levelLists.add(new EpidemicLevelModel("高风险",highRisk));
        }
        return levelLists;
    }

    public static class EpidemicLevelModel{
        public String level;
        public String names;

        public EpidemicLevelModel(String level, String names) {
            this.level = level;
            this.names = names;
        }
    }

}
