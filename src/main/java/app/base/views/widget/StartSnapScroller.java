/*
 * RecyclerView smooth scroller that lines up the target view's start edge with the list's start
 * edge, horizontally and vertically.
 */
package app.base.views.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class StartSnapScroller extends LinearSmoothScroller {

    public StartSnapScroller(Context context) {
        super(context);
    }

    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
