package com.pelvetro.driver.util;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Turns Chinese text into Hanyu Pinyin without tone marks, through the platform's ICU
 * transliterator (Android 10 and later). Other characters pass through; on older systems the
 * text is returned as it is.
 */
public class PinyinHelper {

    private static PinyinHelper instance;
    private Object transliterator;

    public static synchronized PinyinHelper getInstance() {
        if (instance == null) {
            instance = new PinyinHelper();
        }
        return instance;
    }

    /** "张三" gives "zhang san": lower case, one syllable per character, split by spaces. */
    public synchronized String toPinyin(String text) {
        if (text == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return text;
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return ((Transliterator) transliterator).transliterate(text).trim();
    }

    /** The whole spelling without spaces: "张三" gives "zhangsan". */
    public String getPinyinSpell(String text) {
        String pinyin = toPinyin(text);
        return pinyin == null ? null : pinyin.replace(" ", "");
    }
}
