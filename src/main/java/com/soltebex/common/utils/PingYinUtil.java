/*
 * Builds a pinyin string by walking the trimmed input one char at a time. Each character in the
 * basic CJK range goes to pinyin4j with a lower-case, toneless format, and every other character
 * is copied unchanged.
 */
package com.soltebex.common.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of a text, for sorting names: each Chinese character becomes its lower-case pinyin
 * without tone, other characters stay as they are ("启动a" gives "qidonga").
 */
public class PingYinUtil {
    public static String getPingYin(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        // A null input yields an empty string rather than an exception.
        if (inputString == null) {
            return "";
        }
        for (char c : inputString.trim().toCharArray()) {
            String[] pinyin = null;
            if (Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
                try {
                    // pinyin4j returns one entry per reading, so a polyphonic character gives
                    // several; a format failure leaves pinyin null.
                    pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            }
            // Only the first reading is kept, and a null or empty result falls back to the
            // character itself.
            sb.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : String.valueOf(c));
        }
        return sb.toString();
    }
}
