/*
 * Skip-button handler for the first-time flow: opens the home route without saving and does not
 * itself finish the editor.
 */
package com.dalradex.mine.page.bodyinfo;

import com.alibaba.android.arouter.launcher.ARouter;

import app.util.RxUtils;

class EditSkipListener implements RxUtils.ClickListener {
    final BodyInfoEditActivity activity;

    EditSkipListener(BodyInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        ARouter.getInstance().build("/home/home").navigation();
    }
}
