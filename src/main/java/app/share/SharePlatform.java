/*
 * Lists the share targets that ShareUtil and ShareConfig switch on.
 */
package app.share;

import java.io.Serializable;

/**
 * 概要说明：分享目标平台
 */
public enum SharePlatform implements Serializable {
    WX_SESSION, WX_MOMENT, WX_FAVOURITE, QQ, ALIPAY, SINA, SMS, SYSTEM;
}
