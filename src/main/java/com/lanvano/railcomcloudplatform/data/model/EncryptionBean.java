/*
 * Wraps one string payload and gives it value equality, so two beans holding equal strings compare
 * equal and hash alike.
 */
package com.lanvano.railcomcloudplatform.data.model;

import com.google.common.base.Objects;

public class EncryptionBean {
    private String data;

    public EncryptionBean(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    /**
     * Returns this so calls can be chained, and after the change equality and hashCode follow the
     * new value.
     */
    public EncryptionBean setData(String data) {
        this.data = data;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EncryptionBean that = (EncryptionBean) o;

        // Guava Objects.equal treats two nulls as equal, so two beans with no data are equal to
        // each other.
        return Objects.equal(data, that.data);

    }

    @Override
    public int hashCode() {
        return Objects.hashCode(data);
    }

    @Override
    public String toString() {
        return "EncryptionBean{" +
                "data='" + data + '\'' +
                '}';
    }
}
