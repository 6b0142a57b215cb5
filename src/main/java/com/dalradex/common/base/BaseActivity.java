/*
 * Base for the app's activities: onCreate runs a fixed setup order of layout, subclass view
 * binding, intent handling, toolbar and status bar styling, data setup and finally presenter
 * creation, so subclasses fill in the abstract hooks instead of overriding onCreate. A lazily
 * created request Session and the optional presenter are both released in onDestroy. The toolbar
 * helpers look up fixed view ids in the inflated layout and keep the references that the title and
 * menu setters reuse. The dialog helpers cache loading dialogs per cancelability and show nothing
 * once the activity is finishing.
 */
package com.dalradex.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalradex.common.widget.ShadowLayout;

import app.resources.Color;
import app.resources.DrawableIds;
import app.resources.ViewIds;
import app.util.Dialogs;
import app.util.StatusBarUtils;
import app.util.ViewUtils;
import dalradex.sdk.http.request.Session;
import dalradex.sdk.http.request.SessionProvider;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity
        implements SessionProvider,ContextProvider {

    /**
     * Both point at this activity once onCreate has run and are null before that; getContext()
     * returns activity.
     */
    protected Context context;
    public Activity activity;
    public T presenter;
    /**
     * Created on the first getSession() call, then finished and cleared in onDestroy, so a call
     * after destruction would create a fresh Session.
     */
    protected Session requestManager;
    private boolean finished;
    protected ImageView backImageView;
    protected ImageView menuImageView;
    protected TextView titleView;
    protected Toolbar toolbar;
    protected TextView menuView;
    protected TextView subTitleView;
    /**
     * Loading dialogs are cached and reused per cancelability, while message dialogs are rebuilt
     * on every showMessageDialog call.
     */
    private Dialog loadingDialog;
    private Dialog loadingDialogNotCancelable;
    private Dialog messageDialogNotCancelable;
    private Dialog messageDialog;


    @Override
    public void finish() {
        super.finish();
        finished = true;
    }

    @Override
    public Session getSession() {
        if (requestManager == null) {
            requestManager = Session.create();
        }
        return requestManager;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure of the orientation request is printed and ignored, so it cannot abort the
        // rest of onCreate.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Throwable ex){
            ex.printStackTrace();
        }
        context = this;
        activity = this;
        // Zero means no layout is set here, and setupToolbar then returns early because no toolbar
        // view is found.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // Order matters: initView and handleIntent run before the toolbar is set up, so
        // getToolbarTitle can use fields they set. The presenter is created only after initData,
        // so presenter is still null in initView, handleIntent and initData.
        initView();
        if (getIntent() != null) {
            handleIntent(getIntent());
        }
        initToolbar();
        initData();
        initPresenter();
        // Hook for work that needs the presenter, which is in place by this point when
        // createPresenter supplies one.
        onInitFinished();
    }

    protected void onInitFinished() {

    }

    /**
     * When createPresenter returns null, nothing is wired here and onDestroy skips the presenter
     * cleanup.
     */
    private void initPresenter() {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.setView(this);
            presenter.onCreate();
        }
    }

    private void initToolbar() {
        setupToolbar(getToolbarTitle(), true);
        //默认为白色
        setStatusBarColor(Color.white);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the session and the presenter are optional, so each is checked before being
        // released.
        if (requestManager != null) {
            requestManager.finish();
            requestManager = null;
        }
        if (presenter !=null) {
            presenter.detachView(this);
            presenter.cancelRequests();
        }
    }

    /**
     * Routes the title to the toolbar's titleView instead of the framework title; titleView is
     * only set once setupToolbar has found a toolbar.
     */
    @Override public void setTitle(CharSequence title) {
        ViewUtils.setTextOrHide(titleView, title.toString());
    }

    /**
     * Default empty title used by initToolbar; override to give the toolbar a title at creation.
     */
    public CharSequence getToolbarTitle() {
        return "";
    }


    @DrawableRes public int getBackIconRes() {
        return DrawableIds.ic_back_black;
    }


    public View getMenuView() {
        return menuView;
    }

    /**
     * Read by setStatusBarColor, so overriding this is what changes the status bar color.
     */
    @ColorRes public int getStatusBarColor() {
        return Color.white;
    }


    @ColorRes public int getTitleTextColor() {
        return Color.black;
    }

    @ColorRes public int getToolbarColor() {
        return Color.white;
    }

    protected abstract int getLayoutId();
    protected abstract void initView();
    protected abstract void initData();
    protected abstract void handleIntent(Intent intent);

    /**
     * 显示 pop 输入法
     *
     * @param view focus view
     */
    public  void showInput(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Focus is requested first because the soft input is shown for the focused view.
            view.requestFocus();
            manager.showSoftInput(view, 0);
        }
    }


    /**
     * Default returns null, meaning this activity has no presenter; override to supply one.
     */
    protected T createPresenter() {
        return null;
    }


    /**
     * Rebinds every toolbar view on each call. A layout with the toolbar id must also contain the
     * title and back views, because they are used without null checks.
     */
    public void setupToolbar(CharSequence title, boolean showBackIcon) {
        toolbar = findView(ViewIds.toolbar);
        if (toolbar == null) {
            return;
        }
        backImageView = findView(ViewIds.img_back);
        titleView = findView(ViewIds.tv_title);
        subTitleView = findView(ViewIds.tv_sub_title);
        menuView = findView(ViewIds.tv_menu);
        menuImageView = findView(ViewIds.img_menu);
        // The toolbar's own title is blanked, so the title appears only through titleView.
        toolbar.setTitle("");
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, getToolbarColor()));
        titleView.setTextColor(ContextCompat.getColor(activity, getTitleTextColor()));
        ViewUtils.setTextOrHide(titleView, title.toString());
        setSupportActionBar(toolbar);
        backImageView.setVisibility(showBackIcon ? View.VISIBLE : View.GONE);
        backImageView.setImageResource(getBackIconRes());
        backImageView.setOnClickListener(getBackClickListener());
    }


    /**
     * Override to change what the back icon does; setupToolbar attaches whatever this returns.
     */
    public View.OnClickListener getBackClickListener() {
        return new BackClickListener(this);
    }

    /**
     * Does nothing while finishing. Message dialog references are dropped after dismissal since
     * they are rebuilt per call, whereas loading dialogs are kept for reuse.
     */
    public void dismissDialogs() {
        if (!isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (loadingDialogNotCancelable != null && loadingDialogNotCancelable.isShowing()) {
                loadingDialogNotCancelable.dismiss();
            }
            if (messageDialog != null && messageDialog.isShowing()){
                messageDialog.dismiss();
                messageDialog = null;
            }
            if (messageDialogNotCancelable != null && messageDialogNotCancelable.isShowing()){
                messageDialogNotCancelable.dismiss();
                messageDialogNotCancelable = null;
            }
        }
    }

    /**
     * Returns null while finishing. Otherwise it shows and returns the cached dialog for the
     * requested cancelability, creating it on first use.
     */
    public Dialog showLoadingDialog(boolean cancelable) {
        if (!isFinishing()) {
            if (cancelable) {
                if (loadingDialog == null) {
                    loadingDialog = Dialogs.createLoadingDialog(BaseActivity.this, "加载中...", true);
                }
                loadingDialog.show();
                return loadingDialog;
            } else {
                if (loadingDialogNotCancelable == null) {
                    loadingDialogNotCancelable = Dialogs.createLoadingDialog(BaseActivity.this, "加载中...", false);
                }
                loadingDialogNotCancelable.show();
                return loadingDialogNotCancelable;
            }
        }
        return null;
    }
    /**
     * Builds a new dialog on every call through the same loading-dialog factory, with text as its
     * message, and stores it in the field that matches cancelable.
     */
    public Dialog showMessageDialog(String text,boolean cancelable){
        if (!isFinishing()) {
            if(cancelable){
                messageDialog = Dialogs.createLoadingDialog(BaseActivity.this,text,true);
                messageDialog.show();
                return messageDialog;
            }else{
                messageDialogNotCancelable = Dialogs.createLoadingDialog(BaseActivity.this,text,false);
                messageDialogNotCancelable.show();
                return messageDialogNotCancelable;
            }
        }
        return null;
    }

    public void setBackImageRes(@DrawableRes int imageRes) {
        if (backImageView != null) {
            ViewUtils.setBackgroundResourceSafe(backImageView, imageRes);
        }
    }


    /**
     * The color shown comes from getStatusBarColor(), resolved from a resource id to a color int.
     */
    protected void setStatusBarColor(int colorRes) {
        StatusBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, getStatusBarColor()));
    }

    /**
     * Re-runs the whole setupToolbar, so the back icon is shown again and its listener reset.
     */
    public void setToolbarTitle(CharSequence title) {
        setupToolbar(title, true);
    }


    /**
     * The text menu and the icon menu are mutually exclusive: this shows menuView and hides
     * menuImageView, and setMenuIcons does the reverse.
     */
    public void setMenuText(@StringRes int textRes, View.OnClickListener clickListener) {
        if (menuView != null) {
            menuView.setVisibility(View.VISIBLE);
            ViewUtils.setTextResourceOrHide(this.menuView, textRes);
            menuView.setOnClickListener(clickListener);
        }
        if (menuImageView != null) {
            menuImageView.setVisibility(View.GONE);
        }
    }


    public void setMenuIcons(@DrawableRes int imageRes, @DrawableRes int backgroundRes, View.OnClickListener clickListener) {
        if (menuView != null) {
            menuView.setVisibility(View.GONE);
        }
        if (menuImageView != null) {
            // When the icon sits inside a ShadowLayout, that wrapper is made visible too, because
            // a child of a hidden parent stays hidden.
            if (menuImageView.getParent() != null && menuImageView.getParent() instanceof ShadowLayout) {
                ((ShadowLayout) menuImageView.getParent()).setVisibility(View.VISIBLE);
            }
            menuImageView.setVisibility(View.VISIBLE);
            ViewUtils.setImageResourceSafe(menuImageView, imageRes);
            ViewUtils.setBackgroundResourceSafe(menuImageView, backgroundRes);
            menuImageView.setOnClickListener(clickListener);
        }
    }

    public void showToast(String content) {
        Toast.makeText(getApplicationContext(), content, Toast.LENGTH_SHORT).show();
    }

    /**
     * Unchecked cast: the caller's declared type decides the cast, so a mismatch fails at the
     * assignment with a ClassCastException.
     */
    public <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }


    @Override public Context getContext() {
        return activity;
    }
}
