/*
 * Calls the owner's clear listener, read when the task runs rather than when it is posted;
 * clearView posts this while RecyclerView is computing layout.
 */
package app.common.base.helper;

public final class ClearListenerRunnable implements Runnable {
    public final ItemMoveCallback owner;

    public ClearListenerRunnable(ItemMoveCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ItemMoveCallback.OnClearListener clearListener = owner.clearListener;
        if (clearListener != null) {
            clearListener.onClear();
        }
    }
}
