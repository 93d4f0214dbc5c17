/*
 * Expands or collapses a view by animating its layout height between 0 and a fixed pixel height,
 * while rotating an arrow view to 180 or 0 degrees over the same 300 ms. Each toggle call decides
 * the direction from the panel's visibility at that moment. Opening shows the panel at height 0
 * before it grows, and closing hides it only once the height reaches 0.
 */
package com.lanvano.railcomcloudplatform.data.local;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

/**
 * Opens or closes a panel by animating its height between 0 and heightDp, turning the arrow view
 * half a turn with it. Each instance decides from the panel's current visibility.
 */
public class HiddenAnimUtils {

    private static final int DURATION = 300;
    private final View hideView;
    private final View arrowView;
    private final int height;

    private HiddenAnimUtils(Context context, View hideView, View arrowView, int heightDp) {
        this.hideView = hideView;
        this.arrowView = arrowView;
        // Converts dp to pixels, rounding to the nearest pixel. Example: 41 dp at density 1.5
        // gives 61.5 + 0.5 = 62.0, which becomes 62 px.
        this.height = (int) (heightDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static HiddenAnimUtils newInstance(Context context, View hideView, View arrowView, int heightDp) {
        return new HiddenAnimUtils(context, hideView, arrowView, heightDp);
    }

    public void toggle() {
        // Any state other than VISIBLE, whether GONE or INVISIBLE, counts as closed, so the call
        // opens the panel.
        final boolean open = hideView.getVisibility() != View.VISIBLE;
        arrowView.animate().rotation(open ? 180f : 0f).setDuration(DURATION).start();
        ValueAnimator animator = open ? ValueAnimator.ofInt(0, height) : ValueAnimator.ofInt(height, 0);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            hideView.getLayoutParams().height = (int) a.getAnimatedValue();
            hideView.requestLayout();
            // Only the final frame of a close, at 0, sets GONE, so the panel's space is freed once
            // it has fully shrunk.
            if (!open && (int) a.getAnimatedValue() == 0) hideView.setVisibility(View.GONE);
        });
        if (open) {
            // The height is set to 0 before the view becomes visible, so it does not appear at its
            // old height before the first frame.
            hideView.getLayoutParams().height = 0;
            hideView.setVisibility(View.VISIBLE);
        }
        animator.start();
    }
}
