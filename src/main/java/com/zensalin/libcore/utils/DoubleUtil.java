/*
 * Number formatting for readings shown on screen and sent to the server.
 */
package com.zensalin.libcore.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DoubleUtil {

    /**
     * The value rounded half-up to the given number of decimals, always showing that many, e.g.
     * doubleFormat(36.45, 1) = "36.5", doubleFormat(36, 1) = "36.0".
     */
    public static String doubleFormat(double value, int scale) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
