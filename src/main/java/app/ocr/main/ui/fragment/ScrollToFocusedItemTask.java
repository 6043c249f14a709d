/*
 * Reacts to the soft keyboard once layout settles, after EditTicketLayoutListener's delay. If the
 * visible window is almost the full screen height, it treats the keyboard as closed: it hides it,
 * clears the edit field's focus and sets the stored keyboard height to zero. Otherwise it scrolls
 * the list so the item at targetPosition ends above the keyboard area.
 */
package app.ocr.main.ui.fragment;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.aiocr.ui.fragment.RCEditTicketFragment;

import app.ui.image.StatusBarUtils;
import app.main.ui.databinding.ShadowListBinding;
import app.core.ocr.ui.viewmodel.AppContextHolder;

public final class ScrollToFocusedItemTask implements Runnable {
    public final RCEditTicketFragment fragment;

    public ScrollToFocusedItemTask(RCEditTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RCEditTicketFragment fragment = this.fragment;

        Rect rect = new Rect();
        // 获取窗口的可见区域
        fragment.getBaseActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // 可见高度与屏幕高度相差不足100时，收起键盘并清除焦点
        if (StatusBarUtils.screenHeight - rect.height() < 100) {
            AppContextHolder.hidden(fragment.getBaseActivity());
            EditText editText = fragment.editText;
            if (editText != null) {
                editText.clearFocus();
            }
            fragment.getViewModel().setKeyboardHeight(0);
        } else {
            // The limit is the visible bottom minus the navigation bar minus two 44dp rows. For
            // example, 1200 - 100 - 2 * 132 = 836 on a screen where 44dp is 132 px.
            int bottomVisibleY = rect.bottom - StatusBarUtils.navigationBarHeight
                    - StatusBarUtils.dp2px(44.0F) * 2;
            RecyclerView.LayoutManager layoutManager = ((ShadowListBinding) fragment.getBinding()).listView.getLayoutManager();
            View findViewByPosition = layoutManager == null ? null : layoutManager.findViewByPosition(fragment.targetPosition);
            if (findViewByPosition != null) {
                int targetViewTop = findViewByPosition.getTop();
                int targetViewBottom = findViewByPosition.getHeight() + targetViewTop;
                // If the item's bottom is 900 and the limit is 836, the list scrolls by 64. Items
                // already above the limit, or not laid out (null view), cause no scroll.
                int scrollAmount = targetViewBottom - bottomVisibleY;
                if (scrollAmount > 0) {
                    ((ShadowListBinding) fragment.getBinding()).listView.scrollBy(0, scrollAmount);
                }
            }
        }
    }
}
