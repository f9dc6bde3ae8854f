/*
 * Callback that receives a CameraInfo each time change is invoked.
 */
package com.travel.app.map.callback;

import com.travel.app.map.model.CameraInfo;

public interface CameraChangeCallBack {
    void change(CameraInfo cameraInfo);
}
