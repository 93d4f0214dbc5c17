package com.lanvano.railcomcloudplatform.data.local;

import android.content.Context;
import android.view.View;

/**
 * Opens or closes a panel, turning its arrow: shown panel, arrow up; hidden panel, arrow down.
 */
public class HiddenAnimUtils {

    private final View hideView;
    private final View arrowView;
    private final int duration;

    private HiddenAnimUtils(View hideView, View arrowView, int duration) {
        this.hideView = hideView;
        this.arrowView = arrowView;
        this.duration = duration;
    }

    public static HiddenAnimUtils newInstance(Context context, View hideView, View arrowView, int duration) {
        return new HiddenAnimUtils(hideView, arrowView, duration);
    }

    public void toggle() {
        boolean open = hideView.getVisibility() != View.VISIBLE;
        hideView.setVisibility(open ? View.VISIBLE : View.GONE);
        if (arrowView != null) arrowView.animate().rotation(open ? 180f : 0f).setDuration(duration).start();
    }
}
