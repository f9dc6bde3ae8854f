/*
 * Helpers for a trip editor, kept on one singleton object, that turn days of POI beans into route
 * strings, POI id lists, play-hour and driving totals, per-POI clock times, styled labels, map
 * marker roles and rest suggestions, and that switch fragments. Times are minutes counted from
 * midnight of the first day, so 1440 or more falls on a later day. getStartTimeV2 gives a start
 * minute that getPoiTimeV2 or getPoiTimeV3 spread across a day's POIs by writing poiTimeInt into
 * each bean. getPoiEndTime and both getPoiTime overloads then read or format those values. Several
 * methods change the passed beans in place instead of returning copies.
 */
package com.raltefen.trip.ui.editv2

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.raltefen.library.GlobalContext
import com.raltefen.library.log.LogUtils
import com.raltefen.library.utils.CollectionUtils
import com.raltefen.library.utils.DateFormatUtils
import com.raltefen.pub_mod.bean.PoiBean
import com.raltefen.pub_mod.bean.TripCityBean
import com.raltefen.trip.R
import com.raltefen.trip.bean.JourneyDaysBean
import com.raltefen.trip.bean.OverviewBean
import com.raltefen.trip.bean.RestModel
import com.raltefen.trip.bean.TripBean
import com.raltefen.trip.ui.editv2.listener.IAddTripItem
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object TripEditUtils {
    //添加poi记录
    val addItemMap: MutableMap<Long, IAddTripItem> = mutableMapOf()

    /**
     * Process-wide list of POI id strings shared the same way as addItemMap; this object's methods
     * never touch it.
     */
    val addItemPoiIds: ArrayList<String> = ArrayList()

    @JvmStatic
    fun getCityInfo(mJourneyDays: List<JourneyDaysBean>): Pair<Int, String> {
        // All days are flattened first so the city chain and the count run across day boundaries
        // instead of restarting each day.
        val cityBuilder = StringBuilder()
        val  poiAllList = ArrayList<PoiBean>()
        for (model in mJourneyDays){
            poiAllList.addAll(model.pois)
        }
        var weight = 0
        var lastCity = ""
        for ((index, poi) in poiAllList.withIndex()) {
            // The very first POI of the whole trip is never counted; every later POI with poiType
            // 4 adds one to weight.
            if(index!=0){
                if(poi.poiType==4){
                    weight++
                }
            }
            //处理城市
            if (poi.pmsCityFullName!=lastCity) {
                cityBuilder.append("-" + poi.pmsCityFullName)
            }
            lastCity = poi.pmsCityFullName
        }
        // Each entry starts with "-", so substring(1) drops the leading separator; with no POIs
        // the result is ("", 0).
        return Pair(weight,if(cityBuilder.isEmpty()) "" else cityBuilder.substring(1))
    }


    /**
     * 获取POI的ID集合
     * */
    @JvmStatic
    fun getTripPoiId(tripBean : TripBean) {
        // poiIds is created when null and then cleared, so each call rebuilds it in day order and
        // stale ids never remain.
        if(tripBean.poiIds==null){
            tripBean.poiIds = arrayListOf()
        }
        tripBean.poiIds.clear()
        for (journeyDays in tripBean.journeyDays) {
            // Days whose pois list is null are skipped instead of failing.
            journeyDays.pois?.let { list ->
                for(poiItem in list){
                    tripBean.poiIds.add(poiItem.poiId)
                }
            }
        }
    }

    /**
     * 获取出发地经纬度
     * 第一个POI返回(0,0)
     * 其他POI 返回前一个POI的经纬度
     * 适用于计算路线距离
     * */
    @JvmStatic
    fun getStartLonAndLat(position :Int ,pois: List<PoiBean>): Pair<Double, Double> {
        // The pair holds latitude first, then longitude, taken from the POI before position;
        // position 0 has no predecessor and gets (0.0, 0.0).
        return if(position==0){
            Pair(0.0,0.0)
        }else{
            Pair(pois[position-1].latitude, pois[position-1].longitude)
        }
    }

    /**
     * 获取指定位置POI的经纬度
     * */
    @JvmStatic
    fun getStartLonAndLat1(position :Int ,pois: List<PoiBean>): Pair<Double, Double> {
            // No bounds check, so position must be a valid index into pois.
            return Pair(pois[position].latitude, pois[position].longitude)
    }

    /**
     * 获取每天分布的城市(末尾加入疫情风险等级)
     * */
    @JvmStatic
    fun getDayCityInfo(poiBeans: List<PoiBean>): String {
        var lastCity = ""
        val cityBuilder = StringBuilder()
        if (!CollectionUtils.isEmpty(poiBeans)) {
            for (poi in poiBeans) {
                //处理城市
                if (poi.pmsCityFullName != lastCity) {
                    // Every city gets a space after its name, plus "h" for 高风险 or "m" for 中风险, so
                    // a high-risk city X gives "X h".
                    cityBuilder.append("-" + poi.pmsCityFullName + " "+(when(poi.epidemicLevel){
                        "高风险" ->"h"
                        "中风险" ->"m"
                        else -> ""
                    } ))
                }
                lastCity = poi.pmsCityFullName
            }
        }
        // An empty or null list returns "" before substring(1) runs on the still-empty builder.
        return if(CollectionUtils.isEmpty(poiBeans)) "" else cityBuilder.substring(1)
    }

    /**
     * 获取每天的InfoJson数据
     * */
    @JvmStatic
    fun getDayPoiInfo(poiBeans: List<PoiBean>): Triple<String, String,Long> {
        var lastCity = ""
        val poiInfoNameBuilder = StringBuilder()
        val cityBuilder = StringBuilder()
        var  totalDistanceKm = 0L
        if (!CollectionUtils.isEmpty(poiBeans)) {
            for (poi in poiBeans) {
                // Each name is written as "- name ", so after substring(1) below, POIs P and Q
                // give " P - Q ".
                poiInfoNameBuilder.append("- " + poi.poiName+" ")
                //处理目的地
                if (poi.pmsCityFullName != lastCity) {
                    cityBuilder.append("-" + poi.pmsCityFullName)
                }
                lastCity = poi.pmsCityFullName
                // distanceKm of every POI is summed as the third value, including the first POI's.
                totalDistanceKm+=poi.distanceKm
            }
        }
        // The names part keeps the empty builder's text when there are no POIs; otherwise it drops
        // only the leading "-".
        return Triple(if(poiInfoNameBuilder.isEmpty()) poiInfoNameBuilder.toString() else poiInfoNameBuilder.substring(1),
            if(cityBuilder.isEmpty()) "" else cityBuilder.substring(1), totalDistanceKm)
    }

    /**
     * 计算出天游玩时间
     * */
    @JvmStatic
    fun getPlayHours(isStart : Boolean,pois: List<PoiBean>): Long {
        var  playHour = 0.00
        // When isStart is true the first POI (index 0) is left out; only poiType 4 POIs add hours.
        for((index,item) in pois.withIndex()){
            if(isStart && index == 0){

            }else{
                if(item.poiType == 4){
                    // planPlayHours wins when it is positive, otherwise the default playHours is
                    // used.
                    playHour+=if(item.planPlayHours>0) item.planPlayHours else item.playHours
                }
            }
        }
        // toLong truncates, so 1.5 h plus 2.0 h gives 3, not 4.
        return  playHour.toLong()
    }

    /**计算当天交通距离和时间
     */
    @JvmStatic
    fun getDrivingMileageAndTime(pois: List<PoiBean>): Pair<Long, Long> {
        var  mileage = 0L
        var  time = 0L
        // Plain sums over every POI with no type filter: distanceKm goes to the first value,
        // driverMinute to the second.
        pois.forEach { poi ->
            mileage+=poi.distanceKm
            time+=poi.driverMinute
        }
        return Pair(mileage, time)
    }

    /**
     * 根据开始时间和车程偏移计算第一个poi开始时间
     * */
    @JvmStatic
    fun getStartTimeV2(startTimeMills :Long,driverMinute:Long): Int {
        // The start millis are formatted with the hm pattern and split on ":", so the first two
        // parts must parse as hour and minute.
        val timeOffset: String =  DateFormatUtils.getTimeOffset(DateFormatUtils.hm,startTimeMills, 0)
        val split: List<String> = timeOffset.split(":")
        //分钟单位
        return split[0].toInt()*60+split[1].toInt()+driverMinute.toInt()
    }

    /**
     * 记录每个POI开始时间(分钟)
     * */
    @JvmStatic
    fun getPoiTimeV2(pois: List<PoiBean>?, time: Int) {
        if(!CollectionUtils.isEmpty(pois)){
            // A time of 0 means none was chosen, so the first POI's own poiStartTime supplies the
            // start minute.
            var poiStartTimeLong = time
            if(poiStartTimeLong==0){
                val timeOffset: String =  DateFormatUtils.getTimeOffset(DateFormatUtils.hm,pois!![0].poiStartTime, 0)
                val split: List<String> = timeOffset.split(":")
                //分钟单位
                poiStartTimeLong = split[0].toInt()*60+split[1].toInt()
            }
            // Each bean's poiTimeInt is overwritten; the running value always holds the minute the
            // previous POI finishes.
            pois!!.forEachIndexed { index, poiItem ->
                if(index==0){
                    // The first POI starts exactly at the start time, with no driving added.
                    poiItem.poiTimeInt = poiStartTimeLong
                }else{
                    poiItem.poiTimeInt = poiStartTimeLong + poiItem.driverMinute.toInt()
                }
                //推荐游玩时长(h)
                val playHours = if(poiItem.planPlayHours>0) poiItem.planPlayHours else poiItem.playHours
                // Start 540 with a 2 h stay ends at 660; a next POI with driverMinute 30 then gets
                // poiTimeInt 690.
                poiStartTimeLong = poiItem.poiTimeInt + (playHours*60).toInt()
            }
        }
    }

    /**
     * 每个poi主要是计算如果当前时间超过poi下班时间时，poi游玩时间根据情况进行限制
     * 同时记录每个POI开始时间
     * */
    @JvmStatic
    fun getPoiTimeV3(pois: List<PoiBean>?,tartTime : Int):Double {
        if(!CollectionUtils.isEmpty(pois)){
            //开始时间没有选中时候　只是简单计算
            if(tartTime ==0){
               // Without a chosen start time no clock is simulated: poiTimeInt is left unchanged
               // and the plain sum of poiType 4 hours is returned, first POI included.
               return getPlayHours(false,pois!!).toDouble()
            }else{
                var poiStartTimeLong = tartTime
                var realPlayHours = 0.00
                pois?.forEachIndexed { index, poiItem ->
                    if(index==0){
                        poiItem.poiTimeInt = poiStartTimeLong
                    }else{
                        poiItem.poiTimeInt = poiStartTimeLong + poiItem.driverMinute.toInt()
                    }
                    // The running time is reduced to a time of day for the opening-hour checks,
                    // while poiTimeInt keeps the full count that can pass 1440.
                    poiStartTimeLong = poiItem.poiTimeInt%(24*60)
                    //推荐游玩时长(h)
                    val playTime = if(poiItem.planPlayHours>0) poiItem.planPlayHours else poiItem.playHours

                    //POI开始或结束时间
                    val openTimeLong = if(!TextUtils.isEmpty(poiItem.openHour)) {
                        val startSplit = poiItem.openHour.split(":");
                        val poiStartTime = startSplit[0].toInt()*60+startSplit[1].toInt()
                        poiStartTime
                    } else 0
                    val closeTimeLong = if(!TextUtils.isEmpty(poiItem.closeHour)) {
                        val closeSplit = poiItem.closeHour.split(":");
                        val poiEndTime = closeSplit[0].toInt()*60+closeSplit[1].toInt()
                        poiEndTime
                    } else 0
                    val poiPlayTime = (playTime*60).toInt()
                    // Arriving before opening: the wait (openTime minus arrival) is added to the
                    // next start, and the full play time is still counted for poiType 4.
                    if(openTimeLong!=0 && openTimeLong > poiStartTimeLong){
                        //若开始时间大于poi最近的访问时间
                        realPlayHours+= if(poiItem.poiType!=4) {
                            0.0
                        }else{
                             if (poiItem.planPlayHours > 0) poiItem.planPlayHours else poiItem.playHours
                        }
                        val moreTime = openTimeLong - poiStartTimeLong
                        //新增停留时间
                        //下一个
                        poiStartTimeLong = moreTime + poiItem.poiTimeInt + (playTime*60).toInt()
                    }else if(closeTimeLong!=0 && poiStartTimeLong >= closeTimeLong){
                        //闭馆时间凌晨
                    }else if(closeTimeLong!=0 && (closeTimeLong-poiStartTimeLong)<poiPlayTime){
                        //不满足将要游玩时间
                        if(poiItem.poiType!=4){
                        }else{
                            realPlayHours += DecimalFormat("#.00", DecimalFormatSymbols(Locale.US)).format((closeTimeLong - poiStartTimeLong)*1.0 / 60).toDouble()
                        }

                        // The next POI's arrival is based on the closing minute, which carries no
                        // day offset.
                        poiStartTimeLong = closeTimeLong
                    }else{
                        realPlayHours+= if(poiItem.poiType!=4) {
                            0.0
                        }else{
                            if (poiItem.planPlayHours > 0) poiItem.planPlayHours else poiItem.playHours
                        }
                        // Normal case: the full stay is counted and the next start follows from
                        // the unreduced arrival.
                        poiStartTimeLong = poiItem.poiTimeInt +(playTime*60).toInt()
                    }
                    LogUtils.e("==========index = $index===="+poiItem.poiTimeInt)
                }
                // Only poiType 4 POIs add to the returned hours, but every POI gets a poiTimeInt
                // written.
                return realPlayHours
            }
        }
        return 0.0
    }

    /**
     * poi的结束时间
     * */
    @JvmStatic
    fun getPoiEndTime(poi: PoiBean):Int {
        //当前POI的开始时间
        var poiStartTimeLong = poi.poiTimeInt%(24*60)
        //推荐游玩时长(h)
        val playTime = if(poi.planPlayHours>0) poi.planPlayHours else poi.playHours
        val openTimeLong = if(!TextUtils.isEmpty(poi.openHour)) {
            val startSplit = poi.openHour.split(":");
            val poiStartTime = startSplit[0].toInt()*60+startSplit[1].toInt()
            poiStartTime
        } else 0
        val closeTimeLong = if(!TextUtils.isEmpty(poi.closeHour)) {
            val closeSplit = poi.closeHour.split(":");
            val poiEndTime = closeSplit[0].toInt()*60+closeSplit[1].toInt()
            poiEndTime
        } else 0
        val poiPlayTime = (playTime*60).toInt()
        if(openTimeLong!=0 && openTimeLong > poiStartTimeLong){
            //若开始时间大于poi最近的访问时间
            val moreTime = openTimeLong - poiStartTimeLong
            //新增停留时间，无闭馆时间时不限制游玩时长
            val playTime = if(closeTimeLong == 0 || closeTimeLong >= (openTimeLong + poiPlayTime))
                poiPlayTime else closeTimeLong - openTimeLong
            // The returned minute includes both the wait before opening and the possibly capped
            // stay.
            poiStartTimeLong = moreTime + poi.poiTimeInt + playTime
        }else if(closeTimeLong!=0 && poiStartTimeLong >= closeTimeLong){
            //闭馆时间为凌晨
        }else if(closeTimeLong!=0 && (closeTimeLong-poiStartTimeLong)<poiPlayTime){
            //不满足将要游玩时间
            poiStartTimeLong = closeTimeLong
        }else{
            // With no limit hit, the end is arrival plus the full planned minutes, keeping any day
            // offset.
            poiStartTimeLong = poi.poiTimeInt + poiPlayTime
        }
        return poiStartTimeLong
    }

    /**
     * The left text gets a color resource and a size of 15 dp (the true flag means the size is in
     * dip); the right text is appended without spans.
     */
    fun getSpannableBuilder(leftText:String?,rightText:String?):SpannableStringBuilder{
        val builder = SpannableStringBuilder()
        val lefTextSpan = SpannableString(leftText)
        lefTextSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(
            GlobalContext.getAppContext(),R.color.color_333333)), 0, lefTextSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        lefTextSpan.setSpan(
            AbsoluteSizeSpan(15, true),
            0, lefTextSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(lefTextSpan)
        builder.append(rightText)
        return builder
    }

    /**
     * 获取行程中含有的开通城市信息
     * @param   daysBeans    行程天数
     * @param   openCitList    开通城市code
     * @return  开通城市列表
     * */
    @JvmStatic
    fun getOpenCityBean(daysBeans: List<JourneyDaysBean>?, openCitList: List<Int>) : List<TripCityBean>{
        // resultListCode keeps cities distinct by pmsCityCode in order of first appearance; only
        // codes found in openCitList are added, all flagged true.
        val resultList = ArrayList<TripCityBean>()
        val resultListCode = ArrayList<Int>()
        daysBeans?.forEach { daysBean ->
            daysBean.pois.forEach { poi ->
                if(openCitList.contains(poi.pmsCityCode) && !resultListCode.contains(poi.pmsCityCode)){
                    resultListCode.add(poi.pmsCityCode)
                    resultList.add(TripCityBean(poi.pmsCityCode,poi.pmsCityFullName,true))
                }
            }
        }
        return resultList
    }

    /**
     * 获取默认开始时间毫秒值
     * 从当前开始日期
     * */
    @JvmStatic
    fun getStartTime():Long{
        // Today's date is formatted with the ymd pattern, joined with a fixed "09:00:00" and
        // parsed back with the normal pattern, giving 09:00 today in millis.
        val ymd = DateFormatUtils.getDateToString(DateFormatUtils.ymd, System.currentTimeMillis())
        //默认九点
        return DateFormatUtils.getMills(DateFormatUtils.normal, "$ymd 09:00:00")
    }

    /**
     * Fragments are tagged by class name, so each fragment class has at most one instance per
     * manager. With no current fragment the target is added synchronously with
     * commitNowAllowingStateLoss. Otherwise the current one is hidden, and an existing instance is
     * shown again instead of adding a second; those commits run asynchronously.
     */
    @JvmStatic
    fun replaceFragment(manager: FragmentManager,container : Int,current : Fragment ?=null,target: Fragment){
        val ft = manager.beginTransaction()
        if(current == null){
            ft.add(container, target, target.javaClass.name).commitNowAllowingStateLoss()
        }else{
            val existing = manager.findFragmentByTag(
                target.javaClass.name)
            if (existing == null) {
                ft.hide(current).add(
                    container, target, target.javaClass.name
                ).commit()
            } else {
                ft.hide(current).show(existing).commit()
            }
        }
    }

    /**
     * Formats minutes since the first day's midnight as a day label plus HH:mm.
     */
    @JvmStatic
    fun getPoiTime(poiTimeInt : Int):String{
        val builder = StringBuilder()
        // Day 1 gives "次日 ", the range case is reached only from 2 upward and gives "+N天 ", and 0
        // or below adds nothing. For example, 1530 gives "次日 01:30" and 3000 gives "+2天 02:00".
        val day = poiTimeInt/(24*60)
        builder.append(
            when(day){
                1 ->{
                    "次日 "
                }
                in 1..Int.MAX_VALUE ->{
                    "+${day}天 "
                }
                else -> ""
            }
        )
        // Hours and minutes come from the remainder within the day and are zero-padded to two
        // digits.
        val hour  = (poiTimeInt%(24*60))/60
       if(hour<10){
           builder.append("0")
       }
        builder.append(hour)
        builder.append(":")
        val minute  = (poiTimeInt%(24*60))%60
        if(minute<10){
            builder.append("0")
        }
        builder.append(minute)
        return builder.toString()
    }

    /**
     * Same layout as the string overload but prefixed with "leftText:" and with the day label bold
     * and colored, so "到达" with 1530 gives "到达: 次日 01:30".
     */
    @JvmStatic
    fun getPoiTime(leftText : String ,poiTimeInt : Int):SpannableStringBuilder{
        val builder = SpannableStringBuilder()
        builder.append("$leftText:")
        val day = poiTimeInt/(24*60)
        builder.append(
            when(day){
                1 ->{
                    val span = SpannableString(" 次日")
                    span.setSpan(ForegroundColorSpan(ContextCompat.getColor(GlobalContext.getAppContext(), R.color.color_212832)), 0, span.length, 0)
                    span.setSpan(StyleSpan(Typeface.BOLD),0,span.length,0)
                    span
                }
                in 1..Int.MAX_VALUE ->{
                    val span =  SpannableString(" +${day}天")
                    span.setSpan(ForegroundColorSpan(ContextCompat.getColor(GlobalContext.getAppContext(), R.color.color_212832)), 0, span.length, 0)
                    span.setSpan(StyleSpan(Typeface.BOLD),0,span.length,0)
                    span
                }
                else -> ""
            })

        val hour  = (poiTimeInt%(24*60))/60
        val minute  = (poiTimeInt%(24*60))%60
        builder.append(" ${if(hour<10) "0" else ""}${hour}:${if(minute<10) "0" else ""}${minute}" )


        return builder
    }

    /**
     * 获取详细游玩时长中的途歇
     * @param bean
     * @return 返回poi两两之间的途歇建议
     * */
    @JvmStatic
    fun getRestList(bean: OverviewBean?): List<RestModel> {
        // A null bean, a missing journey or an empty day list all return an empty list.
        val resultList = ArrayList<RestModel>()
        val journeyDays = bean?.insertUpdateJourneyVo?.journeyDays
        if(journeyDays!=null){
            if(!CollectionUtils.isEmpty(journeyDays)){
                for ((index,days) in journeyDays.withIndex()){
                    val day = index+1
                    days.pois?.let { list ->
                        for(poiIndex in 0 until list.size-1){
                            val item = list[poiIndex]
                            val nextItem = list[poiIndex+1]
                            // Each 120 minutes of driving to the next POI (rounded up) is one leg,
                            // and legs minus one is the rest count: 300 minutes gives ceil(2.5) =
                            // 3 legs and 2 rests.
                            val driverList = Math.ceil(nextItem.driverMinute/(2*60.00)).toInt()
                            if(driverList>1){
                                val title = "第${day}天"
                                // distanceKm is divided by 1000 and shown with one decimal, so
                                // 350000 gives "350.0公里建议途歇2次"; the day label uses a 1-based
                                // index.
                                val description = String.format(Locale.getDefault(),"%.1f",(nextItem.distanceKm*1.00/1000))+"公里建议途歇${driverList-1}次"
                                resultList.add(RestModel(title,item, nextItem, description))
                            }
                        }
                    }
                }
            }

        }
        return resultList
    }

    /**
     * journeyDaysList 全部天数
     *
     * 在概览的map上显示所有的poi
     * 出发天的第一个poi标记为起点，其余为途经点，最后一个为终点
     * */
    @JvmStatic
    fun initOverviewMap(journeyDaysList: MutableList<JourneyDaysBean>): List<PoiBean> {
        // The returned list holds the same bean objects, so the showType values written here
        // change the caller's data.
        val resultList = arrayListOf<PoiBean>()
        journeyDaysList.forEachIndexed { dayIndex, journeyDaysBean ->
            if(!CollectionUtils.isEmpty(journeyDaysBean.pois)){
                journeyDaysBean.pois.forEachIndexed  { poiIndex , poi ->
                    if(journeyDaysBean.isStart ==1 && dayIndex==0 && poiIndex==0){
                        poi.showType = 1
                    } else {
                        poi.showType = 4
                    }
                    resultList.add(poi)
                }
            }
        }
        //最后一个标记 showType = 2 表示最后一个
        if(resultList.size>1){
            resultList.last().showType = 2
        }
        return resultList
    }

    /**
     * pois 每天选择的list
     * isStart 是否是出发前往天数
     *
     * 在天数地图上显示所有的poi
     * 出发天的第一个poi标记为起点，其余为途经点
     * */
    @JvmStatic
    fun initDayMap(
        pois: MutableList<PoiBean>,
        isStart: Boolean,
    ){
        // Marks the first POI as start (1) only when isStart is true; all others become waypoints
        // (4), with no end marker.
        pois.forEachIndexed  { index , poi ->
            if(isStart && index == 0){
                poi.showType = 1
            }else{
                poi.showType = 4
            }
        }
    }

    @JvmStatic
    fun getPreDayInfo(pois: MutableList<PoiBean>): MutableList<PoiBean> {
        if (CollectionUtils.isEmpty(pois)){
            return mutableListOf()
        }
        // The last POI is taken before filtering so it can be added at the end if it is not
        // already in the list.
        val lastPoiInfo  = pois[pois.size-1]
        val infoList : MutableList<PoiBean> =  mutableListOf()
        (pois.size-1 downTo 0).forEachIndexed { _, index ->
            if (pois[index].poiType==2){
                infoList.add(pois[index])
            }
        }
        // contains relies on PoiBean equality; when the last POI is itself poiType 2 it is already
        // present and is not added twice.
        if(!infoList.contains(lastPoiInfo)){
            infoList.add(lastPoiInfo)
        }
        return infoList
    }

    @JvmStatic
    fun getCurrentDayLive(pois: MutableList<PoiBean>): MutableList<PoiBean> {
        val livestreamList = mutableListOf<PoiBean>()
        val livestreamIdList = mutableListOf<String>()
        if (!CollectionUtils.isEmpty(pois)){
            for (poiModel in pois){
                // Keeps the first poiType 2 POI for each poiId in list order; later duplicates of
                // the same id are skipped.
                if (poiModel.poiType==2 && !livestreamIdList.contains(poiModel.poiId)){
                    livestreamIdList.add(poiModel.poiId)
                    livestreamList.add(poiModel)
                }
            }
        }
        return livestreamList
    }

}
