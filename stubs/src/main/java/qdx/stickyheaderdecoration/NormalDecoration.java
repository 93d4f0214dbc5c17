/*
 * Stand-in for qdxxxx StickyHeaderDecoration (qdx.stickyheaderdecoration; not served by any
 * registry), written from the app's calls: only the members the app uses.
 */
package qdx.stickyheaderdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

/**
 * Puts a header with the group name above the first row of each group (a row whose name differs
 * from the row before); the current group's header stays at the top while its rows scroll.
 */
public abstract class NormalDecoration extends RecyclerView.ItemDecoration {
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int headerHeight;

    public NormalDecoration() {
        background.setColor(0xFFEEEEEE);
        text.setColor(0xFF333333);
    }

    /** The group name of the row at pos. */
    public abstract String getHeaderName(int pos);

    private boolean startsGroup(int pos) {
        return pos == 0 || !TextUtils.equals(getHeaderName(pos), getHeaderName(pos - 1));
    }

    private void measure(RecyclerView parent) {
        if (headerHeight == 0) {
            float density = parent.getResources().getDisplayMetrics().density;
            headerHeight = (int) (28 * density);
            text.setTextSize(14 * density);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        measure(parent);
        int pos = parent.getChildAdapterPosition(view);
        if (pos != RecyclerView.NO_POSITION && startsGroup(pos)) outRect.top = headerHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        measure(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION) continue;
            int bottom = child.getTop();
            if (i == 0) {
                // the sticky header: pushed up by the next group's header
                bottom = headerHeight;
                int next = pos + 1 < state.getItemCount() && startsGroup(pos + 1) ? child.getBottom() : Integer.MAX_VALUE;
                bottom = Math.min(bottom, next);
            } else if (!startsGroup(pos)) {
                continue;
            }
            c.drawRect(parent.getPaddingLeft(), bottom - headerHeight, parent.getWidth() - parent.getPaddingRight(), bottom, background);
            c.drawText(getHeaderName(pos), parent.getPaddingLeft() + headerHeight / 2f, bottom - headerHeight / 3f, text);
        }
    }
}
