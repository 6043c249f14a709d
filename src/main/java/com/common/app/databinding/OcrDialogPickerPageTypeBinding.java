package com.common.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of ocr_dialog_picker_page_type: the grade and subject fields that open their
 * pickers, with the close and confirm buttons.
 */
public abstract class OcrDialogPickerPageTypeBinding extends ViewDataBinding {
    public final View btnClose;
    public final TextView btnSure;
    public final TextView tvGrade;
    public final TextView tvSubject;

    protected OcrDialogPickerPageTypeBinding(Object bindingComponent, View root, int localFieldCount,
            View btnClose, TextView btnSure, TextView tvGrade, TextView tvSubject) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnSure = btnSure;
        this.tvGrade = tvGrade;
        this.tvSubject = tvSubject;
    }
}
