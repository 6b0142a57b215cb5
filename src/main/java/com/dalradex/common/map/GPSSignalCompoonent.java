/*
 * Shows three signal bars and a drop-down hint popup, driven by SignalChangeEvent posts from
 * EventBus. initView builds the popup and looks up the bar views and the anchor layout. onCreate
 * registers for events and onDestroy dismisses the popup and unregisters; onEvent depends on
 * initView having run first. onEvent colours the bars by count and notifies the optional
 * GPSSignalListener. For counts of one or less it shows the popup unless a Fragment target is
 * hidden or the user closed it; counts of two or more dismiss it.
 */
package com.dalradex.common.map;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.util.Log;
import android.view.View;

import app.resources.Color2;
import app.resources.LayoutRes2;
import app.resources.ViewIds;
import app.util.DensityUtil;

import com.dalradex.common.base.BaseComponent;
import com.dalradex.common.event.SignalChangeEvent;
import com.dalradex.common.widget.ClickablePopupWindow;
import com.dalradex.common.widget.ShadowLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GPSSignalCompoonent<T> extends BaseComponent<T> {

    private View signalView1;
    private View signalView2;
    private View signalView3;
    private ShadowLayout signalLayout;
    private ClickablePopupWindow popup;

    private GPSSignalListener listener;
    /**
     * Only GPSPopupListener.onClose sets this, and nothing here clears it, so once it is true the
     * popup is not shown again for the life of this component.
     */
    boolean closedByUser;

    public GPSSignalCompoonent(T target) {
        super(target);
    }

    @Override
    protected void initView() {

        popup = new ClickablePopupWindow(getActivity(),
                LayoutRes2.layout_arrow_start_pop,
                LayoutRes2.layout_gps_signal_pop);
        // The popup has a fixed size of 206dp by 30dp and a transparent background drawable.
        popup.create(DensityUtil.dp2px(206.0F),
                DensityUtil.dp2px(30.0F),
                new ColorDrawable(ResourcesCompat.getColor(getActivity().getResources(), Color2.transparent,null)),
                false);

        // The listener keeps this component so that its close button can set closedByUser.
        popup.setListener(new GPSPopupListener(this));

        signalLayout = (ShadowLayout) findView(ViewIds.sl_gps_signal);

        signalView1 = findView(ViewIds.view_signal_1);
        signalView2 = findView(ViewIds.view_signal_2);
        signalView3 = findView(ViewIds.view_signal_3);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * isShowing is checked first, so calling this when the popup was never shown does nothing.
     */
    public void dismissPopup() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("GPSSignalCompoonent", "onDestroy---------");
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it changes view backgrounds. Example: a count of 1
     * gives color_ff4040 on the first bar and color_cacaca on the other two, calls
     * onCustomerClick, then may show the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SignalChangeEvent event) {
        if (event == null) {
            return;
        }

        int validLocCount = event.getValidLocCount();

        if (validLocCount <= 0) {
            signalView1.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_cacaca,null));
            signalView2.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_cacaca,null));
            signalView3.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_cacaca,null));
            if (listener != null) {
                // The listener is told before the visibility checks, so it hears about a weak
                // signal even when the popup stays hidden.
                listener.onCustomerClick();
            }
            // The bars still update for a hidden Fragment; only showing the popup is skipped.
            if (target instanceof Fragment) {
                Fragment fragment = (Fragment) target;
                if(fragment.isHidden() || !fragment.isVisible()){
                    return;
                }
            }
            if (closedByUser) {
                return;
            }
            // Anchored to signalLayout with offsets of 92dp and -31dp, converted to pixels by
            // DensityUtil.
            popup.showAsDropDown(signalLayout, DensityUtil.dp2px(92.0F), -DensityUtil.dp2px(31.0F));
        } else if (validLocCount == 1) {
            signalView1.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_ff4040,null));
            signalView2.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_cacaca,null));
            signalView3.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_cacaca,null));
            if (listener != null) {
                listener.onCustomerClick();
            }
            if (target instanceof Fragment) {
                Fragment fragment = (Fragment) target;
                if(fragment.isHidden() || !fragment.isVisible()){
                    return;
                }
            }
            if (closedByUser) {
                return;
            }
            popup.showAsDropDown(signalLayout, DensityUtil.dp2px(92.0F), -DensityUtil.dp2px(31.0F));
        } else if (validLocCount == 2) {
            signalView1.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_139aff,null));
            signalView2.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_139aff,null));
            signalView3.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_cacaca,null));
            if (listener != null) {
                listener.onSignalGood();
            }
            popup.dismiss();
        } else {
            signalView1.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_139aff,null));
            signalView2.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_139aff,null));
            signalView3.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_139aff,null));
            if (listener != null) {
                listener.onSignalGood();
            }
            popup.dismiss();
        }
    }

    /**
     * For each event with a listener set, onCustomerClick fires for counts of one or less and
     * onSignalGood for counts of two or more.
     */
    public interface GPSSignalListener {
        void onCustomerClick();

        void onSignalGood();
    }

    public void setListener(GPSSignalListener listener) {
        this.listener = listener;
    }
}
