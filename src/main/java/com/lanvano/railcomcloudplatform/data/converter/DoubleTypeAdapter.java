/*
 * Reads a Double leniently from a JSON number, a numeric string, a boolean or null, and writes a
 * Double as a JSON number or null. read and write only delegate to readDouble and writeDouble,
 * which hold the logic.
 */
package com.lanvano.railcomcloudplatform.data.converter;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 兼容布尔、数字、字符串的 Double 解析器
 */
public class DoubleTypeAdapter extends TypeAdapter<Double> {
    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        writeDouble(out, value);
    }

    @Override
    public Double read(JsonReader in) throws IOException {
        return readDouble(in);
    }

    /**
     * A null value becomes JSON null; otherwise JsonWriter.value(double) is used. A non-lenient
     * JsonWriter rejects NaN and infinities with IllegalArgumentException, and that includes the
     * NaN that readDouble returns for an empty string.
     */
    public void writeDouble(JsonWriter out, Double value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.value(value);
    }

    /**
     * Chooses a branch by peeking at the next token without consuming it. For example, "3.5" gives
     * 3.5, true gives 1.0, false gives 0.0 and "" gives NaN, while a string such as "abc" makes
     * Double.parseDouble throw NumberFormatException. Arrays and objects reach the default branch
     * and throw IllegalStateException.
     */
    public Double readDouble(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        switch (jsonToken) {
            case NUMBER:
                return in.nextDouble();
            case STRING:
                String value = in.nextString();
                //空字符串返回 NaN
                if (TextUtils.isEmpty(value)) {
                    return Double.NaN;
                }
                return Double.parseDouble(value);
            case BOOLEAN:
                return in.nextBoolean() ? 1.0D : 0.0D;
            case NULL:
                // The null token must be consumed before returning, otherwise the reader would
                // still be positioned on it for the next read.
                in.nextNull();
                return null;
            default:
                throw new IllegalStateException("Expected BOOLEAN, NUMBER, STRING but was " + jsonToken);

        }
    }


}
