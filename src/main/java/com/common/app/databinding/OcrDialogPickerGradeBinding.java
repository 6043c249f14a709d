/*
 * Holds the four views of the grade picker dialog, filled once from the subclass constructor;
 * callers read the wheels and buttons directly and attach their own listeners.
 */
package com.common.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * Binding base of ocr_dialog_picker_grade: the grade and term wheels with the close and confirm
 * buttons.
 */
public abstract class OcrDialogPickerGradeBinding extends ViewDataBinding {
    public final View btnClose;
    public final TextView btnSure;
    public final WheelView wheelGrade;
    public final WheelView wheelTerm;

    /**
     * localFieldCount is passed on to ViewDataBinding; the implementation gives 0 because it
     * observes no fields.
     */
    protected OcrDialogPickerGradeBinding(Object bindingComponent, View root, int localFieldCount,
            View btnClose, TextView btnSure, WheelView wheelGrade, WheelView wheelTerm) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnSure = btnSure;
        this.wheelGrade = wheelGrade;
        this.wheelTerm = wheelTerm;
    }
}
