/*
 * Opens the run-detail route for a tapped record and passes its runRecordCode. When the record has
 * no image URL, it also adds lessThumb=true. Null records are ignored.
 */
package com.dalradex.running.page.free_record;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalradex.common.bean.SportRecord;
import com.dalradex.running.adapter.FreeRecordViewHolder;

class FreeRecordItemClickListener implements FreeRecordViewHolder.FreeRecordSelectListener {

    final FreeRecordPageComponent component;

    FreeRecordItemClickListener(FreeRecordPageComponent component) {
        this.component = component;
    }

    @Override
    public void onRecordSelected(SportRecord sportRecord) {
        if (sportRecord == null) {
            return;
        }
        Postcard postcard = ARouter.getInstance().build("/running/sunshineRunningDetail")
                .withString("runRecordCode", sportRecord.getRunRecordCode());
        // TextUtils.isEmpty is true for both null and "", so a missing URL and a blank URL are
        // treated the same.
        if (TextUtils.isEmpty(sportRecord.getRecordImgUrl())) {
            postcard.withBoolean("lessThumb", true);
        }
        postcard.navigation();
    }
}
