/*
 * Gson adapter that reads a Boolean from JSON booleans, numbers or strings and writes it back as a
 * JSON boolean or null.
 */
package com.mimetor.base.json;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            // Null is written as JSON null so it reads back as null.
            out.nullValue();
            return;
        }

        out.value(value);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        // Stays null for JSON null and empty strings.
        Boolean result = null;
        JsonToken nextType = in.peek();

        switch (nextType) {
            case BOOLEAN:
                result = in.nextBoolean();
                break;
            case NULL:
                in.nextNull();
                break;
            case NUMBER:
                // 0 -> false, any other number -> true
                result = in.nextInt() != 0;
                break;
            case STRING:
                // Matching ignores case: "FALSE" gives false, while "no" or "off" give true.
                String rawInput = in.nextString();
                if (TextUtils.isEmpty(rawInput)) {
                    result = null;
                } else {
                    // "0" and "false" give false; any other non-empty text gives true.
                    result = (!"0".equalsIgnoreCase(rawInput) && !"false".equalsIgnoreCase(rawInput));

                }
                break;
            default:
                // Arrays, objects and other tokens are rejected with IllegalStateException.
                throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + nextType);
        }

        return result;
    }
}
