/*
 * Plain holder pairing a run record code with a sport type through a no-argument constructor and
 * accessors; it is not Parcelable.
 */
package com.dalradex.common.bean;

public class UnfinishedRunning {
    private String runRecordCode;
    private int sportType;

    public UnfinishedRunning() {

    }

    public String getRunRecordCode() {
        return runRecordCode;
    }

    public int getSportType() {
        return sportType;
    }

    public void setRunRecordCode(String runRecordCode) {
        this.runRecordCode = runRecordCode;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }
}
