/*
 * Wraps a single int resource id; equality and hashing use only that id.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

import com.google.common.base.Objects;

public class Banner {

    public int resId;

    public Banner() {
    }

    public Banner(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

    public Banner setResId(int resId) {
        this.resId = resId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Banner banner = (Banner) o;

        return resId == banner.resId;
    }

    @Override
    public int hashCode() {
        // Guava hashes a one-element array, giving 31 + resId, which agrees with equals.
        return Objects.hashCode(resId);
    }
}
