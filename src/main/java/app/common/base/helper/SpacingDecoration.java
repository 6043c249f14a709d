/*
 * Leaves spacing around the list and grid items of an ItemAdapter. getItemOffsets maps each child
 * to a data position by subtracting the adapter's header count, then asks SpacingCalculator for
 * left and right offsets by column. It uses includeEdge, showLastDivider and hasRowBelow to choose
 * the top and bottom spacing.
 */
package app.common.base.helper;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import common.adapter.base.AdapterSource;
import common.adapter.base.ItemAdapter;
import app.widget.list.grid.SpacingCalculator;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing = 1;
    public int color = Color.parseColor("#dddddd");
    public final SpacingCalculator spacingCalculator;
    public boolean includeEdge;//顶部和底部是否需要添加
    public ItemAdapter adapter;
    public Paint paint;
    /** Corner radius of the painted spacing. */
    public int radius;
    public boolean showLastDivider = true;

    public SpacingDecoration(AdapterSource adapterSource, int spacing, int spanCount) {
        this.adapter = adapterSource;
        this.spacing = spacing;
        this.spacingCalculator = new SpacingCalculator(spacing, spanCount);
        paint = new Paint();
        paint.setColor(color);
    }

    public SpacingDecoration(ItemAdapter adapterSource, int spacing, int spanCount) {
        this.adapter = adapterSource;
        this.spacing = spacing;
        this.spacingCalculator = new SpacingCalculator(spacing, spanCount);
        paint = new Paint();
        paint.setColor(color);
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Headers get negative positions here and receive zero offsets below.
        int adapterPosition = parent.getChildAdapterPosition(view) - adapter.headerCount;

        boolean drawPosition = true;
        if (adapter.getItemCount() == 0) {
            drawPosition = false;
        } else if (adapter.getItem(adapterPosition) == null) {
            drawPosition = false;

        } else if (adapterPosition < 0) {
            drawPosition = false;
        } else if (adapterPosition >= adapter.getItemCount()) {
            drawPosition = false;
        }


        if (drawPosition) {
            int[] offsets = spacingCalculator.calculateOffsets(adapterPosition, adapter.getSpanCount());
            int left = offsets[0];
            int right = offsets[1];
            // With includeEdge, every item gets top spacing and only last-row items add bottom
            // spacing, so rows are separated once and framed at both ends.
            int top = includeEdge ? spacing : 0;
            int bottom;
            if (includeEdge) {
                bottom = hasRowBelow(adapterPosition) ? 0 : spacing;
            } else {
                // Without includeEdge, spacing goes below every row but the last; setting
                // showLastDivider to false removes all bottom spacing.
                bottom = !showLastDivider ? 0 : hasRowBelow(adapterPosition) ? spacing : 0;
            }

            outRect.set(left, top, right, bottom);
        } else {
            outRect.set(0, 0, 0, 0);
        }

    }

    public SpacingDecoration setColor(int color) {
        this.color = color;
        paint.setColor(color);
        return this;
    }

    /** Same as {@link #setColor(int)}. */
    public SpacingDecoration setColor2(int color) {
        return setColor(color);
    }

    public boolean hasRowBelow(int position) {
        int spanCount = adapter.getSpanCount();
        // With one column, every item except the final one has a row below.
        if (spanCount == 1) {
            return position < adapter.getItemCount() - 1;
        } else {
            // Example: 8 items in 3 columns gives last = 7 % 3 = 1, so positions below 6 have a
            // row below and positions 6 and 7 form the last row.
            int last = (adapter.getItemCount() - 1) % spanCount;
            return position < adapter.getItemCount() - 1 - last;
        }

    }


}
