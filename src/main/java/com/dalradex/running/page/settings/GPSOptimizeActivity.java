/*
 * A fixed page reached through the "/running/gpsOptimize" route: it supplies only its layout, a
 * white back icon and one shared colour for the status bar and toolbar. Its initView, initData and
 * handleIntent hooks are empty, so the layout is shown as inflated.
 */
package com.dalradex.running.page.settings;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalradex.common.base.BaseActivity;

import app.core.running.ColorRes;
import app.core.running.DrawableRes;
import app.core.running.LayoutRes;

@Route(path = "/running/gpsOptimize")
public class GPSOptimizeActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return LayoutRes.activity_gps_optimize;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    public int getBackIconRes() {
        return DrawableRes.ic_back_white;
    }

    @Override
    public int getStatusBarColor() {
        return ColorRes.color_373b4e;
    }

    @Override
    public int getToolbarColor() {
        return ColorRes.color_373b4e;
    }
}
