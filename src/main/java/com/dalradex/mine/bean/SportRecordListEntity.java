/*
 * Holds one page of daily sport records and a flag saying whether another page follows, with plain
 * getters and setters and no checks on either value.
 */
package com.dalradex.mine.bean;

import com.dalradex.common.bean.DailySportRecord;

import java.util.List;

public class SportRecordListEntity {

    /**
     * True when the server reports that a further page can be requested after this one.
     */
    private boolean hasNext;
    private List<DailySportRecord> list;

    public List<DailySportRecord> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setList(List<DailySportRecord> list) {
        this.list = list;
    }

}
