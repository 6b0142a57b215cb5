/*
 * Receives the results WeChat sends back after a share and reports them to the listener held by
 * the shared WXShareClient. The intent is passed to the client's IWXAPI, which calls onReq or
 * onResp on this activity. The activity then closes itself. It depends on WXShareClient.init
 * having run, and on a share call having stored a listener and content on that static instance.
 */
package dalradex.sdk.share.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.share.ShareListener;
import app.share.model.ShareObject;

/**
 * 微信分享回调页面
 */
public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    protected void handleIntent(Intent intent) {
        // Reads the field directly rather than calling getInstance(), so an intent that arrives
        // before init() closes this page instead of throwing.
        if (WXShareClient.instance == null) {
            finish();
            return;
        }
        // The API parses the intent and calls back onReq or onResp on this activity.
        WXShareClient.instance.getApi().handleIntent(intent, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest result, not the
        // one that first created the activity.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only answers to send-message requests are handled; other response types are ignored and
        // leave the activity open.
        if (baseResp.getType() != ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            return;
        }

        ShareListener listener = WXShareClient.getInstance().getListener();
        ShareObject content = WXShareClient.getInstance().getContent();
        // Content is cleared as soon as it is read, so a later response cannot report an older
        // share's platform.
        WXShareClient.getInstance().clearContent();

        // A null listener means no accepted share is pending, or its result was already reported,
        // so there is nothing to notify.
        if (listener == null) {
            finish();
            return;
        }

        // ERR_OK maps to onSuccess and ERR_USER_CANCEL to onCancel. Any other code goes to onError
        // with WeChat's errCode passed through.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                listener.onSuccess(content.getPlatform());
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                listener.onCancel(content.getPlatform());
                break;
            default:
                listener.onError(content.getPlatform(), baseResp.errCode, "微信分享失败");
                break;
        }

        // Dropping the listener after reporting means a repeated response is ignored at the null
        // check above instead of notifying twice.
        WXShareClient.getInstance().clearListener();

        finish();
    }
}
