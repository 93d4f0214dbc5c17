/*
 * Holds image loading options, built through Builder, with placeholder, error and background
 * resources that fall back to defaults when left unset.
 */
package com.mimetor.base.image;

import com.mimetor.base.R;

public class ImageOptions {

    private int placeholderRes = R.drawable.ic_placeholder_image_error;
    private int errorRes = R.drawable.ic_placeholder_image_error;
    /**
     * Holds a resource id, as the default R.color.disable is, rather than a packed color.
     */
    private int backgroundColor = R.color.disable;
    private Size size;

    private ImageOptions(int placeholderRes, int errorRes, int backgroundColor, Size size) {
        // Only positive values replace a default, so 0, what Builder leaves unset, keeps it: a
        // Builder with only setSize gives both drawables ic_placeholder_image_error.
        if (placeholderRes > 0) {
            this.placeholderRes = placeholderRes;
        }
        if (errorRes > 0) {
            this.errorRes = errorRes;
        }
        if (backgroundColor > 0) {
            this.backgroundColor = backgroundColor;
        }
        // Stays null unless setSize was called.
        this.size = size;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getErrorRes() {
        return errorRes;
    }

    public Size getSize() {
        return size;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public static class Builder {

        private int placeholderRes;
        private int errorRes;
        private int backgroundColor;
        private Size size;

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setSize(Size size) {
            this.size = size;
            return this;
        }

        public ImageOptions build() {
            // Each build makes a new ImageOptions, sharing the same Size object.
            return new ImageOptions(placeholderRes, errorRes, backgroundColor, size);
        }
    }

    public static class Size {
        public int width;
        public int height;

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
