package com.lanvano.railcomcloudplatform.global;

import android.text.TextUtils;

import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.google.common.base.Preconditions;
import com.google.common.base.Splitter;

/**
 * @描述 人名头像
 */
public class NameInitials {

    /**
     * Joins the upper-cased first character of each comma-separated piece, so pieces "zhang" and
     * "san" give "ZS". Empty pieces are skipped.
     */
    public static String getInitials(String namePinyin) {

        String pinyinString = Preconditions.checkNotNull(toPinyin(namePinyin));
        Iterable<String> pinyinList = Splitter.on(",").omitEmptyStrings().split(pinyinString);

        StringBuilder stringBuilder = new StringBuilder();
        for (String pinyin : pinyinList) {
            String firstWord = pinyin.substring(0, 1);
            stringBuilder.append(firstWord.toUpperCase());
        }
        return stringBuilder.toString();
    }

    public static char getInitial(String namePinyin) {

        String pinyin = toPinyin(namePinyin);

        // A null or empty result yields '0' rather than a letter, so callers can tell the two
        // cases apart.
        if (TextUtils.isEmpty(pinyin)) {
            return '0';
        }

        String firstWord = pinyin.substring(0, 1);
        return firstWord.toUpperCase().charAt(0);
    }

    /**
     * The served jpinyin declares a checked PinyinException; it is rethrown unchecked.
     */
    private static String toPinyin(String namePinyin) {
        try {
            return PinyinHelper.convertToPinyinString(namePinyin, ",");
        } catch (PinyinException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
