/*
 * Contract for loading an image source into an ImageView, with overloads taking full options,
 * placeholder and error resources, just a placeholder, or nothing extra.
 */
package com.mimetor.base.image;

import android.widget.ImageView;

public interface ImageLoader {

    void load(ImageView imageView, Object data, ImageOptions config);

    void load(ImageView imageView, Object data, Object placeholderRes, Object errorRes);

    void load(ImageView imageView, Object data, Object placeholderRes);

    void load(ImageView imageView, Object data, int placeholderRes);

    void load(ImageView imageView, Object data);

}
