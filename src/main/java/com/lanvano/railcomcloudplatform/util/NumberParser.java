package com.lanvano.railcomcloudplatform.util;

import android.text.TextUtils;

/**
 * Reads the counts the server sends as text ("12", "12.0", "", null) as int; text that is no
 * number reads as 0.
 */
public final class NumberParser {

    private NumberParser() {
    }

    public static int toInt(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(text.trim());
            } catch (NumberFormatException notANumber) {
                return 0;
            }
        }
    }
}
