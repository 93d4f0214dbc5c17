package com.lanvano.railcomcloudplatform.data.local;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical list of timeline entries: a line runs down the left margin from the first entry to the
 * last, with a dot beside the top of each entry. Entries are added and cleared by the caller.
 */
public class TimelineLayout extends LinearLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final int lineX;

    public TimelineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 4 * density;
        lineX = (int) (16 * density);
        setPadding(Math.max(getPaddingLeft(), (int) (32 * density)), getPaddingTop(), getPaddingRight(),
                getPaddingBottom());
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(density);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getChildCount();
        if (count == 0) return;
        float firstY = getChildAt(0).getTop() + radius * 3;
        float lastY = getChildAt(count - 1).getTop() + radius * 3;
        canvas.drawLine(lineX, firstY, lineX, lastY, paint);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(lineX, getChildAt(i).getTop() + radius * 3, radius, paint);
        }
    }
}
