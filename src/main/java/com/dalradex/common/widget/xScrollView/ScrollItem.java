/*
 * Base data item for the adapter's list; its view type selects the layout.
 */
package com.dalradex.common.widget.xScrollView;

/**
 * 列表项数据规范
 */
public class ScrollItem<T> {

    private int viewType;

    public int getViewType() {
        return viewType;
    }
}
