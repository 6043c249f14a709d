/*
 * RecyclerView smooth scroller that lines up the target view's end edge with the list's end edge
 * on both axes.
 */
package app.base.views.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class EndSnapScroller extends LinearSmoothScroller {

    public EndSnapScroller(Context context) {
        super(context);
    }

    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_END;
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_END;
    }

}
