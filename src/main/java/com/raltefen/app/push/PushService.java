/*
 * Extends JPush's JCommonService unchanged, adding no fields or methods.
 */
package com.raltefen.app.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
