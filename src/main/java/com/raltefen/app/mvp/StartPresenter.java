/*
 * Presenter for StartView built on BasePresenterImpl, which takes the context and view. getConfig
 * assigns a new OkHttpClient to a field, and normalConfig holds a JSON configuration string as an
 * instance field.
 */
package com.raltefen.app.mvp;

import android.content.Context;

import com.raltefen.common.base.BasePresenterImpl;

import okhttp3.OkHttpClient;

/**
 * 实现类
 */
public class StartPresenter extends BasePresenterImpl<StartContract.StartView> implements
        StartContract.StartPresenter {
    /**
     * Set by getConfig; null until the first call.
     */
    private OkHttpClient okHttpClient;


    /**
     * The context and view are passed to BasePresenterImpl; this class keeps no other reference to
     * them.
     */
    public StartPresenter(Context context, StartContract.StartView view) {
        super(context, view);
    }


    @Override
    public void getConfig() {
        // Each call builds a fresh client and replaces any earlier one held in the field.
        okHttpClient = new OkHttpClient();
    }
    /**
     * JSON text with a version and a tabs array of four entries; each tab has a code, two icon
     * paths (normal first, active second), a display label and a relative url starting with
     * /mobile/.
     */
    String normalConfig = "{\n" +
            "    \"version\":\"20200614\",\n" +
            "    \"tabs\":[\n" +
            "        {\n" +
            "            \"code\":\"home\",\n" +
            "            \"icons\":[\n" +
            "                \"/images/icon/home-normal.png\",\n" +
            "                \"/images/icon/home-active.png\"],\n" +
            "            \"text\":\"首页\",\n" +
            "            \"url\":\"/mobile/home/\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"code\":\"messages\",\n" +
            "            \"icons\":[\n" +
            "                \"/images/icon/messages-normal.png\",\n" +
            "                \"/images/icon/messages-active.png\"],\n" +
            "            \"text\":\"信息\",\n" +
            "            \"url\":\"/mobile/messages/\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"code\":\"assistants\",\n" +
            "            \"icons\":[\n" +
            "                \"/images/icon/assistants-normal.png\",\n" +
            "                \"/images/icon/assistants-active.png\"],\n" +
            "            \"text\":\"助手\",\n" +
            "            \"url\":\"/mobile/assistants/\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"code\":\"settings\",\n" +
            "            \"icons\":[\n" +
            "                \"/images/icon/settings-normal.png\",\n" +
            "                \"/images/icon/settings-active.png\"],\n" +
            "            \"text\":\"我的\",\n" +
            "            \"url\":\"/mobile/settings/\"\n" +
            "        }]\n" +
            "}\n";
}
