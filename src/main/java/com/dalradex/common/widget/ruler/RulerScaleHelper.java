/*
 * Builds a list of evenly spaced scale values from a range, records the pixel offset of each tick
 * as a view reports them while drawing, and maps a scroll end position to the nearest tick.
 * setScaleRange fills the values and empties the offsets. addOffset is then called once per tick
 * in index order, and the call that makes the two lists equal in length sends the listener the
 * scroll that centers currentValue. snapToOffset uses the same offsets to choose the selected tick
 * after a scroll and returns how far the position lies from it.
 */
package com.dalradex.common.widget.ruler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 刻度辅助数据类
 * <br/>
 * 用于存储和管理刻度数据，也是用来计算刻度的最终落位计算
 */
public class RulerScaleHelper {
    /**
     * Starts at -1, so the first updateIndex call with a non-negative argument returns true.
     */
    private int lastIndex = -1;
    private double unit = 5;
    /**
     * Ratio of changeInterval to scaleInterval set by setScaleRange, e.g. 5 / 0.5 = 10;
     * updateIndex divides by it.
     */
    private int pixelsPerValue = 1;

    private OffsetListener offsetListener;
    private double minStep = 1;
    //滚动时起始偏移
    private int scrollPadding;
    //当前刻度值
    private double currentValue;
    private int scaleCount;
    /**
     * Ascending values from setScaleRange; the offset at index i in scaleOffsets belongs to the
     * value at index i.
     */
    private List<Double> scaleValues = new ArrayList<>();
    //从0刻度到最后刻度的偏移量，用于计算最终滚动到的刻度
    private List<Integer> scaleOffsets = new ArrayList<>();

    public RulerScaleHelper(OffsetListener listener) {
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

    public int getScaleCount() {
        return scaleCount;
    }

    public int getPixelsPerValue() {
        return pixelsPerValue;
    }

    public void setScrollPadding(int scrollPadding) {
        this.scrollPadding = scrollPadding;
    }

    public void setCurrentValueByIndex(int index) {
        if (index >= 0 && index < scaleValues.size()) {
            this.currentValue = scaleValues.get(index);
        }
    }

    public int getScrollPadding() {
        return scrollPadding;
    }

    /**
     * Takes the content Y that will sit under the center line, selects a tick and returns the
     * distance from that tick. With offsets 0, 10, 20: endY 14 lies in (10, 20] and 14 - 10 = 4 is
     * not past the half gap 5, so index 1 is chosen and 4 returned. endY 16 picks index 2 and
     * returns -4, and endY 25 is past the last tick and returns 5.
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
                    // Integer half gap: a position exactly on it stays on the earlier tick, and an
                    // odd gap of 11 gives 5.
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
        // With ascending offsets this is reached only when no offsets are recorded, and the
        // selection is left unchanged.
        return 0;
    }

    public double getValueAt(int index) {
        if (index < 0 || index >= scaleValues.size()) return 0;
        return scaleValues.get(index);
    }

    public boolean updateIndex(int indexOfCurrent) {
        int curIndex = indexOfCurrent / pixelsPerValue;
        if (lastIndex != curIndex) {
            lastIndex = curIndex;
            return true;
        }
        return false;
    }

    public boolean isReady() {
        // True when every value has an offset, and also when both lists are empty.
        return scaleValues.size() == scaleOffsets.size();
    }

    /**
     * Example: range 0 to 10 with scaleInterval 0.5 gives scaleCount 20 and 21 values, 0, 0.5, ...
     * 10.
     */
    public void setScaleRange(double minScaleValue, double maxScaleValue, double changeInterval, double scaleInterval) {
        unit = changeInterval;
        minStep = Math.min(changeInterval, scaleInterval);
        BigDecimal divStart = BigDecimal.valueOf(changeInterval);
        BigDecimal divValue = BigDecimal.valueOf(scaleInterval);
        // BigDecimal.divide without a scale throws ArithmeticException when the quotient has no
        // exact decimal form, so the ratio must terminate, e.g. 5 / 0.5 = 10.
        pixelsPerValue = divStart.divide(divValue).intValue();

        BigDecimal subStart = BigDecimal.valueOf(maxScaleValue);
        BigDecimal subValue = BigDecimal.valueOf(minScaleValue);
        BigDecimal div = subStart.subtract(subValue);
        BigDecimal div2 = div.divide(new BigDecimal(scaleInterval), 0, BigDecimal.ROUND_HALF_DOWN);
        scaleCount = div2.intValue();

        //清空之前的刻度
        scaleValues.clear();
        scaleOffsets.clear();
        //重新设置当前的刻度范围
        double currentValue = minScaleValue;
        // Each value is the previous one plus the interval, added in BigDecimal so that sums such
        // as 0.1 + 0.2 do not drift. The maximum is included only if the running value reaches it
        // without passing it.
        while (currentValue <= maxScaleValue) {
            scaleValues.add(currentValue);
            BigDecimal add = BigDecimal.valueOf(currentValue);
            currentValue = add.add(BigDecimal.valueOf(scaleInterval)).doubleValue();
        }

    }

    /**
     * The list counts as complete only on the call that makes its size equal the value count.
     * currentValue is then looked up by exact equality, and the listener is not called when no
     * value matches or when the offset is negative.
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
