/*
 * Holds one page of daily sunshine-run check-in records plus a flag saying whether another page
 * follows; it is a plain holder, not Parcelable.
 */
package com.dalradex.common.bean;

import java.util.List;

public class SunshineRecordListEntity {
    private List<DailySunshineRecord> list;//打卡日记

    private boolean hasNext;//是否有下一页

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DailySunshineRecord> getList() {
        return list;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setList(List<DailySunshineRecord> list) {
        this.list = list;
    }
}
