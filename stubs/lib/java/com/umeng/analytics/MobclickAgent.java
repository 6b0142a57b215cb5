package com.umeng.analytics;

/** Stand-in for Umeng analytics (see UMConfigure): no pages are collected here. */
public class MobclickAgent {

    public enum PageMode { AUTO, MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
