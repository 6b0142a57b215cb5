package com.tencent.bugly.beta;

/**
 * Stand-in for Bugly's upgrade and hot-patch (Tinker) entry: there are no patches to load here, so
 * installing Tinker does nothing.
 */
public class Beta {

    public static void installTinker() {
    }
}
