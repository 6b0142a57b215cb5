/*
 * Helper base that ties view lookup and context access to one host, which may be an Activity, a
 * framework or support Fragment, a View or a Dialog, chosen by runtime type on each lookup. The
 * constructor stores the host and then runs initView, initData and initListener in that order. The
 * lifecycle callbacks are empty defaults for subclasses to override.
 */
package com.dalradex.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

public abstract class BaseComponent<T> implements ILifecycleCallback {

    protected T target;

    /**
     * Because these hooks run inside the superclass constructor, fields that a subclass declares
     * with initializers are not yet set when the hooks execute.
     */
    public BaseComponent(T t) {
        this.target = t;
        initView();
        initData();
        initListener();
    }


    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int viewId) {
        V result = null;
        if (target instanceof Activity) {
            result = (V) (((Activity) target).findViewById(viewId));
        } else if (target instanceof Fragment) {
            result = (V) Fragment.class.cast(target).getView().findViewById(viewId);
        } else if (target instanceof android.support.v4.app.Fragment) {
            result = (V) ((android.support.v4.app.Fragment) target).getView().findViewById(viewId);
        } else if (target instanceof View) {
            result = (V) (((View) target).findViewById(viewId));
        }else if (target instanceof Dialog) {
            result = (V) (((Dialog) target).getWindow().getDecorView().findViewById(viewId));
        } else {
            throw new RuntimeException("Context can just be activity(In Activity) / view(In fragment) / Dialog(In Dialog)!");
        }
        return result;
    }

    public Activity getActivity() {
        Activity result = null;
        if (target instanceof Activity) {
            result = (Activity) target;
        } else if (target instanceof Fragment) {
            result = ((Fragment) target).getActivity();
        } else if (target instanceof android.support.v4.app.Fragment) {
            result = ((android.support.v4.app.Fragment) target).getActivity();
        } else if (target instanceof View) {
            // Assumes a View host's context is an Activity; otherwise the cast fails.
            result = (Activity) (((View) target).getContext());
        } else if (target instanceof Dialog) {
            result = (Activity) (((Dialog) target).getOwnerActivity());
        }
        else {
            throw new RuntimeException("Context can just be activity(In Activity) / view(In fragment) / Dialog(In Dialog)!");
        }
        return result;
    }

    /**
     * Uses the same dispatch as getActivity, except that a Dialog host yields its own context and
     * a View host's context is returned without a cast.
     */
    public Context getContext() {
        Context result = null;
        if (target instanceof Activity) {
            result = (Activity) target;
        } else if (target instanceof Fragment) {
            result = ((Fragment) target).getActivity();
        } else if (target instanceof android.support.v4.app.Fragment) {
            result = ((android.support.v4.app.Fragment) target).getActivity();
        } else if (target instanceof View) {
            result = (((View) target).getContext());
        } else if (target instanceof Dialog) {
            result = (((Dialog) target).getContext());
        } else {
            throw new RuntimeException("Context can just be activity(In Activity) / view(In fragment) / Dialog(In Dialog)!");
        }
        return result;
    }
    /**
     * Empty lifecycle defaults; subclasses override only the ones they need.
     */
    @Override public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override public void onResume() {

    }

    @Override public void onPause() {

    }

    @Override public void onStop() {

    }

    @Override public void onDestroy() {

    }

    @Override public void onLifecycleChanged() {

    }
}
