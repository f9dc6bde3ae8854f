/*
 * Declares the login module's HTTP endpoints for Retrofit. Every method sends a POST and returns
 * an RxJava Single wrapping a BaseResponse, so no request goes out until the Single is subscribed.
 * LoginRepo builds each body as a map. The push-registration call takes String values only; the
 * others take String-to-Object maps.
 */
package com.raltefen.login.api;

import com.raltefen.library.http.response.BaseResponse;
import com.raltefen.login.bean.LoginBean;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApiService {

    @POST("api/loginregister/passwordLogin")
    Single<BaseResponse<LoginBean>> passwordLogin(@Body Map<String, Object> params);

    @POST("api/loginregister/v2/smscaptcha")
    Single<BaseResponse<String>> sendCode(@Body Map<String, Object> params);

    @POST("api/push/register")
    Single<BaseResponse<String>> unBingPushState(@Body Map<String, String> params);

    @POST("api/loginregister/login")
    Single<BaseResponse<LoginBean>> codeLogin(@Body Map<String, Object> params);

    @POST("api/loginregister/wxLogin")
    Single<BaseResponse<LoginBean>> wxLogin(@Body Map<String, Object> params);

    @POST("api/loginregister/bindPhone")
    Single<BaseResponse<LoginBean>> bindPhone(@Body Map<String, Object> params);

    @POST("api/loginregister/logoffCaptcha")
    Single<BaseResponse<String>> logoffCaptcha(@Body Map<String, Object> params);

    @POST("api/loginregister/updatepassword")
    Single<BaseResponse<String>> updatePassword(@Body Map<String, Object> params);

    @POST("api/loginregister/verificationCaptcha")
    Single<BaseResponse<String>> verificationCaptcha(@Body Map<String, Object> params);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under the base
     * URL's path, and the call sends no body.
     */
    @POST("/api/loginregister/logout")
    Single<BaseResponse<String>> logout();
}
