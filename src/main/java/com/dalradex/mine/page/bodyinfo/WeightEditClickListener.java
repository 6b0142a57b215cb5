/*
 * Opens the editor in model 1, weight only, passing the stored weight, height and sex so the
 * editor can start from them or fall back to configured defaults.
 */
package com.dalradex.mine.page.bodyinfo;

import com.alibaba.android.arouter.launcher.ARouter;

import app.storage.UserInfoStorage;
import app.util.RxUtils;

class WeightEditClickListener implements RxUtils.ClickListener {
    final BodyInfoPreviewActivity activity;

    WeightEditClickListener(BodyInfoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // Request code 2001 is what BodyInfoPreviewActivity.onActivityResult checks before it
        // rereads and shows the stored values.
        ARouter.getInstance().build("/mine/bodyInfoEdit")
                .withDouble("weight", UserInfoStorage.getUserInfo().getWeight())
                .withDouble("height", UserInfoStorage.getUserInfo().getHeight())
                .withInt("sex", UserInfoStorage.getUserInfo().getSex())
                .withInt("model", 1)
                .navigation(activity.activity, 2001);
    }
}
