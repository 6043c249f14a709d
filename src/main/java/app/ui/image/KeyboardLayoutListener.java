/*
 * On each global layout pass, measures the window's visible height. When it differs from the last
 * value seen, it resizes the holder's container layout params to fit above the on-screen keyboard.
 * KeyboardHolder supplies the content view, the params and the lastVisibleHeight field that this
 * listener reads and updates.
 */
package app.ui.image;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Listener for global layout changes that adjusts the container height based on keyboard visibility.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardHolder owner;

    public KeyboardLayoutListener(KeyboardHolder owner) {
        this.owner = owner;
    }
    @Override
    public final void onGlobalLayout() {
        KeyboardHolder this$0 = this.owner;
        Rect rect = new Rect();
        this$0.contentView.getWindowVisibleDisplayFrame(rect);
        int height = rect.bottom - rect.top;
        int visibleDisplayHeight = height;
        // 判断窗口可见区域大小是否有改变
        if (visibleDisplayHeight != this$0.lastVisibleHeight) {
            int rootViewHeight = this$0.contentView.getRootView().getHeight();
            // 获取键盘高度
            int height2 = rootViewHeight - visibleDisplayHeight;
            // The keyboard counts as shown when it covers more than a quarter of the root height.
            // Example: root 2000 and visible 1200 give 800 > 500, so the height becomes 1200. A
            // smaller gap, such as a status bar, restores the full height.
            boolean keyboardVisible = (height2 > rootViewHeight / 4);

            // 调整布局参数
            ViewGroup.LayoutParams params = this$0.containerParams;
            if (keyboardVisible) {
                // 键盘可见 - 缩小高度
                params.height = rootViewHeight - height2;
            } else {
                // 键盘隐藏 - 恢复全高度
                params.height = rootViewHeight;
            }
            this$0.contentView.requestLayout();

            // 记录当前可见区域高度
            this$0.lastVisibleHeight = visibleDisplayHeight;
        }
    }
}
