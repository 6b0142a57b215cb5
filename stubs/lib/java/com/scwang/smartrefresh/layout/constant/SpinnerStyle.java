// Stand-in for SmartRefreshLayout 1.1.x com.scwang.smartrefresh.layout.constant.SpinnerStyle (not served here); the stand-in
// layout shows every header and footer the Translate way (at its edge, fixed size).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
