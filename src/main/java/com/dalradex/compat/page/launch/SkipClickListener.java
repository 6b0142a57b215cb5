/*
 * Skip action that calls navigateNext right away and leaves out any remaining walkthrough pages.
 */
package com.dalradex.compat.page.launch;

import app.util.RxUtils;

class SkipClickListener implements RxUtils.ClickListener {

    final LaunchActivity launchActivity;

    SkipClickListener(LaunchActivity activity){
        launchActivity = activity;
    }

    @Override
    public void onClick() {
        launchActivity.navigateNext();
    }
}
