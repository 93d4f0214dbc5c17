package com.lanvano.railcomcloudplatform.global;

import android.text.TextUtils;

import com.b.a.a.i;
import com.google.common.base.Splitter;

/**
 * @描述 人名头像
 */
public class NameInitials {

    /**
     * Joins the upper-cased first character of each comma-separated piece, so pieces "zhang" and
     * "san" give "ZS". An empty piece makes substring(0, 1) throw.
     */
    public static String getInitials(String namePinyin) {

        String pinyinString = i.a(com.a.a.a.b_2.a(namePinyin, ","));
        Iterable<String> pinyinList = Splitter.a(",").a(pinyinString);

        StringBuilder stringBuilder = new StringBuilder();
        for (String pinyin : pinyinList) {
            String firstWord = pinyin.substring(0, 1);
            stringBuilder.append(firstWord.toUpperCase());
        }
        return stringBuilder.toString();
    }

    public static char getInitial(String namePinyin) {

        String pinyin = com.a.a.a.b_2.a(namePinyin, ",");

        // A null or empty result yields '0' rather than a letter, so callers can tell the two
        // cases apart.
        if (TextUtils.isEmpty(pinyin)) {
            return '0';
        }

        String firstWord = pinyin.substring(0, 1);
        return firstWord.toUpperCase().charAt(0);
    }
}
