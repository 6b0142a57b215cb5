/*
 * Empty WeChat entry activity; WXCallbackActivity supplies all its callback handling.
 */
package com.dalradex.shandong_school.wxapi;

import dalradex.sdk.share.wechat.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
