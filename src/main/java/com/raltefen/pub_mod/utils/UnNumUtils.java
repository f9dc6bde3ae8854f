/*
 * Singleton that keeps an unread count with listeners and a queue of popups, filtered by ids saved
 * in MMKV under POPUP_ID_LIST as one comma-joined string. setPopupList drops popups whose ids are
 * stored and prunes stale ids; getPopupByPage then hands out one popup per page and saves its id,
 * so it is filtered out next time.
 */
package com.raltefen.pub_mod.utils;

import android.text.TextUtils;

import com.raltefen.pub_mod.bean.PopupModel;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 未读通知
 * */
public class UnNumUtils {

    private static final UnNumUtils instance = new UnNumUtils();
    private int number;

    private String POPUP_ID_LIST = "POPUP_ID_LIST";

    private UnNumUtils(){}

    public static UnNumUtils instance(){
        return instance;
    }

    public interface UnNumListener{
        void onUp(boolean isSh);
    }

    private List<PopupModel> popupList;

    /**
     * Returns the first popup whose page matches and removes it from memory so it is handed out
     * once; null before setPopupList or when no page matches.
     */
    public PopupModel getPopupByPage(int page){
        if(popupList == null){
            return null;
        }

        List<PopupModel> cpList = new ArrayList<>();
        cpList.addAll(popupList);

        for(PopupModel popupModel : popupList){
            if(popupModel.page == page){
                // The method returns right after this removal, so the loop never steps on over the
                // changed list.
                popupList.remove(cpList.indexOf(popupModel));
                addPopupId(popupModel.id);
                return popupModel;
            }
        }
        return null;
    }

    /**
     * Appends the id to the stored string without a duplicate check; MMKV errors are only printed.
     */
    private void addPopupId(String id){
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            String idStr = mmkv.getString(POPUP_ID_LIST, "");
            List<String> idList = new ArrayList<>();
            if(!TextUtils.isEmpty(idStr)){
                idList.addAll(Arrays.asList(idStr.split(",")));
            }
            idList.add(id);
            savePopLis(idList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Prefixes each id with a comma, then drops the first one: [a, b] gives 'a,b'.
     */
    private void savePopLis(List<String> idList){
        String idStr = "";
        for(String i : idList){
            idStr += ("," + i);
        }
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.putString(POPUP_ID_LIST, idStr.replaceFirst(",", ""));
    }

    /**
     * Example: stored 'a,b,c' and new ids [b, d] leave d in memory and store 'b'. Any exception,
     * such as from a null list or id, stores the given list unfiltered.
     */
    public void setPopupList(List<PopupModel> popupList) {
        try {
            MMKV mmkv = MMKV.defaultMMKV();
            String idStr = mmkv.getString(POPUP_ID_LIST, "");
            List<String> idList = new ArrayList<>();
            idList.addAll(Arrays.asList(idStr.split(",")));

            List<PopupModel> list = new ArrayList<>();
            for(PopupModel popupModel : popupList){
                if(!idList.contains(popupModel.id)){
                    list.add(popupModel);
                }
            }
            this.popupList = list;

            // keep only stored ids that are still in the new popup list
            String idStrs = "";
            for(String id : idList){
                for(PopupModel popupModel : popupList){
                    if(popupModel.id.equals(id)){
                        idStrs += ("," + popupModel.id);
                    }
                }
            }
            mmkv.putString(POPUP_ID_LIST, idStrs.replaceFirst(",", ""));

        }catch (Exception e){
            this.popupList = popupList;
            e.printStackTrace();
        }

    }

    public int getNumber(){
        return number;
    }

    private List<UnNumListener> listeners;

    public void addListener(UnNumListener unNumListener) {
        if(listeners == null){
            listeners = new ArrayList<>();
        }
        if(!listeners.contains(unNumListener)){
            listeners.add(unNumListener);
        }
    }

    public void removeListener(UnNumListener unNumListener) {
        if(listeners != null){
            listeners.remove(unNumListener);
        }
    }

    /**
     * Every listener gets onUp(true) for any non-zero count, negatives included, and onUp(false)
     * for zero.
     */
    public void setNumber(int number) {
        this.number = number;
        if(listeners == null){
            return;
        }
        for(UnNumListener listener : listeners){
            listener.onUp(number != 0);
        }
    }
}
