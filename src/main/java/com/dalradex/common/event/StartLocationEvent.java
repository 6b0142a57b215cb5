package com.dalradex.common.event;

/**
 * Asks LocationService to start locating, every interval ms (0 for its default).
 */
public class StartLocationEvent {
    private long interval;

    public StartLocationEvent(long interval) {
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }
}
