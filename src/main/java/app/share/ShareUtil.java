/*
 * Entry point for sharing. registerWechat stores the WeChat key in ShareConfig and initialises
 * WXShareClient. share sends only the three WeChat platforms to the WeChat client's dispatcher,
 * and only when the WeChat package is installed. Every other platform returns without telling the
 * listener. To check installation, the package manager is asked for the package name that
 * getClientPackageName maps each platform to.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import app.share.handler.ShareDispatcher;
import app.share.model.ShareObject;

import dalradex.sdk.share.wechat.WXShareClient;

public class ShareUtil {

    /**
     * 概要说明：设置微信key并注册微信
     * @param app
     */
    public static void registerWechat( Context app, String key ) {
        ShareConfig.setWechatKey( key );
        WXShareClient.init( app );
    }

    /**
     * 概要说明：分享，目前只支持微信
     * @param activity
     * @param obj
     */
    public static void share( Activity activity, ShareObject obj, ShareListener listener ) {
        ShareDispatcher handler;
        // obj must be non-null, and a null platform would throw NullPointerException in this
        // switch.
        switch ( obj.getPlatform() ) {
            case WX_SESSION:
            case WX_MOMENT:
            case WX_FAVOURITE:
                if ( isClientInstalled( activity, obj.getPlatform() ) ) {
                    handler = WXShareClient.getInstance();
                } else {
                    handler = null;
                    // Reports error code 1 with a fixed message, but only when a listener was
                    // given.
                    if ( listener != null )
                        listener.onError( obj.getPlatform(), 1, "微信客户端未安装" );
                }
                break;
            default:
                handler = null;
        }
        if ( handler == null )
            return;
        handler.share( activity, obj, listener );
    }

    /**
     * 概要说明：判定特定的平台的客户端是否已安装
     * @param platform
     * @return
     */
    public static boolean isClientInstalled( Context context, SharePlatform platform ) {
        if ( context == null ) {
            Log.e( "ShareUtil", "isClientInstalled context == null !!!!" );
            return false;
        }
        PackageInfo info = null;
        try {
            // Flag 0 asks for no extra package details. NameNotFoundException leaves info null, so
            // the method returns false.
            info = context.getPackageManager().getPackageInfo( getClientPackageName( platform ), 0 );
        } catch ( PackageManager.NameNotFoundException e ) {
            e.printStackTrace();
        }
        return info != null;
    }

    private static String getClientPackageName( SharePlatform program ) {
        // SMS and SYSTEM have no case and return this initial value unchanged.
        String packageName = "";
        switch ( program ) {
            case WX_MOMENT:
            case WX_SESSION:
            case WX_FAVOURITE:
                packageName = "com.tencent.mm";
                break;
            case QQ:
                packageName = "com.tencent.mobileqq";
                break;
            case SINA:
                packageName = "com.sina.weibo";
                break;
            case ALIPAY:
                packageName = "com.eg.android.AlipayGphone";
                break;
        }
        return packageName;
    }

}
