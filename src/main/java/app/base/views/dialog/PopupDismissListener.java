/*
 * Dismiss listener for BasePopupWindow that runs its onPopupDismissed hook and then sets the
 * activity window alpha back to 1.
 */
package app.base.views.dialog;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final BasePopupWindow popup;

    @Override
    public final void onDismiss() {
        BasePopupWindow popup = this.popup;
        // The hook runs while the window still carries the dimmed alpha.
        popup.onPopupDismissed();
        popup.setBackgroundAlpha(1f);
    }

    public PopupDismissListener(BasePopupWindow popup) {
        this.popup = popup;
    }
}
