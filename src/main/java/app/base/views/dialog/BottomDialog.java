/*
 * Wraps an Android Dialog around a data-bound content view. The constructor binds the view, builds
 * the dialog through the overridable createDialog, applies one cancel flag to both back and
 * outside touches, and routes each dismissal to the onDismissed hook. Callers show it either at
 * the bottom with the BottomAnimStyle animation or at full width. Clicks reach onViewClick only
 * when AppContextHolder allows them.
 */
package app.base.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solnoren.frame.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import app.core.ocr.ui.viewmodel.AppContextHolder;

public class BottomDialog<T extends ViewDataBinding> implements View.OnClickListener {

    public Dialog dialog;
    public T binding;
    /** The subclasses' name for binding; protected, so a caller's own mDataBinding keeps its meaning inside an apply on a
     *  dialog (callers outside read it through the mDataBinding extension of BottomDialogBinding.kt). */
    protected T mDataBinding;

    public Context context;

    public BottomDialog(Context context, View contentView, boolean cancel) {
        // binding and mDataBinding end up holding the same object.
        binding = DataBindingUtil.bind(contentView);
        mDataBinding = binding;
        this.context = context;
        // createDialog runs from this constructor, so a subclass override runs before that
        // subclass's own field initialisers.
        this.dialog = createDialog(this.context);
        this.dialog.setCancelable(cancel);
        this.dialog.setCanceledOnTouchOutside(cancel);
        this.dialog.setContentView(contentView);
        this.dialog.setOnDismissListener(new BottomDialogDismissListener(this));
    }

    /**
     * 显示 commonDialog
     */

    public void showFromBottom() {
        // The guard means a call while already showing neither reapplies the window settings nor
        // shows again.
        if (dialog != null && !dialog.isShowing()) {

            //设置window背景
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));

            //设置dialog在屏幕底部
            window.setGravity(Gravity.BOTTOM);
            //设置dialog宽高
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.BottomAnimStyle);

            dialog.show();
        }
    }


    /**
     * dialog是否正在显示中
     */
    public boolean isDialogShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * dismissSafely
     */
    public void dismissSafely() {
        // Any exception thrown by dismiss is caught and dropped, so this call never throws from
        // dismissing.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }


    /**
     * 默认显示内容宽度充满
     */

    public void showFullWidth() {
        // Unlike showFromBottom, only the size is set here; gravity and animation come from the
        // dialog's style.
        if (dialog != null && !dialog.isShowing()) {

            Window window = dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            dialog.show();
        }
    }


    public void showDialog() {
        showFullWidth();
    }

    public void dismiss() {
        dismissSafely();
    }

    public void onDismissed() {
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tracking call below runs whether or not the click was allowed through.
        if (AppContextHolder.isClickAllowed()) {
            onViewClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void onViewClick(View v) {
    }

    /**
     * Override to supply a different dialog or theme; the default uses the my_dialog style.
     */
    public Dialog createDialog(Context context) {
        return new Dialog(context, R.style.my_dialog);
    }
}
