/*
 * When it is built, a KeyboardVisibilityListener is attached to the global layout events of the
 * activity window's decor view. That listener is given this object, whose fields hold the keyboard
 * height, state and callback.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardListener {
    public int keyboardHeight;
    public int keyboardState = 0;
    public Callback listener; // 软键盘监听的回调事件
    public View decorView; // 装饰View
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener; // 布局监听器

    public interface Callback {
        void onSoftKeyBoardShow(int keyboardHeight); // 软键盘展现

        void onSoftKeyBoardHide(int keyboardHeight); // 软键盘隐藏
    }

    public SoftKeyboardListener(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        layoutListener = new KeyboardVisibilityListener(this);

        // Registration happens in the constructor, so the activity must already have a window and
        // decor view.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
}
