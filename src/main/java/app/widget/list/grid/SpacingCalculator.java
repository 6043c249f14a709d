package app.widget.list.grid;

/**
 * Left and right offsets of an item in a grid, so that every column gets the same width and the
 * gaps between columns are all {@code spacing}; the outer edges get none.
 */
public class SpacingCalculator {
    public final int spacing;
    public final int spanCount;

    public SpacingCalculator(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    /** {left, right} of the item at {@code position} in a grid of {@code spanCount} columns. */
    public int[] calculateOffsets(int position, int spanCount) {
        int span = spanCount > 0 ? spanCount : this.spanCount;
        if (span <= 1) {
            return new int[]{0, 0};
        }
        int column = position % span;
        int left = column * spacing / span;
        int right = spacing - (column + 1) * spacing / span;
        return new int[]{left, right};
    }
}
