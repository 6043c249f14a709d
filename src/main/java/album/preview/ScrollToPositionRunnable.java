/*
 * Posted task that brings one thumbnail strip position into full view. It compares the target with
 * the first and last completely visible positions, then starts a smooth scroll that snaps to the
 * start or the end edge.
 */
package album.preview;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.views.widget.EndSnapScroller;
import app.base.views.widget.StartSnapScroller;

public final class ScrollToPositionRunnable implements Runnable {
    public final LinearLayoutManager layoutManager;
    public final int position;
    public final PreviewFragment host;

    public ScrollToPositionRunnable(LinearLayoutManager linearLayoutManager, int i, PreviewFragment imageListHost) {
        this.layoutManager = linearLayoutManager;
        this.position = i;
        this.host = imageListHost;
    }

    @Override
    public final void run() {
        // The host is used only to supply the activity context for the scrollers.
        Fragment fragment = host;
        int firstVisible = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
        // Only scroll when the target item is not already fully visible
        if (position >= 0 && position < firstVisible) {
            // The target lies before the visible range, for example position 2 with items 5 to 9
            // visible, so a start-snapping scroller is used.
            RecyclerView.SmoothScroller scroller = new StartSnapScroller(fragment.getActivity());
            scroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(scroller);
        } else if (position > lastVisible) {
            // Example: position 12 with items 5 to 9 visible. A position of -1 matches neither
            // branch, because the visible finders return at least -1.
            RecyclerView.SmoothScroller scroller = new EndSnapScroller(fragment.getActivity());
            scroller.setTargetPosition(position);
            layoutManager.startSmoothScroll(scroller);
        }
    }
}
