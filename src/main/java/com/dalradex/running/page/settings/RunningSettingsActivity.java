/*
 * Settings screen for running, reached through the "/running/runningSettings" route. initData sets
 * the title and toolbar look, then wires two links: one opens the system settings page for this
 * app, the other opens a web page through the "/common/webview" route. initView and handleIntent
 * are empty, so all setup happens in initData.
 */
package com.dalradex.running.page.settings;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalradex.common.base.BaseActivity;

import app.settings.ServerSettings;
import app.util.RxUtils;
import app.core.common.util.ScreenTypeUtil;
import app.core.running.ColorRes;
import app.core.running.DrawableRes;
import app.core.running.LayoutRes;
import app.res4.StringIds;
import app.res4.ViewIds;

import dalradex.sdk.permission.util.PermissionUtil;

/**
 * Description: 跑步设置
 */
@Route(path = "/running/runningSettings")
public class RunningSettingsActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return LayoutRes.activity_running_settings;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        setToolbarTitle(getString(StringIds.running_setting));
        // The toolbar background is set straight to dark_blue here, with a white title and a white
        // back icon to match it.
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, ColorRes.dark_blue));
        titleView.setTextColor(Color.WHITE);
        backImageView.setImageDrawable(ContextCompat.getDrawable(context,
                DrawableRes.ic_back_white));
        TextView goToSettingView = (TextView) findView(ViewIds.tv_go2setting);
        TextView followSettingView = (TextView) findView(ViewIds.tv_follow_setting);
        // Both links go through RxUtils.throttleClick with a 1000 ms window, so repeated taps
        // within that window are not treated as new clicks.
        RxUtils.throttleClick(goToSettingView, 1000L, () -> {
            PermissionUtil.Companion.getInstance().openAppSettings(activity);
        });
        RxUtils.throttleClick(followSettingView, 1000L, () -> {
            // The web page gets an empty title, and its URL is ServerSettings.h5Url followed by
            // the settings path and the screen type. For example, if ScreenTypeUtil.getType()
            // returns 2, the URL ends in "/h5/screen/setting.html?type=2".
            ARouter.getInstance().build("/common/webview").withString("title", "")
                    .withString("url", ServerSettings.h5Url + "/h5/screen/setting.html?type=" +
                            ScreenTypeUtil.getType())
                    .navigation();
        });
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
