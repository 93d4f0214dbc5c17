package com.lanvano.railcomcloudplatform.util;

import com.lanvano.railcomcloudplatform.R;

/**
 * The icon of a goods genre in the material lists. No genre has an icon of its own, so every
 * genre, an empty one too, gets the common goods icon.
 */
public final class GenreIconMapper {

    private GenreIconMapper() {
    }

    public static int getIconRes(String genre) {
        return R.drawable.ic_genre_goods;
    }
}
