/*
 * Handles taps on the discover button to move the walkthrough forward one page. Each tap bounces
 * the button, moves currentPage up by one and either fades to the next scene and starts its text
 * schedule, or leaves the launch flow once page 5 has been passed.
 */
package com.dalradex.compat.page.launch;

import android.transition.Transition;
import android.transition.TransitionInflater;
import android.transition.TransitionManager;
import android.util.Log;

import app.res.AnimRes;
import app.util.RxUtils;

class NextPageClickListener implements RxUtils.ClickListener {

    final LaunchActivity launchActivity;
    NextPageClickListener(LaunchActivity activity){
        launchActivity = activity;
    }

    @Override
    public void onClick() {
        //进入下一页
        launchActivity.currentPage++;
        launchActivity.scaleAnimator.start();
        Log.e("LaunchActivity", "onClick------mCurrentPage："+launchActivity.currentPage);
        // The fade transition is inflated again on each tap and used for the scene change below.
        Transition transition = TransitionInflater.from(launchActivity.activity).inflateTransition(AnimRes.launch_fade);
        // The counter is raised before this check, so it starts at 2. Starting from 1, four taps
        // reach pages 2 to 5; the fifth tap makes it 6, which falls to default and calls
        // navigateNext.
        switch (launchActivity.currentPage){
            case 2:
                TransitionManager.go(launchActivity.page2Scene,transition);
                launchActivity.showLaunch2();
                break;
            case 3:
                TransitionManager.go(launchActivity.page3Scene,transition);
                launchActivity.showLaunch3();
                break;
            case 4:
                TransitionManager.go(launchActivity.page4Scene,transition);
                launchActivity.showLaunch4();
                break;
            case 5:
                TransitionManager.go(launchActivity.page5Scene,transition);
                launchActivity.showLaunch5();
                break;
            default:
                launchActivity.navigateNext();
                break;
        }
    }
}
