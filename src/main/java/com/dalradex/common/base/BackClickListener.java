/*
 * Click listener that forwards every click to the held activity's onBackPressed, so any view it is
 * set on acts like the back key.
 */
package com.dalradex.common.base;

import android.view.View;

/**
 * 返回事件，点击时调用Activity的onBackPressed
 * 
 */
class BackClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
