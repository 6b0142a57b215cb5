/*
 * Opens the detail page for a record tapped in the sunshine record list. It goes through the
 * "/running/sunshineRunningDetail" route and passes the record's runRecordCode, and a null record
 * is ignored.
 */
package com.dalradex.running.page.sunshine_record;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalradex.common.bean.SportRecord;
import com.dalradex.running.adapter.SunshineRecordViewHolder;

class RecordClickListener implements SunshineRecordViewHolder.SunshineRecordSelectListener {
    final SunshineRecordPageComponent component;

    RecordClickListener(SunshineRecordPageComponent component) {
        this.component = component;
    }

    @Override
    public void onRecordSelected(SportRecord record) {
        if (record == null) {
            return;
        }
        Postcard postcard = ARouter.getInstance()
                .build("/running/sunshineRunningDetail")
                .withString("runRecordCode", record.getRunRecordCode());
        // TextUtils.isEmpty treats both a null URL and an empty URL as missing. In either case the
        // detail page also gets lessThumb=true.
        if (TextUtils.isEmpty(record.getRecordImgUrl())) {
            postcard.withBoolean("lessThumb", true);
        }
        postcard.navigation();
    }
}
