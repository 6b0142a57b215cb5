/*
 * Switches a host screen between three exclusive status panels (empty data, load error and network
 * error) that initView finds by id, and sends taps on the two retry buttons to one
 * RefreshListener. Every show or hide call goes through the private updateVisibility code, so
 * showing one panel hides the other two. The image and text setters use the views initView stores
 * without a null check, and they treat -1 as "leave unchanged".
 */
package com.dalradex.common.pulltorefresh;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.ViewIds;

import com.dalradex.common.base.BaseComponent;

public class BaseErrorViewComponent<T> extends BaseComponent<T> {

    private View dataEmptyContainer;
    private View loadErrorContainer;
    private View networkErrorContainer;
    private ImageView loadErrorImage;
    private TextView loadErrorDesc;
    private TextView loadErrorSubDesc;
    private Button loadErrorRetryButton;
    private ImageView networkErrorImage;
    private TextView networkErrorDesc;
    private TextView networkErrorSubDesc;
    private Button networkErrorRetryButton;
    private ImageView dataEmptyImage;
    private TextView dataEmptyDesc;
    private TextView dataEmptySubDesc;

    /**
     * Package-private so both retry click listeners can read it; they look it up on each tap, so a
     * listener set after initListener still takes effect.
     */
    RefreshListener refreshListener;

    public BaseErrorViewComponent(T hostView) {
        super(hostView);
    }

    @Override
    protected void initView() {
        dataEmptyContainer = findView(ViewIds.layout_data_empty_container);
        loadErrorContainer = findView(ViewIds.layout_load_error_container);
        networkErrorContainer = findView(ViewIds.layout_network_error_container);

        dataEmptyImage = (ImageView) findView(ViewIds.img_data_empty);
        dataEmptyDesc = (TextView) findView(ViewIds.tv_data_empty_desc);
        dataEmptySubDesc = (TextView) findView(ViewIds.tv_data_empty_sub_desc);

        loadErrorImage = (ImageView) findView(ViewIds.img_load_error);
        loadErrorDesc = (TextView) findView(ViewIds.tv_load_error_desc);
        loadErrorSubDesc = (TextView) findView(ViewIds.tv_load_error_sub_desc);
        loadErrorRetryButton = (Button) findView(ViewIds.btn_load_error_refresh);

        networkErrorImage = (ImageView) findView(ViewIds.img_network_error);
        networkErrorDesc = (TextView) findView(ViewIds.tv_network_error_desc);
        networkErrorSubDesc = (TextView) findView(ViewIds.tv_network_error_sub_desc);
        networkErrorRetryButton = (Button) findView(ViewIds.btn_network_error_refresh);
    }

    /**
     * -1 keeps the current image; any other value goes straight to setImageResource.
     */
    public void setDataEmptyImage(int resId) {
        if (resId != -1) {
            dataEmptyImage.setImageResource(resId);
        }
    }

    /**
     * Also makes the sub-description visible, and nothing in this class hides it again; with no
     * Context it shows an empty string.
     */
    public void setDataEmptySubDesc(int strId) {
        if (strId != -1) {
            dataEmptySubDesc.setVisibility(View.VISIBLE);
            dataEmptySubDesc.setText(getContext() == null ? "" : getContext().getString(strId));
        }
    }

    @Override
    protected void initListener() {
        if (loadErrorRetryButton != null) {
            loadErrorRetryButton.setOnClickListener(new ErrorRetryClickListener(this));
        }
        if (networkErrorRetryButton != null) {
            networkErrorRetryButton.setOnClickListener(new NetworkRetryClickListener(this));
        }
    }

    @Override
    protected void initData() {
    }

    public void hideAll() {
        updateVisibility(0);
    }

    public void showDataEmpty() {
        updateVisibility(1);
    }

    /**
     * Code 3 is the load-error panel; the empty and network panels are set to GONE in the same
     * call.
     */
    public void showLoadError() {
        updateVisibility(3);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * updateVisibility
     *
     * @param type 0:hide all 1:data empty 2:network error 3:load error
     */
    private void updateVisibility(int type) {
        // Each container is compared only with its own code, so any value other than 1, 2 or 3
        // (for example 0 from hideAll) hides all three; a null container is skipped.
        if (dataEmptyContainer != null) {
            dataEmptyContainer.setVisibility(1 == type ? View.VISIBLE : View.GONE);
        }
        if (loadErrorContainer != null) {
            loadErrorContainer.setVisibility(3 == type ? View.VISIBLE : View.GONE);
        }
        if (networkErrorContainer != null) {
            networkErrorContainer.setVisibility(2 == type ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Same -1 rule as setDataEmptySubDesc, but this one leaves visibility as it is.
     */
    public void setDataEmptyDesc(int strId) {
        if (strId != -1) {
            dataEmptyDesc.setText(getContext() == null ? "" : getContext().getString(strId));
        }
    }

    /**
     * Both retry click listeners ignore the boolean this returns.
     */
    public interface RefreshListener {
        boolean onRefresh();
    }

}
