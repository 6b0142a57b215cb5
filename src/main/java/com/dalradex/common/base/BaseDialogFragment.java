/*
 * Base for dialog fragments. onCreate passes the arguments to handleArguments, runs initExtras and
 * creates the optional presenter. The layout from getLayoutId is inflated once and kept, and
 * initView and initData run from onViewCreated. A lazily created Session and the presenter are
 * released in onDestroy.
 */
package com.dalradex.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dalradex.sdk.http.request.Session;
import dalradex.sdk.http.request.SessionProvider;

public abstract class BaseDialogFragment<P extends BasePresenter> extends DialogFragment implements SessionProvider,ContextProvider {

    protected View rootView;
    protected Session requestManager;
    protected P presenter;
    protected Activity activity;


    @Override public Session getSession() {
        if (requestManager == null) {
            requestManager = Session.create();
        }
        return requestManager;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is cast to Activity, so attaching to a context that is not an Activity
        // fails here.
        this.activity = (Activity) context;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            handleArguments(getArguments());
        }
        initExtras();
        // The presenter exists before onViewCreated, so initView and initData can use it.
        initPresenter();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is cached, so a later onCreateView on the same instance returns the
        // same view tree instead of inflating again.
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
        // On fresh creation the fragment initializes unless hidden; after a restore it initializes
        // only when isVisible() is false.
        if (savedInstanceState == null) {
            if (!isHidden()) {
                initView();
                initData();
            }
        } else {
            if (!isVisible()) {
                initView();
                initData();
            }
        }
    }

    protected abstract int getLayoutId();
    protected abstract void initView();
    protected void initData() {

    }
    /**
     * 处理参数bundle
     * @param bundle  bundle
     */
    protected void handleArguments(Bundle bundle){

    }

    protected void initExtras(){

    }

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
     * Valid only after onCreateView has returned a view, since getView() is dereferenced.
     */
    protected <V extends View> V findView(int resId) {
        return (V) getView().findViewById(resId);
    }
}
