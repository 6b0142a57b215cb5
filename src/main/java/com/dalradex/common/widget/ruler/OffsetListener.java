package com.dalradex.common.widget.ruler;

public interface OffsetListener {

    /**
     * Receives padding minus a tick's offset; the view scrolls to its negation.
     */
    void onOffsetChanged(int offset);
}
