/*
 * Colours three bars from SignalChangeEvent posts, like GPSSignalCompoonent but with its own view
 * ids and no popup. initView looks up the bars, onCreate registers with EventBus and onDestroy
 * unregisters; events handled in between depend on initView having run. Counts of one or less call
 * onSignalLow, and counts of two or more call onSignalHigh, on the optional NoBgSignalListener.
 */
package com.dalradex.common.map;

import android.support.v4.content.res.ResourcesCompat;
import android.util.Log;
import android.view.View;

import app.resources.Color2;
import app.resources.ViewIds;

import com.dalradex.common.base.BaseComponent;
import com.dalradex.common.event.SignalChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoBgGPSSignalComponent<T> extends BaseComponent<T> {

    private View signalView1;
    private View signalView2;
    private View signalView3;

    /**
     * Optional; while it is null, events only recolour the bars.
     */
    private NoBgSignalListener listener;

    public NoBgGPSSignalComponent(T target) {
        super(target);
    }

    @Override
    protected void initView() {

        signalView1 = findView(ViewIds.view_signal_1_nobg);
        signalView2 = findView(ViewIds.view_signal_2_nobg);
        signalView3 = findView(ViewIds.view_signal_3_nobg);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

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
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because view backgrounds change here. Example: a count of 2
     * colours the first two bars color_139aff and the third color_cacaca, then calls onSignalHigh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SignalChangeEvent event) {
        if (event == null) {
            return;
        }

        int validLocCount = event.getValidLocCount();

        // Zero and negative counts are handled the same and grey all three bars.
        if (validLocCount <= 0) {
            signalView1.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_cacaca,null));
            signalView2.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_cacaca,null));
            signalView3.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_cacaca,null));
            if (listener != null) {
                listener.onSignalLow();
            }
        } else if (validLocCount == 1) {
            // A count of 1 lights only the first bar, with color_ff4040, and still reports low
            // signal.
            signalView1.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_ff4040,null));
            signalView2.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_cacaca,null));
            signalView3.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_cacaca,null));
            if (listener != null) {
                listener.onSignalLow();
            }
        } else if (validLocCount == 2) {
            signalView1.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_139aff,null));
            signalView2.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_139aff,null));
            signalView3.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_cacaca,null));
            if (listener != null) {
                listener.onSignalHigh();
            }
        } else {
            // Every count of three or more lights all three bars.
            signalView1.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_139aff,null));
            signalView2.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_139aff,null));
            signalView3.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), Color2.color_139aff,null));
            if (listener != null) {
                listener.onSignalHigh();
            }
        }
    }

    /**
     * Each event calls exactly one of these methods when a listener is set.
     */
    public interface NoBgSignalListener {
        void onSignalLow();

        void onSignalHigh();
    }
}
