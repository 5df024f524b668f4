/*
 * Converts counts written in Chinese numerals to decimal digit strings; IndexQuery's stroke mode
 * reads its total stroke count with it.
 */
package com.garlavo.modernzhdict.util;

/**
 * Chinese numerals as used by the stroke index.
 */
public abstract class NumberUtils {

    private static final String DIGITS = "零一二三四五六七八九";

    /**
     * A count in Chinese numerals below one hundred to digits: "一" gives "1", "十二" gives "12"
     * and "二十" gives "20".
     */
    public static String parse(String chinese) {
        // Without 十 only the first character counts; with it, tens and ones come from its
        // neighbours, so 九十九 gives 9, 9 and then 99.
        int ten = chinese.indexOf('十');
        if (ten < 0) {
            return String.valueOf(DIGITS.indexOf(chinese.charAt(0)));
        }
        int tens = ten == 0 ? 1 : DIGITS.indexOf(chinese.charAt(0));
        int ones = ten == chinese.length() - 1 ? 0 : DIGITS.indexOf(chinese.charAt(ten + 1));
        return String.valueOf(tens * 10 + ones);
    }
}
