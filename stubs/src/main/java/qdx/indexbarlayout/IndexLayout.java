/*
 * Stand-in for qdxxxx IndexBarLayout (qdx.indexbarlayout; not served by any registry), written
 * from the app's calls: only the members the app uses.
 */
package qdx.indexbarlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/** Holds an index bar along its right edge. */
public class IndexLayout extends FrameLayout {
    private final IndexBar indexBar;

    public IndexLayout(Context context) {
        this(context, null);
    }

    public IndexLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public IndexBar getIndexBar() {
        return indexBar;
    }
}
