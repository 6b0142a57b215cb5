/*
 * Receives the send-code response and passes its ticket to the view through onTicketReceived. The
 * onFinish and shouldSkipError overrides only delegate to DataCallback.
 */
package com.dalradex.login.page;

import android.util.Log;

import com.dalradex.login.bean.SendMsgEntity;

import dalradex.sdk.http.BaseEntity;
import dalradex.sdk.http.callback.DataCallback;

class SendTicketCallback extends DataCallback<SendMsgEntity> {

    final LoginPresenter presenter;

    SendTicketCallback(LoginPresenter presenter, boolean interceptError) {
        super(interceptError);
        this.presenter = presenter;
    }

    @Override
    protected void onData(SendMsgEntity data) {
        // A null body is only logged and the view is not called. A non-null body passes on
        // whatever getTicket returns.
        if (data != null) {
            presenter.view.onTicketReceived(data.getTicket());
        } else {
            Log.e("LoginPresenter", "权限验证参数为空");
        }
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected boolean shouldSkipError(BaseEntity response) {
        return super.shouldSkipError(response);
    }
}
