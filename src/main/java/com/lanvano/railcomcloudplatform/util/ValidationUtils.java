/*
 * Null-tolerant emptiness checks, with each isNotEmpty the negation of the matching isEmpty.
 */
package com.lanvano.railcomcloudplatform.util;

import java.util.Collection;

/**
 * Emptiness checks: text without characters, a collection without elements, a missing object.
 */
public final class ValidationUtils {

    private ValidationUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Overloads resolve at compile time: a String typed as Object comes here, so an empty string
     * counts as not empty.
     */
    public static boolean isEmpty(Object object) {
        return object == null;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(Object object) {
        return !isEmpty(object);
    }
}
