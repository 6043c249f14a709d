/*
 * Resizes an activity's first content child when the soft keyboard shows or hides. On every global
 * layout it compares the window's visible height with the root view's height. The first layout
 * records the full height to restore later. Each later change in visible height sets the layout
 * params' height and requests a new layout.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardAdjustHelper {
    public View contentView;
    public boolean firstLayout = true;
    public int statusBarHeight;
    public FrameLayout.LayoutParams contentParams;
    public int fullHeight;
    public int lastVisibleHeight;

    public KeyboardAdjustHelper(Activity activity) {
        // Looks up the platform status-bar height dimension by name. Its pixel size is added back
        // when the content is shrunk.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (firstLayout) {
                    // Taken once, from the first layout, and restored whenever the keyboard is
                    // judged hidden.
                    fullHeight = contentView.getHeight();
                    firstLayout = false;
                }
                Rect r = new Rect();
                contentView.getWindowVisibleDisplayFrame(r);
                int usableHeight = (r.bottom - r.top);
                // Layouts with an unchanged visible height are skipped, so the requestLayout below
                // does not retrigger endlessly.
                if (usableHeight != lastVisibleHeight) {
                    int rootViewHeight = contentView.getRootView().getHeight();
                    int heightDifference = rootViewHeight - usableHeight;
                    // A gap over a quarter of the root height counts as the keyboard. With root
                    // 2000 and visible 1200, the gap of 800 exceeds 500, so the height becomes
                    // 1200 plus the status bar. With visible 1900, the gap of 100 restores
                    // fullHeight.
                    if (heightDifference > (rootViewHeight / 4)) {
                        // 键盘显示 - 重新设置可见高度
                        contentParams.height = rootViewHeight - heightDifference + statusBarHeight;
                    } else {
                        // 键盘隐藏 - 重置为原始高度
                        contentParams.height = fullHeight;
                    }
                    contentView.requestLayout(); // 请求重新布局
                    lastVisibleHeight = usableHeight;
                }
            }
        });
        // The listener reads contentParams only in later layout passes, after the constructor has
        // stored it here.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }
}
