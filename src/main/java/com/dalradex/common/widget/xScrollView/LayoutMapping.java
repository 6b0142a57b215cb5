/*
 * Holds one view type and the layout resource that the adapter inflates for it.
 */
package com.dalradex.common.widget.xScrollView;

public class LayoutMapping {

    private int viewType;

    private int layoutRes;

    public int getViewType() {
        return viewType;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

}
