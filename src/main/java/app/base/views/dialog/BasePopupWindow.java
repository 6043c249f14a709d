/*
 * Full-width, wrap-height popup with a transparent background that takes focus and closes on
 * outside touch. It keeps its host activity so the whole activity window can be dimmed with
 * setBackgroundAlpha, and its dismiss listener calls the onPopupDismissed hook and then sets alpha
 * back to 1.
 */
package app.base.views.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {

    public Activity activity;
    public View contentRoot;


    // 构造方法
    @SuppressLint("WrongConstant")
    public BasePopupWindow(View view) {
        super();
        setContentView(view);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));          // 背景透明
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // The cast needs the content view to carry an Activity context; any other context throws
        // ClassCastException here.
        activity = (Activity) view.getContext();
        contentRoot = activity.findViewById(android.R.id.content);

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setOnDismissListener(new PopupDismissListener(this));
    }


    /**
     * popup弹出后背景颜色透明
     */
    public void setBackgroundAlpha(float alpha) {
        // The alpha applies to the whole activity window, so 0.5f shows it at half opacity until
        // it is set back to 1.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }


    /**
     * Hook for subclasses; empty by default.
     */
    public void onPopupDismissed() {
    }


    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
    }

}
