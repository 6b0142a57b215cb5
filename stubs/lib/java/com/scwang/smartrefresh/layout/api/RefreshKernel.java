// Stand-in for SmartRefreshLayout 1.1.x com.scwang.smartrefresh.layout.api.RefreshKernel (not served here): handed to
// RefreshInternal.onInitialized; no caller uses any of its members.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
