/*
 * Uploads one local file to the server's api/upload endpoint as a multipart form, asynchronously,
 * and reports the outcome through UploadListener. uploadImage builds a fresh OkHttp client whose
 * cookie jar sends the given session value as a cookie. It posts the file under a random UUID name
 * inside a folder named for the current date, and handles the reply on an OkHttp worker thread.
 * Both outcomes are handed to the main thread through ThreadUtils.runOnMainThread before the
 * listener is called.
 */
package com.raltefen.library.utils;

import android.util.Log;

import com.raltefen.library.http.ApiServiceFactory;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FileUpload {

    public static void uploadImage(String session, final File f, final UploadListener uploadListener) throws UnsupportedEncodingException {
        // A missing file makes the method return without sending anything or calling either
        // listener method.
        if (f.exists()) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder().cookieJar(new CookieJar() {
                @Override
                public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
                    System.out.println("cookies url: " + httpUrl.toString());
                    for (Cookie cookie : list) {
                        System.out.println("cookies: " + cookie.name());
                    }
                }

                @Override
                public List<Cookie> loadForRequest(HttpUrl httpUrl) {
                    List<Cookie> cookies = new ArrayList<>();
                    Cookie cookie = new Cookie
                            .Builder()
                            .hostOnlyDomain(httpUrl.host())
                            .name("session")
                            .value(session)
                            .build();
                    cookies.add(cookie);
                    return cookies;
                }
            }).connectTimeout(10L, TimeUnit.SECONDS).build();

            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            String path = f.getAbsolutePath();
            // The stored name keeps the extension taken from the last dot of the absolute path:
            // /sdcard/pic.jpg becomes a random UUID followed by .jpg, and a path with no dot gets
            // the bare UUID.
            int dotIndex = path.lastIndexOf(".");
            String f_u = UUID.randomUUID().toString() + (dotIndex >= 0 ? path.substring(dotIndex) : "");
            // folderName groups uploads by day (see getData), and the same UUID name is sent both
            // as the fileName field and as the file part's filename.
            builder.addFormDataPart("folderName", getData())
                    .addFormDataPart("overwrite", "true")
                    .addFormDataPart("fileName", f_u)
                    .addFormDataPart("file", f_u, requestBody).build();
            okHttpClient.newCall(new Request.Builder()
                    .post(builder.build())
                    .addHeader("Accept", "*/*")
                    .url(ApiServiceFactory.getBaseUrl() + "api/upload")
                    .build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("upload", "", e);
                    ThreadUtils.runOnMainThread(() -> uploadListener.error());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    ResponseBody body = null;
                    try {
                        body = response.body();
                        // The body is read in full here on the OkHttp thread, because the finally
                        // block closes it before the posted lambda runs; only the string and the
                        // status code are captured for the main thread.
                        String jsonStr = body.string();
                        final int code = response.code();
                        ThreadUtils.runOnMainThread(()->{
                            // Only status 200 counts as success, and the url field of the JSON
                            // reply is what the listener receives.
                            if (code == 200) {
                                Log.e("info", code + jsonStr);
                                try {
                                    JSONObject jsonObject = new JSONObject(jsonStr);
                                    String url = jsonObject.getString("url");
                                    uploadListener.listener(url);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                uploadListener.error();
                            }
                        });


                    } catch (Exception e) {
                        e.printStackTrace();
                        ThreadUtils.runOnMainThread(() -> uploadListener.error());
                    } finally {
                        if (body != null) {
                            body.close();
                        }
                    }
                }
            });

        }
    }

    /**
     * Returns the current local date as eight digits, year then month then day, which is used as
     * the upload folder name.
     */
    private static String getData() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");//设置日期格式
        return sdf.format(new Date()).toString();
    }

    /**
     * listener(url) runs on status 200 with the parsed url; error() runs on any other status or
     * when the request or body read fails. Both run on the main thread.
     */
    public interface UploadListener {
        void listener(String url);
        void error();
    }
}
