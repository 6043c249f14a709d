/*
 * Abstract base for two forms of a title layout. Each constructor fills the fields of its own form
 * and sets the other form's fields to null, since every final field must be assigned. Code using
 * either form must check for null before touching fields of the other form.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase2 extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final AppCompatImageView iconImage;

    /**
     * Icon-and-content form: only iconImage and contentLayout are set.
     */
    public TitleBindingBase2(Object bindingComponent, View view, int localFieldCount, AppCompatImageView iconImage, LinearLayout contentLayout, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.btnClose = null;
        this.btnSure = null;
        this.rlTitle = null;
        this.tvGrade = null;
        this.tvSubject = null;
    }

    // The picker dialog form of the title (TitleBarBinding7): close and confirm buttons, the title
    // row and the grade and subject texts.
    public final androidx.appcompat.widget.AppCompatImageButton btnClose;
    public final TextView btnSure;
    public final android.widget.RelativeLayout rlTitle;
    public final TextView tvGrade;
    public final TextView tvSubject;

    /**
     * Picker form: the five picker fields are set, and iconImage and contentLayout are null.
     */
    public TitleBindingBase2(Object bindingComponent, View view, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageButton btnClose, TextView btnSure,
            android.widget.RelativeLayout rlTitle, TextView tvGrade, TextView tvSubject) {
        super(bindingComponent, view, localFieldCount);
        this.iconImage = null;
        this.contentLayout = null;
        this.btnClose = btnClose;
        this.btnSure = btnSure;
        this.rlTitle = rlTitle;
        this.tvGrade = tvGrade;
        this.tvSubject = tvSubject;
    }
}
