/*
 * Retrofit contract with three POST calls that each send a BIBean list as the request body and
 * return an RxJava Single; their absolute URLs override any configured base URL.
 */
package com.raltefen.pub_mod.service;

import com.raltefen.library.http.response.BaseResponse;
import com.travel.mroom.BIBean;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiServices {

    @POST("http://bi.report.example/api/reportInfo")
    Single<BaseResponse<Object>> track(@Body List<BIBean> body);

    @POST("http://tbi.report.example/api/reportInfo")
    Single<BaseResponse<Object>> tTrack(@Body List<BIBean> body);

    @POST("http://dbi.report.example/api/reportInfo")
    Single<BaseResponse<Object>> dTrack(@Body List<BIBean> body);
}
