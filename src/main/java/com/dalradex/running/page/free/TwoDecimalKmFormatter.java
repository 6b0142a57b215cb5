/*
 * Ruler formatter that divides a value by 1000 and rounds half up to two decimal places.
 */
package com.dalradex.running.page.free;

import com.dalradex.common.widget.ruler.ScaleFormatter;

import java.math.BigDecimal;

/**
 * 两位小数格式化
 */
public class TwoDecimalKmFormatter implements ScaleFormatter<Double> {
    @Override
    public String format(Double aDouble) {
        BigDecimal decimal = BigDecimal.valueOf(aDouble);
        // For example, 1234.5 gives 1.2345 and shows 1.23, while 1235 gives 1.235 and shows 1.24.
        return decimal.divide(BigDecimal.valueOf(1000), 2,
                BigDecimal.ROUND_HALF_UP).toString();
    }
}
