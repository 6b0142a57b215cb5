package com.dalradex.common.bean;

import android.view.View;

/**
 * One page of a pager: its tab title and its prebuilt view.
 */
public class ViewItem {

    private String title;
    private View pageView;

    public ViewItem(String title, View pageView) {
        this.title = title;
        this.pageView = pageView;
    }

    public String getTitle() {
        return title;
    }

    public View getPageView() {
        return pageView;
    }
}
