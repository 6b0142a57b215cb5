// Stand-in for SmartRefreshLayout 1.1.x com.scwang.smartrefresh.layout.constant.RefreshState (not served here), with the
// states the stand-in layout passes through and the ones headers and footers test for.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(0, false),
    PullDownToRefresh(1, true),
    PullUpToLoad(2, true),
    ReleaseToRefresh(1, true),
    ReleaseToLoad(2, true),
    RefreshReleased(1, false),
    LoadReleased(2, false),
    Refreshing(1, false),
    Loading(2, false),
    RefreshFinish(1, false),
    LoadFinish(2, false);

    public final boolean isHeader;
    public final boolean isFooter;
    public final boolean isDragging;

    RefreshState(int role, boolean dragging) {
        this.isHeader = role == 1;
        this.isFooter = role == 2;
        this.isDragging = dragging;
    }
}
