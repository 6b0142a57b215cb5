/*
 * Base presenter that holds a view of type T and one lazily created network Session. getSession
 * creates the Session on first use and keeps returning it. cancelRequests finishes that Session
 * and drops it, so the next getSession starts a fresh one.
 */
package com.dalradex.common.base;

import android.support.annotation.NonNull;

import dalradex.sdk.http.request.Session;
import dalradex.sdk.http.request.SessionProvider;

public abstract class BasePresenter<T extends ContextProvider> implements SessionProvider {
    /**
     * 控制器关联的View
     */
    public T view;

    /**
     * 网络请求
     */
    private Session task;

    /**
     * 绑定控制器管理的view
     * @param view 绑定的View
     */
    public void setView(T view) {
        this.view = view;
    }

    /**
     * 结束当前的网络请求
     */
    public final void cancelRequests() {
        if (task != null) {
            task.finish();
        }
        task = null;
    }

    @Override
    public final Session getSession() {
        // Lazy creation: repeated calls share one Session until cancelRequests clears the field.
        if (task == null) {
            this.task = Session.create();
        }
        return task;
    }

    /**
     * @return 控制器关联的View
     */
    @NonNull
    public T getView() {
        return view;
    }

    /**
     * 设置控制器关联的View为空
     */
    public void detachView(T t) {
        // The argument is not read; getView returns null from here until setView is called again.
        this.view = null;
    }


    /**
     * onCreate占位
     */
    public void onCreate() {
    }
}
