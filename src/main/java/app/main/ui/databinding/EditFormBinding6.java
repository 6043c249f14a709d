/*
 * Abstract binding base holding the views of a form: three edit texts, three image views, an
 * included ActionHolder, a CustomToggleButton and three text views. Each view is stored as given
 * by the constructor. It also carries title and clickListener values, and the abstract setTitle
 * and setClickListener setters are left for subclasses to implement.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.CustomToggleButton;

public abstract class EditFormBinding6 extends ViewDataBinding  {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etDpi;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etH;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etW;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView secondIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thirdIcon;
    @NonNull
    public final ActionHolder includedPanel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView submitButton;
    public EditFormBinding6(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatEditText etDpi, androidx.appcompat.widget.AppCompatEditText etH, androidx.appcompat.widget.AppCompatEditText etW, androidx.appcompat.widget.AppCompatImageView firstIcon, androidx.appcompat.widget.AppCompatImageView secondIcon, androidx.appcompat.widget.AppCompatImageView thirdIcon, ActionHolder includedPanel, CustomToggleButton toggleButton, androidx.appcompat.widget.AppCompatTextView actionText, androidx.appcompat.widget.AppCompatTextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.etDpi = etDpi;
        this.etH = etH;
        this.etW = etW;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.includedPanel = includedPanel;
        // toggleButton is declared below the abstract setters. Java still lets this constructor
        // assign the final field, because final fields may be set in any constructor regardless of
        // where they are declared.
        this.toggleButton = toggleButton;
        this.actionText = actionText;
        this.submitButton = submitButton;
    }
    public abstract void setTitle(@Nullable String title);
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @NonNull
    public final CustomToggleButton toggleButton;
    /**
     * This class never writes these two fields, so they stay null until a subclass setter assigns
     * them.
     */
    public String title;
    public android.view.View.OnClickListener clickListener;
}
