/*
 * One page of school search results: the schools in list, plus the hasNext flag that
 * SchoolPageComponent passes to finishLoad after showing the rows.
 */
package com.dalradex.login.bean;

import com.dalradex.common.bean.SchoolInfo;

import java.util.List;

public class SchoolListEntity {

    private boolean hasNext;

    private List<SchoolInfo> list;

    public List<SchoolInfo> getList() {
        return list;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setList(List<SchoolInfo> list) {
        this.list = list;
    }
}
