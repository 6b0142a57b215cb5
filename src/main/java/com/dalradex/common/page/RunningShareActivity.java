/*
 * Share screen opened by route with a screenshot path in its intent. It displays that image file
 * in a LargeImageView and offers three buttons: one finishes with a saved message, and two share
 * the file to WX_SESSION or WX_MOMENT. The listener classes all hold this activity and read its
 * package-private screenshotPath. The share callbacks delete that file and finish the screen.
 */
package com.dalradex.common.page;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalradex.common.base.BaseActivity;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;

import java.io.File;

import app.resources.Color2;
import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.util.RxUtils;

@Route(path = "/common/runningShare")
public class RunningShareActivity extends BaseActivity {

    private LargeImageView screenshotView;
    private TextView slideHint;

    private ImageView saveButton;
    private ImageView wechatButton;
    private ImageView timelineButton;

    /**
     * Set from the screenshot_path extra in handleIntent. The listeners read it only when clicked,
     * so it must be set before any button is pressed.
     */
    String screenshotPath;

    @Override
    public int getBackIconRes() {
        return DrawableIds.ic_close_white;
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes2.activity_running_share;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        slideHint = (TextView) findViewById(ViewIds.tv_slide);
        screenshotView = (LargeImageView) findViewById(ViewIds.img_screenshot);
        // An empty or missing path leaves the image view blank, but the three buttons below are
        // still wired.
        if (!TextUtils.isEmpty(screenshotPath))
            screenshotView.setImage(new FileBitmapDecoderFactory(new File(screenshotPath)));

        saveButton = (ImageView) findViewById(ViewIds.img_save_to_local);
        wechatButton = (ImageView) findViewById(ViewIds.img_share_to_wechat);
        timelineButton = (ImageView) findViewById(ViewIds.img_share_to_timeline);
        // Each listener gets this activity rather than the path, so it sees the field's value at
        // click time.
        RxUtils.throttleClick(saveButton, 1000L, new SaveCompleteListener(RunningShareActivity.this));
        RxUtils.throttleClick(wechatButton, 1000L, new SessionShareClickListener(RunningShareActivity.this));
        RxUtils.throttleClick(timelineButton, 1000L, new MomentShareClickListener(RunningShareActivity.this));
    }

    @Override
    public CharSequence getToolbarTitle() {
        return activity.getString(StringIds.share);
    }

    @Override
    public int getToolbarColor() {
        return Color2.color_373b4e;
    }

    @Override
    public int getStatusBarColor() {
        return Color2.color_373b4e;
    }

    @Override
    public int getTitleTextColor() {
        return Color2.white;
    }

    @Override
    protected void handleIntent(Intent data) {
        screenshotPath = data.getStringExtra("screenshot_path");
        Log.e("RunningShareActivity", "screenshot_path:" + screenshotPath);
    }
}
