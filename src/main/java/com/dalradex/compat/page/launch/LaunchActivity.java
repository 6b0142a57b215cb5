/*
 * Runs a five-page launch walkthrough in which each page is a Scene entered into one container and
 * its text fades in on delayed steps posted to a main-thread Handler. initData shows page 1,
 * builds the button bounce and wires the skip and next-page listeners. Each next tap enters the
 * next scene and calls the matching showLaunchN, which first clears pending posts and cancels
 * running fades before it binds the new page's views and animators into shared fields. The posted
 * runnables read those fields only when they fire. Skip, or a tap past page 5, calls navigateNext,
 * which routes onward and finishes this screen.
 */
package com.dalradex.compat.page.launch;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.transition.Scene;
import android.transition.TransitionManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalradex.common.base.BaseActivity;
import com.dalradex.common.widget.WaveView;

import app.res.DrawableIds;
import app.lib.res.LayoutRes;
import app.res.ViewIds;
import app.storage.AppConfigStorage;
import app.storage.UserInfoStorage;
import app.util.RxUtils;
import app.util.StatusBarUtils;

/**
 * Registered under this route path so ARouter can open the screen by path.
 */
@Route(path = "/launch/launchAnimation")
public class LaunchActivity extends BaseActivity {

    private WaveView discoverWave;
    /**
     * Package-private because ButtonEnabledListener switches its enabled state during the bounce.
     */
    ImageView discoverImage;
    private TextView skipText;

    /**
     * Views of the page now showing: desc1 and desc2 are bound only for page 1, desc3 and desc4
     * are rebound by every showLaunchN, and desc5 only on page 5.
     */
    TextView desc1Text;
    TextView desc2Text;
    TextView desc3Text;
    RelativeLayout desc4Layout;
    TextView desc5Text;

    /**
     * Alpha fade animators for those views, replaced by each showLaunchN; desc1, desc2 and desc5
     * stay null until the page that creates them is reached.
     */
    ObjectAnimator desc1Animator;
    ObjectAnimator desc2Animator;
    ObjectAnimator desc3Animator;
    ObjectAnimator desc4Animator;
    ObjectAnimator desc5Animator;

    private SimpleDraweeView runningImage;

    /**
     * Carries every delayed animator start, so a single removeCallbacksAndMessages(null) drops a
     * page's whole pending schedule.
     */
    private Handler mHandler;
    private Scene page1Scene;
    /**
     * Package-private so NextPageClickListener can enter them with a transition.
     */
    Scene page2Scene;
    Scene page3Scene;
    Scene page4Scene;
    Scene page5Scene;
    private FrameLayout sceneContainer;
    /**
     * Press bounce for the discover button, started on every next-page tap.
     */
    ObjectAnimator scaleAnimator;
    //当前所在页
    int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return LayoutRes.activity_launch;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        // Made here so that initData, which posts through it, finds it ready.
        mHandler = new Handler(getMainLooper());
    }

    @Override
    protected void initData() {
        // Marked as shown on entry, before any page is seen or skipped.
        AppConfigStorage.setLaunchShown(true);

        skipText = findViewById(ViewIds.tv_skip);

        // Skip tap goes to SkipClickListener, with 1000 passed as the throttle interval.
        RxUtils.throttleClick(skipText, 1000, new SkipClickListener(LaunchActivity.this));

        //发现区域水波纹
        discoverWave = findViewById(ViewIds.wave_discover);
        // Draws the ripple as outlined rings; the animation runs until onDestroy stops it.
        discoverWave.setStyle(Paint.Style.STROKE);
        discoverWave.start();

        //开始奔跑的动画
        runningImage = findViewById(ViewIds.img_running);

        //构建加载本地的Uri
        Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(DrawableIds.gif_running)).build();
        // The res scheme Uri has the drawable resource id as its path, so Fresco loads a local
        // resource, and auto-play starts the animation once it is loaded.
        AbstractDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder().setUri(uri);
        controller.setAutoPlayAnimations(true);
        AbstractDraweeController drawController = ((PipelineDraweeControllerBuilder) controller).build();
        runningImage.setController(drawController);

        discoverImage = findViewById(ViewIds.img_discover);

        sceneContainer = findViewById(ViewIds.fl_scene_container);
        // Each scene inflates its layout into the same container when entered, replacing the page
        // shown before.
        page1Scene = Scene.getSceneForLayout(sceneContainer, LayoutRes.layout_launch1,activity);
        page2Scene = Scene.getSceneForLayout(sceneContainer, LayoutRes.layout_launch2,activity);
        page3Scene = Scene.getSceneForLayout(sceneContainer, LayoutRes.layout_launch3,activity);
        page4Scene = Scene.getSceneForLayout(sceneContainer, LayoutRes.layout_launch4,activity);
        page5Scene = Scene.getSceneForLayout(sceneContainer, LayoutRes.layout_launch5,activity);

        //显示第一个页面
        TransitionManager.go(page1Scene);
        // Comes after entering page 1 because its view lookups need that scene's layout in the
        // container.
        showLaunch1();
        //按钮的动画

        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f, 1f);

        // Scales both axes from 1.0 down to 0.8 and back to 1 over 500 ms.
        scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(discoverImage, scaleX, scaleY).setDuration(500);
        scaleAnimator.setInterpolator(new AccelerateInterpolator());
        scaleAnimator.addListener(new ButtonEnabledListener(LaunchActivity.this));
        // Next tap goes to NextPageClickListener, with 500 passed as the throttle interval.
        RxUtils.throttleClick(discoverImage, 500, new NextPageClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除所有Handler
        mHandler.removeCallbacksAndMessages(null);
        //停止水波纹动画
        discoverWave.stop();
        if (scaleAnimator != null && scaleAnimator.isRunning()) {
            scaleAnimator.cancel();
        }
        cancelRunningAnimators();
    }

    /**
     * Null checks are needed because desc1 and desc2 exist only after page 1 setup and desc5 only
     * after page 5; an animator still waiting in the Handler is not running, but its post has been
     * removed by the caller.
     */
    private void cancelRunningAnimators() {
        if (desc1Animator != null && desc1Animator.isRunning()) {
            desc1Animator.cancel();
        }
        if (desc2Animator != null && desc2Animator.isRunning()) {
            desc2Animator.cancel();
        }
        if (desc3Animator != null && desc3Animator.isRunning()) {
            desc3Animator.cancel();
        }
        if (desc4Animator != null && desc4Animator.isRunning()) {
            desc4Animator.cancel();
        }
        if (desc5Animator != null && desc5Animator.isRunning()) {
            desc5Animator.cancel();
        }
    }


    //页面2文字动画
    final void showLaunch2() {
        // A stale post from the previous page would read the fields at run time and start this
        // page's new animators early, so pending posts are cleared before the fields are replaced.
        mHandler.removeCallbacksAndMessages(null);
        cancelRunningAnimators();

        desc3Text = findViewById(ViewIds.tv_launch2_desc3);
        desc4Layout = findViewById(ViewIds.rl_launch2_desc4);
        desc3Animator = ObjectAnimator.ofFloat(desc3Text, "alpha", 0, 1).setDuration(1000);
        desc3Animator.addListener(new Launch2Desc3Listener(this));
        desc4Animator = ObjectAnimator.ofFloat(desc4Layout, "alpha", 0, 1).setDuration(1000);
        desc4Animator.addListener(new Launch2Desc4Listener(this));

        // desc3 starts at 500 ms and fades until 1500 ms, when desc4 begins; pages 3 and 4 use the
        // same timing.
        mHandler.postDelayed(new StartLaunch2AnimatorC(this), 500);
        mHandler.postDelayed(new StartLaunch2AnimatorD(this), 1500);
    }

    //页面3文字动画
    final void showLaunch3() {
        // Same steps as showLaunch2, bound to the page-3 view ids.
        mHandler.removeCallbacksAndMessages(null);
        cancelRunningAnimators();

        desc3Text = findViewById(ViewIds.tv_launch3_desc3);
        desc4Layout = findViewById(ViewIds.rl_launch3_desc4);
        desc3Animator = ObjectAnimator.ofFloat(desc3Text, "alpha", 0, 1).setDuration(1000);
        desc3Animator.addListener(new Launch3Desc3Listener(this));
        desc4Animator = ObjectAnimator.ofFloat(desc4Layout, "alpha", 0, 1).setDuration(1000);
        desc4Animator.addListener(new Launch3Desc4Listener(this));
        mHandler.postDelayed(new StartLaunch3AnimatorC(this), 500);
        mHandler.postDelayed(new StartLaunch3AnimatorD(this), 1500);
    }

    //页面4文字动画
    final void showLaunch4() {
        // Same steps as showLaunch2, bound to the page-4 view ids.
        mHandler.removeCallbacksAndMessages(null);
        cancelRunningAnimators();
        desc3Text = findViewById(ViewIds.tv_launch4_desc3);
        desc4Layout = findViewById(ViewIds.rl_launch4_desc4);
        desc3Animator = ObjectAnimator.ofFloat(desc3Text, "alpha", 0, 1).setDuration(1000);
        desc3Animator.addListener(new Launch4Desc3Listener(this));
        desc4Animator = ObjectAnimator.ofFloat(desc4Layout, "alpha", 0, 1).setDuration(1000);
        desc4Animator.addListener(new Launch4Desc4Listener(this));
        mHandler.postDelayed(new StartLaunch4AnimatorC(this), 500);
        mHandler.postDelayed(new StartLaunch4AnimatorD(this), 1500);
    }

    //页面5文字动画
    final void showLaunch5() {
        mHandler.removeCallbacksAndMessages(null);
        cancelRunningAnimators();
        desc3Text = findViewById(ViewIds.tv_launch5_desc3);
        desc4Layout = findViewById(ViewIds.rl_launch5_desc4);
        desc5Text = findViewById(ViewIds.tv_launch5_desc5);
        // Alpha goes from 0 to 1 and back to 0 over 2200 ms, so the text fades in and then out.
        desc5Animator = ObjectAnimator.ofFloat(desc5Text, "alpha", 0, 1, 0).setDuration(2200);
        desc5Animator.setInterpolator(new AccelerateInterpolator());
        desc5Animator.addListener(new TextVisibilityListener(LaunchActivity.this));
        desc3Animator = ObjectAnimator.ofFloat(desc3Text, "alpha", 0, 1).setDuration(1000);
        desc3Animator.addListener(new Launch5Desc3Listener(this));
        desc4Animator = ObjectAnimator.ofFloat(desc4Layout, "alpha", 0, 1).setDuration(1000);
        desc4Animator.addListener(new Launch5Desc4Listener(this));
        mHandler.postDelayed(new StartLaunch5AnimatorE(this), 500);

        //伺机出来的desc3 desc4 还需要延时
        mHandler.postDelayed(new StartLaunch5AnimatorC(this), 3200);
        // desc5 runs from 500 to 2700 ms, so desc3 starts 500 ms after it ends, at 3200 ms, and
        // desc4 follows at 4200 ms.
        mHandler.postDelayed(new StartLaunch5AnimatorD(this), 4200);
    }


    /**
     * Only called once, from initData, before any animator exists, so there is nothing to cancel.
     * Timeline: desc1 fades 500–1250 ms, desc2 1000–2000 ms, desc3 2500–3500 ms and desc4
     * 3000–4000 ms.
     */
    private void showLaunch1() {
        mHandler.removeCallbacksAndMessages(null);

        desc1Text = findViewById(ViewIds.tv_launch1_desc1);
        desc2Text = findViewById(ViewIds.tv_launch1_desc2);
        desc3Text = findViewById(ViewIds.tv_launch1_desc3);
        desc4Layout = findViewById(ViewIds.rl_launch1_desc4);
        desc1Animator = ObjectAnimator.ofFloat(desc1Text, "alpha", 0, 1).setDuration(750);
        desc1Animator.addListener(new Launch1Desc1Listener(this));
        desc2Animator = ObjectAnimator.ofFloat(desc2Text, "alpha", 0, 1).setDuration(1000);
        desc2Animator.addListener(new Launch1Desc2Listener(this));
        desc3Animator = ObjectAnimator.ofFloat(desc3Text, "alpha", 0, 1).setDuration(1000);
        desc3Animator.addListener(new Launch1Desc3Listener(this));
        desc4Animator = ObjectAnimator.ofFloat(desc4Layout, "alpha", 0, 1).setDuration(1000);
        desc4Animator.addListener(new Launch1Desc4Listener(this));

        mHandler.postDelayed(new StartLaunch1AnimatorA(this), 500);
        mHandler.postDelayed(new StartLaunch1AnimatorB(this), 1000);
        mHandler.postDelayed(new StartLaunch1AnimatorC(this), 2500);
        mHandler.postDelayed(new StartLaunch1AnimatorD(this), 3000);
    }


    /**
     * Shared exit for skip and for tapping past page 5. The statement check comes first, and only
     * once it is agreed does login state choose between the home route and the login route.
     */
    final void navigateNext() {
        //是否同意协议 没有则去协议页
        if (!AppConfigStorage.isStatementAgreed()) {
            ARouter.getInstance().build("/launch/statement").navigation();
            finish();
            return;
        }
        //用户是否已经登录
        if (UserInfoStorage.isLogined()) {
            //首页
            ARouter.getInstance().build("/home/home").navigation();
        } else {
            //登录注册页
            ARouter.getInstance().build("/login/loginOrRegist").navigation();
        }
        // Finishing in every branch takes the launch screen off the back stack.
        finish();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    protected void setStatusBarColor(int statusBarColor) {
        // Puts the status bar in light mode through StatusBarUtils.
        StatusBarUtils.setStatusBarLightMode(activity, true);
    }
}
