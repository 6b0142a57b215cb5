/*
 * Formats decimals to a fixed or free number of digits and tests exact divisibility, both through
 * BigDecimal built from the doubles' decimal strings.
 */
package app.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberUtils {


    /**
     * 格式化数据
     */
    public static String formatDecimal(double value, int digit) {
        String result = "";
        if (digit > 0) {
            // BigDecimal.valueOf goes through Double.toString, so 1.005 with digit 2 becomes 1.005
            // and rounds half-up to "1.01".
            BigDecimal bigDecimal = BigDecimal.valueOf(value);
            result = bigDecimal.setScale(digit, BigDecimal.ROUND_HALF_UP).toString();
        } else {
            // A digit of 0 or less does not round to a whole number. 2.5 gives "2.5" and 3.0 gives
            // "3", with at most 11 fraction digits and no grouping.
            DecimalFormat df = new DecimalFormat("###################.###########");
            result = df.format(value);
        }
        return result;
    }

    /**
     * 判断两个参数的商是否足够除尽(余数为0)
     */
    public static boolean isWholeQuotient(double divisor, double divider, int digit) {
        boolean ret = false;
        // A zero divider or a negative digit gives false.
        if (divider != 0 && digit >= 0) {
            BigDecimal divide1 = BigDecimal.valueOf(divisor);
            BigDecimal divide2 = BigDecimal.valueOf(divider);
            // For 7.5 and 2.5 the integral quotient is 3, and 3 × 2.5 = 7.5 gives true. For 7 and
            // 2 it is 3, and 6 ≠ 7 gives false. compareTo ignores scale, so 7.50 matches 7.5.
            BigDecimal result = divide1.divideToIntegralValue(divide2);
            BigDecimal temp = result.multiply(divide2);
            if (temp.compareTo(divide1) == 0)
                ret = true;
        }
        return ret;
    }
}
