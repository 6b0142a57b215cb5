/*
 * Opens the running-detail route for a clicked appeal record, passing its run record code, and
 * adds lessThumb true when the record has no image URL.
 */
package com.dalradex.mine.page.appeallist;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalradex.common.bean.SportRecord;
import com.dalradex.mine.adapter.AppealRecordViewHolder;

class AppealRecordClickListener implements AppealRecordViewHolder.OnAppealRecordClickListener {

    final AppealPageComponent component;

    AppealRecordClickListener(AppealPageComponent component) {
        this.component = component;
    }

    @Override
    public void onRecordClick(SportRecord sportRecord) {
        // A click without a record does nothing.
        if (sportRecord == null) {
            return;
        }
        Log.e("RecordPageComponent","onRecordClick--------runRecordCode:"+sportRecord.getRunRecordCode());
        Postcard postcard = ARouter.getInstance().build("/running/sunshineRunningDetail")
                .withString("runRecordCode", sportRecord.getRunRecordCode());
        // TextUtils.isEmpty treats both null and "" as missing; when an image URL exists the
        // lessThumb extra is not added at all.
        if (TextUtils.isEmpty(sportRecord.getRecordImgUrl())) {
            postcard.withBoolean("lessThumb", true);
        }
        // The route opens only after all extras are attached.
        postcard.navigation();
    }
}
