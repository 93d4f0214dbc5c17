/*
 * Computes per-item insets for a RecyclerView laid out by GridLayoutManager, using the item's span
 * index, span size and adapter position. In right-to-left layouts it then mirrors left and right.
 * getItemOffsets reads the span count through getGridLayoutManager, which rejects any other layout
 * manager.
 */
package com.lanvano.railcomcloudplatform.module.working;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.common.base.Preconditions;

/**
 * Add spacing around {@link RecyclerView} items which layout with {@link android.support.v7.widget.GridLayoutManager}.
 */

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Example with spacing 12 and 3 spans: an item at spanIndex 1, size 1, position 4 gets
        // left 6, right 6, top 4 and bottom 4. At spanIndex 2 its right becomes 12, because 2 + 1
        // equals the span count.
        int spanCount = getSpanCount(parent);
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = lp.getSpanIndex();
        int spanSize = lp.getSpanSize();
        int pos = parent.getChildAdapterPosition(view);
        // Outer edges get the full spacing and inner edges half, so two neighbours' halves add up
        // to one spacing. Position 0 gets no outer inset.
        if (0 == spanIndex) {
            if (0 == pos) {
                outRect.left = 0;
            } else {
                outRect.left = spacing;
            }
        } else {
            outRect.left = spacing / 2;
        }
        if (spanIndex + spanSize == spanCount) {
            if (0 == pos) {
                outRect.right = 0;
            } else {
                outRect.right = spacing;
            }
        } else {
            outRect.right = spacing / 2;
        }
        // Single-span cells use a third of the spacing above and below, and wider cells use half.
        // This is integer division, so spacing 12 gives 4 and 6, and spacing 2 gives 0 and 1.
        if (pos == 0) {
            outRect.top = 0;
        } else if (spanSize == 1) {
            outRect.top = spacing / 3;
        } else {
            outRect.top = spacing / 2;
        }
        if (spanSize == 1) {
            outRect.bottom = spacing / 3;
        } else {
            outRect.bottom = spacing / 2;
        }
        // The swap comes last, so every rule above is written for left-to-right and is mirrored
        // only here.
        if (isRtl(parent)) {
            int left = outRect.left;
            outRect.left = outRect.right;
            outRect.right = left;
        }
    }

    private static boolean isRtl(RecyclerView rv) {
        return rv.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private int getSpanCount(RecyclerView rv) {
        GridLayoutManager glm = getGridLayoutManager(rv);
        return glm.getSpanCount();
    }

    private GridLayoutManager getGridLayoutManager(RecyclerView rv) {
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        // Fails with IllegalArgumentException naming the layout manager, since the span count and
        // the LayoutParams cast both need GridLayoutManager.
        Preconditions.checkArgument(lm instanceof GridLayoutManager, lm + " unsupported.");
        return (GridLayoutManager) lm;
    }
}
