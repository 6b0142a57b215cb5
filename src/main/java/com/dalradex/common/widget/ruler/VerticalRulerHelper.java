/*
 * Keeps the tick values supplied by the ruler view, optional side texts and the selected value,
 * together with the pixel offset of each tick that the view measures while drawing. setScaleValues
 * or setCurrentValue empties the offsets. The view then calls addOffset for each tick in index
 * order, and the call that completes the list tells the listener how far to scroll to center the
 * selected value. After a drag or fling, snapToOffset turns the resting position into the nearest
 * tick, stores its value and returns the distance still to travel.
 */
package com.dalradex.common.widget.ruler;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直标尺的刻度数据辅助类
 */
public class VerticalRulerHelper {

    private int lastIndex = -1;
    /**
     * Last valid index, the size minus one; it is -1 for an empty list, and the view draws nothing
     * unless it exceeds 0.
     */
    private int maxIndex;

    private double scaleUnit = 5;

    private OffsetListener offsetListener;

    //滚动时起始偏移
    private int scrollPadding;
    //当前刻度值
    private double currentValue;

    //刻度值
    private List<Double> scaleValues = new ArrayList<>();
    //额外想要展示的文字
    private List<String> extraTexts = new ArrayList<>();
    //从0刻度到最后刻度的偏移量，用于计算最终滚动到的刻度
    private List<Integer> scaleOffsets = new ArrayList<>();

    public VerticalRulerHelper(OffsetListener listener) {
        this.offsetListener = listener;
    }

    public void setCurrentValue(double currentValue) {
        this.currentValue = currentValue;
        // The next draw measures the offsets again, and the last one scrolls to this value.
        scaleOffsets.clear();
    }

    public double getCurrentValue() {
        return currentValue;
    }

    /**
     * Returns the internal list itself, so the view reads whatever setExtraTexts last stored.
     */
    public List<String> getExtraTexts() {
        return extraTexts;
    }

    public int getMaxIndex() {
        return maxIndex;
    }

    public void setCurrentValueByIndex(int index) {
        if (index >= 0 && index < scaleValues.size()) {
            this.currentValue = scaleValues.get(index);
        }
    }

    /**
     * A null or empty list leaves the previous texts in place; otherwise the contents are
     * replaced, and text i is drawn beside tick i.
     */
    public void setExtraTexts(List<String> extraTexts) {
        if(extraTexts == null || extraTexts.isEmpty() || extraTexts.size() != extraTexts.size()) {
            return;
        }
        this.extraTexts.clear();
        this.extraTexts.addAll(extraTexts);

        Log.e("VerticalRulerHelper", "extraList size:" + this.extraTexts.size());
    }

    /**
     * endY is the content Y under the center line. It snaps to tick 0 at or before the first
     * offset, to the last tick at or after the last offset, and otherwise to the nearer end of its
     * interval. With offsets 100 and 110, endY 106 is 6 past 100, beyond the half gap 5, so index
     * 1 is chosen and -4 returned.
     */
    public int snapToOffset(int endY) {
        //从头遍历，找错对应区间处理
        for (int i = 0; i < scaleOffsets.size(); i++) {
            //当前刻度的偏移量
            int curOffset = scaleOffsets.get(i);
            if (i == 0 && endY <= curOffset) { //小于等于第一个偏移量
                setCurrentValueByIndex(0);
                return endY - curOffset;
            } else if (i == scaleOffsets.size() - 1 && endY >= curOffset) {//超过了最后一个偏移量
                setCurrentValueByIndex(scaleValues.size() - 1);
                return endY - curOffset;
            }
            int nextIndex = i + 1;
            //在两个刻度之间的区域
            if (nextIndex < scaleOffsets.size()) {
                int nextOffset = scaleOffsets.get(nextIndex);
                if (endY > curOffset && endY <= nextOffset) {
                    // A position exactly half way stays on the earlier tick.
                    int offset = (nextOffset - curOffset) / 2;
                    if (endY - curOffset > offset) {//如果落在后半部分，往后移动一个刻度
                        setCurrentValueByIndex(nextIndex);
                        return endY - nextOffset;
                    } else {
                        setCurrentValueByIndex(i);
                        return endY - curOffset;
                    }
                }
            }
        }
        // Reached when no offsets are recorded, returning no correction.
        return 0;
    }

    public double getValueAt(int index) {
        if (index < 0 || index >= scaleValues.size()) return 0;
        return scaleValues.get(index);
    }

    public void setScrollPadding(int scrollPadding) {
        this.scrollPadding = scrollPadding;
    }

    /**
     * The view appends offsets only while this is false, so a full list stops further measuring.
     */
    public boolean isReady() {
        return scaleValues.size() == scaleOffsets.size();
    }

    public int getScrollPadding() {
        return scrollPadding;
    }

    /**
     * dataValue must not be null. Emptying the offsets makes the next draw measure every tick
     * again and, once the list is complete, scroll to the current value.
     */
    public void setScaleValues(List<Double> dataValue, double scaleUnit) {
        this.scaleUnit = scaleUnit;
        maxIndex = dataValue.size() - 1;
        scaleValues.clear();
        scaleOffsets.clear();
        scaleValues.addAll(dataValue);
        Log.e("VerticalRulerHelper", "mScaleValueList size:" + scaleValues.size());
    }

    /**
     * Only the call that makes the offsets as many as the values notifies the listener. The
     * selected value must equal one tick value exactly, and its offset must not be negative.
     */
    public void addOffset(int offset) {
        scaleOffsets.add(offset);

        if (scaleOffsets.size() == scaleValues.size() && offsetListener != null) {
            int rcIndex = scaleValues.indexOf(currentValue);
            if (rcIndex < 0) {
                return;
            }
            int calcOffset = scaleOffsets.get(rcIndex);
            if (calcOffset < 0) {
                return;
            }
            offsetListener.onOffsetChanged(scrollPadding - calcOffset);
        }
    }
}
