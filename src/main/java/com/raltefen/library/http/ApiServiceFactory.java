package com.raltefen.library.http;

import com.raltefen.library.utils.SPUtils;
import com.tencent.mmkv.MMKV;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of every module: Gson bodies, RxJava2 Singles that run their request
 * on the io scheduler, and the login token in a "token" header.
 */
public class ApiServiceFactory {

    /**
     * API hosts by environment, chosen from the MMKV flags the splash writes, the way WebConstans
     * chooses the H5 host: production is BASE_API_SERVICE of the trip and main BuildConfigs, dev
     * the "dapi" host of common's BuildConfig, test its "t" counterpart (as th5 and tbi). No path
     * part: some services use paths that start with "/".
     */
    private static final String API_HOST = "http://api-host.example/";
    private static final String TEST_API_HOST = "http://tapi.api-host.example/";
    private static final String DEV_API_HOST = "http://dapi.api-host.example/";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(chain -> {
                // Read for every request, so a login or logout takes effect at once.
                String token = SPUtils.getToken();
                Request request = chain.request();
                if (token != null && !token.isEmpty()) {
                    request = request.newBuilder().header(SPUtils.TOKEN, token).build();
                }
                return chain.proceed(request);
            })
            .build();

    public static <S> S createApiServiceImpl(Class<S> service) {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(CLIENT)
                // Callers only observe on the main thread; the call itself must not run there.
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }

    public static String getBaseUrl() {
        if (MMKV.defaultMMKV().getBoolean("isTest", false)) {
            return TEST_API_HOST;
        }
        return MMKV.defaultMMKV().getBoolean("isApi", false) ? API_HOST : DEV_API_HOST;
    }
}
