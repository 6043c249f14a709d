/*
 * Handles drag for a RecyclerView through ItemTouchHelper. onMove forwards each pair of from/to
 * adapter positions to an OnMoveListener, a selected item is scaled up, and clearView restores the
 * scale and fires the OnClearListener. Long-press drag is off, so a drag starts only when the
 * caller asks ItemTouchHelper to begin one. getMovementFlags picks the directions from dragEnabled
 * and the layout manager type.
 */
package app.common.base.helper;

import android.graphics.Canvas;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ItemMoveCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {

    /**
     * When false, getMovementFlags returns no directions, so no drag can begin.
     */
    public boolean dragEnabled = true;


    /**
     * 更新数据监听器
     */
    public OnMoveListener moveListener;
    public OnClearListener clearListener;

    public ItemMoveCallback(OnMoveListener onMoveListener) {
        this.moveListener = onMoveListener;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Binding-adapter positions count within the adapter that bound the item, so the listener
        // gets indexes into its own data even when adapters are combined.
        int fromPosition = viewHolder.getBindingAdapterPosition();
        int toPosition = target.getBindingAdapterPosition();

        moveListener.onMove(fromPosition, toPosition);

        // Returning false tells ItemTouchHelper the move was not applied, so onMoved is not called
        // and the listener must move the data and notify the adapter itself.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
// 这里不需要处理
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // 禁止item可以滑动
        return false;
    }

    @Override
    public void onChildDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // 按下状态开始放大cell图像
        if (actionState != 0) {
            // Any non-idle action state enlarges the view to 120%; clearView resets it to 1.0.
            viewHolder.itemView.setScaleX(1.2f);
            viewHolder.itemView.setScaleY(1.2f);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
        super.clearView(recyclerView, viewHolder);
        // While layout is being computed, the listener is posted to run afterwards, so nothing it
        // does runs in the middle of a layout pass.
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(new ClearListenerRunnable(ItemMoveCallback.this));
        } else {
            if (clearListener != null) {
                clearListener.onClear();
            }
        }
    }

    public interface OnMoveListener {
        void onMove(int oldPosition, int newPosition);
    }

    public interface OnClearListener {

        void onClear();
    }


    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

        Log.d("getMovementFlags", "getMovementFlags() called with: recyclerView = [" + "" + "], viewHolder = [" + viewHolder.getLayoutPosition() + "]");
        if (dragEnabled) {
            final int dragFlag;
            // Only grids drag in four directions; any other layout manager drags vertically only
            // and gets no swipe flags.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                // up | down | start | end
                dragFlag = 51;
                final int swipeFlag = 51;
                return makeMovementFlags(dragFlag, swipeFlag);
            } else {
                // up | down
                dragFlag = 3;
                final int swipeFlag = 0;
                return makeMovementFlags(dragFlag, swipeFlag);
            }

        } else {
            return makeMovementFlags(0, 0);

        }
    }

}
