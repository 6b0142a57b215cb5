/*
 * Ruler scale formatter that turns a value in seconds into clock text through
 * TimeUtils.formatClock.
 */
package com.dalradex.running.page.free;

import app.util.TimeUtils;
import com.dalradex.common.widget.ruler.ScaleFormatter;

import java.math.BigDecimal;

/**
 * 时间显示为时钟格式
 */
public class DurationFormatter implements ScaleFormatter<Double> {
    @Override
    public String format(Double seconds) {
        BigDecimal decimal = BigDecimal.valueOf(seconds);
        // longValue drops the fraction, so 61.9 becomes 61 before formatting. A null value fails
        // when it is unboxed.
        return TimeUtils.formatClock(decimal.longValue());
    }
}
