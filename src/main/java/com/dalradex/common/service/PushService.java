/*
 * Extends the JPush JCommonService unchanged, adding no behavior of its own.
 */
package com.dalradex.common.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
