/*
 * Generic reply envelope holding a numeric result code, a message and a typed payload. Gson maps
 * the JSON keys result and message onto the first two fields. Subclasses fix T to their content
 * type and read it through getObject.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {

    @SerializedName("result")
    private int resultCode;
    @SerializedName("message")
    private String msg;
    T object;

    public int getResultCode() {
        return resultCode;
    }

    public BaseResponse<T> setResultCode(int resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public String getMsg() {
        return msg;
    }

    public BaseResponse<T> setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public T getObject() {
        return object;
    }

    public BaseResponse<T> setObject(T object) {
        this.object = object;
        return this;
    }

    /**
     * Only code 200 counts as success; a reply with no result key leaves the int at 0, so this
     * returns false.
     */
    public boolean isOk() {
        return resultCode == 200;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an AddrListRes never equals a plain BaseResponse, even
        // when all three fields match.
        if (o == null || getClass() != o.getClass()) return false;
        BaseResponse<?> that = (BaseResponse<?>) o;
        return resultCode == that.resultCode &&
                Objects.equal(msg, that.msg) &&
                Objects.equal(object, that.object);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal responses give equal hashes;
        // a null msg or object is allowed.
        return Objects.hashCode(resultCode, msg, object);
    }

    @Override
    public String toString() {
        // The payload is printed through its own toString, and a null payload shows as null.
        return "BaseResponse{" +
                "resultCode=" + resultCode +
                ", msg='" + msg + '\'' +
                ", object=" + object +
                '}';
    }
}
