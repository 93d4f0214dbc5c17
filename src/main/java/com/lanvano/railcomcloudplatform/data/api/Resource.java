/*
 * Wraps a value with a load status and an optional message so callers can tell loading, success
 * and error apart; the factories set status 0 for loading, 1 for success and 2 for error.
 */
package com.lanvano.railcomcloudplatform.data.api;

import com.google.common.base.Objects;

public class Resource<T> {
    public final int status;

    public final String message;


    public final T data;


    /**
     * All fields are final, so a state change means building a new Resource.
     */
    public Resource(int status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }


    public static <T> Resource<T> success(T data) {
        return new Resource<>(1, data, null);
    }


    public static <T> Resource<T> error(String msg) {
        return errorWithData(msg, null);
    }


    public static <T> Resource<T> errorWithData(String msg, T data) {
        return new Resource<>(2, data, msg);
    }


    public static <T> Resource<T> loading() {
        return loadingWithData(null);
    }


    public static <T> Resource<T> loadingWithData(T data) {
        return new Resource<>(0, data, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // plain Resource.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Resource<?> resource = (Resource<?>) obj;
        // Guava's Objects.equal treats two nulls as equal, so two errors with the same message and
        // no data compare equal.
        return status == resource.status
                && Objects.equal(message, resource.message)
                && Objects.equal(data,resource.data);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal resources hash alike.
        return Objects.hashCode(status, message, data);
    }

    @Override
    public String toString() {
        return "Resource{"
                + "status=" + status
                + ", message='" + message + '\''
                + ", data=" + data
                + '}';
    }
}
