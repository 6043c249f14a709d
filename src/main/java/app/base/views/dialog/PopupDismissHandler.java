/*
 * Dismiss listener for a BaseBindingPopup that restores full window alpha and then calls the
 * popup's onPopupDismissed hook.
 */
package app.base.views.dialog;

import android.widget.PopupWindow;

public final class PopupDismissHandler implements PopupWindow.OnDismissListener {
    public final BaseBindingPopup popup;

    @Override
    public final void onDismiss() {
        BaseBindingPopup popup = this.popup;
        // Alpha returns to 1 before the hook runs, the opposite order to PopupDismissListener.
        popup.setBackgroundAlpha(1f);
        popup.onPopupDismissed();
    }

    public PopupDismissHandler(BaseBindingPopup popup) {
        this.popup = popup;
    }
}
