/*
 * Base for support-library fragments. onCreate hands the arguments to handleArguments, then runs
 * initData and creates the optional presenter. The view is inflated once into rootView, and
 * initView followed by initListener run from onViewCreated. A lazily created Session and the
 * presenter are torn down in onDestroy, and loading dialogs built against the attached activity
 * are cached per cancelability.
 */
package com.dalradex.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.Dialogs;
import dalradex.sdk.http.request.Session;
import dalradex.sdk.http.request.SessionProvider;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements SessionProvider,ContextProvider {

    protected View rootView;
    protected Session requestManager;
    public P presenter;
    /**
     * Set in onAttach and returned by getContext(), so both are null before the fragment is
     * attached.
     */
    public Activity activity;
    private Dialog loadingDialog;
    private Dialog loadingDialogNotCancelable;
    private Dialog messageDialogNotCancelable;
    private Dialog messageDialog;

    public View getRootView() {
        return rootView;
    }

    @Override public Session getSession() {
        if (requestManager == null) {
            requestManager = Session.create();
        }
        return requestManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity.
        this.activity = (Activity) context;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            handleArguments(getArguments());
        }
        // initData runs before any view exists and before initPresenter, so it may use the
        // arguments but not views or the presenter.
        initData();
        initPresenter();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reusing rootView keeps the same view tree, and its state, across repeated onCreateView
        // calls on this instance.
        if (null == rootView) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (requestManager != null) {
            requestManager.finish();
            requestManager = null;
        }
        if (presenter !=null) {
            presenter.detachView(this);
            presenter.cancelRequests();
        }
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A hidden fragment skips initialization on first creation; after a restore it initializes
        // only when isVisible() is false. initView always runs before initListener, so listeners
        // attach to views that are already bound.
        if (savedInstanceState == null) {
            if (!isHidden()) {
                initView();
                initListener();
            }
        } else {
            if (!isVisible()) {
                initView();
                initListener();
            }
        }
    }

    protected abstract int getLayoutId();
    protected void initListener() {

    }
    protected abstract void initView();
    protected abstract void initData();
    protected abstract void handleArguments(Bundle bundle);

    protected void initPresenter(){
        presenter = createPresenter();
        if (presenter != null) {
            presenter.setView(this);
            presenter.onCreate();
        }
    }

    protected P createPresenter(){
        return null;
    }

    /**
     * Uses getView(), so call this only after onCreateView.
     */
    protected <V extends View> V findView(int resId) {
        return (V) getView().findViewById(resId);
    }

    public void dismissDialogs() {
        // Skipped when the fragment is detached or the activity is finishing. Unlike the activity
        // version, every dismissed dialog reference is cleared, so the next showLoadingDialog
        // builds a fresh dialog.
        if (activity != null && !activity.isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            if (loadingDialogNotCancelable != null && loadingDialogNotCancelable.isShowing()) {
                loadingDialogNotCancelable.dismiss();
                loadingDialogNotCancelable = null;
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
     * Returns null when not attached or when the activity is finishing; otherwise it reuses or
     * creates the dialog that matches cancelable.
     */
    public Dialog showLoadingDialog(boolean cancelable) {
        if (activity != null && !activity.isFinishing()) {
            if (cancelable) {
                if (loadingDialog == null) {
                    loadingDialog = Dialogs.createLoadingDialog(activity, "加载中...", true);
                }
                loadingDialog.show();
                return loadingDialog;
            } else {
                if (loadingDialogNotCancelable == null) {
                    loadingDialogNotCancelable = Dialogs.createLoadingDialog(activity, "加载中...", false);
                }
                loadingDialogNotCancelable.show();
                return loadingDialogNotCancelable;
            }
        }
        return null;
    }

    @Override public Context getContext() {
        return activity;
    }
}
