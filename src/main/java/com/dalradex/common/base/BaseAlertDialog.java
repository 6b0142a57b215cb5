/*
 * An AlertDialog that dismisses itself when its owning lifecycle is destroyed. If the context is a
 * LifecycleOwner, show() registers the dialog as an observer, dismiss() removes it, and the
 * ON_DESTROY callback dismisses a dialog that is still showing.
 */
package com.dalradex.common.base;

import android.app.AlertDialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;

public class BaseAlertDialog extends AlertDialog implements LifecycleObserver {

    private Lifecycle lifecycle;
    /**
     * Guards against adding or removing the observer twice across repeated show and dismiss calls.
     */
    private boolean registered;

    protected BaseAlertDialog(Context context) {
        super(context);
        bindLifecycle(context);
    }

    protected BaseAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        bindLifecycle(context);
    }

    private void bindLifecycle(Context context) {
        if (context instanceof LifecycleOwner) {
            lifecycle = ((LifecycleOwner) context).getLifecycle();
        }
    }

    @Override public void show() {
        // Failures from showing are printed and swallowed, and the observer is still registered
        // afterwards.
        try {
            super.show();
        }catch (Exception e){
            e.printStackTrace();
        }
        registerLifecycle();
    }

    @Override public void dismiss() {
        try {
            super.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
        unregisterLifecycle();
    }

    private void registerLifecycle() {
        if (lifecycle != null && !registered) {
            registered = true;
            lifecycle.addObserver(this);
        }
    }

    private void unregisterLifecycle() {
        if (lifecycle != null && registered) {
            registered = false;
            lifecycle.removeObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (isShowing()) {
            dismiss();
        }
    }

}
