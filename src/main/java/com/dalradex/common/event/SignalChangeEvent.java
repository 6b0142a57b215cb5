/*
 * Carries one int, validLocCount, posted on EventBus; both signal-bar components colour their
 * three bars from it.
 */
package com.dalradex.common.event;

public class SignalChangeEvent {
    private int validLocCount;

    public SignalChangeEvent(int validLocCount) {
        this.validLocCount = validLocCount;
    }

    public int getValidLocCount() {
        return validLocCount;
    }

    public void setValidLocCount(int validLocCount) {
        this.validLocCount = validLocCount;
    }
}
