/*
 * Ruler formatter that divides a value by 1000 and rounds half up to a whole number.
 */
package com.dalradex.running.page.free;

import com.dalradex.common.widget.ruler.ScaleFormatter;

import java.math.BigDecimal;

/**
 * 零位小数格式化
 */
class ZeroDecimalKmFormatter implements ScaleFormatter<Double> {
    @Override
    public String format(Double aDouble) {
        BigDecimal decimal = BigDecimal.valueOf(aDouble);
        // For example, 1499 gives 1.499 and shows 1, while 1500 gives 1.5 and shows 2.
        return decimal.divide(BigDecimal.valueOf(1000), 0,
                BigDecimal.ROUND_HALF_UP).toString();
    }
}
