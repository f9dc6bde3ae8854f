/*
 * Callback that receives a long time value plus int km and taxi values in one call.
 */
package com.travel.app.map.callback;

/**
 * 算路结果回调
 */
public interface CalAllTimeAndKMCallBack {
    void result(long time, int km, int taxi);
}
