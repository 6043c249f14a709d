package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.PhoneEditTextView;

/**
 * Base for a form layout. It holds final references to its views and a nullable click listener
 * that implementations apply through setClickListener.
 */
public abstract class FormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clearIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    /**
     * inputEdit and codeInput are both EditText, so only the constructor's argument order tells
     * them apart.
     */
    @NonNull
    public final android.widget.EditText inputEdit;
    @NonNull
    public final PhoneEditTextView phoneInput;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final android.widget.LinearLayout sendLayout;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.TextView counterText;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final android.widget.TextView footerText;
    // variables
    @Nullable
    public android.view.View.OnClickListener clickListener;

    /**
     * Each argument is stored in the field of the same name. Callers pass views positionally, and
     * many share TextView or AppCompatImageView, so a swapped pair compiles but binds the wrong
     * view.
     */
    public FormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , androidx.appcompat.widget.AppCompatImageView imageView
        , android.widget.TextView titleText
        , android.widget.Button submitButton
        , androidx.appcompat.widget.AppCompatImageView clearIcon
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , android.widget.EditText inputEdit
        , PhoneEditTextView phoneInput
        , android.widget.EditText codeInput
        , android.widget.LinearLayout sendLayout
        , android.widget.RelativeLayout headerLayout
        , android.widget.LinearLayout footerLayout
        , androidx.appcompat.widget.AppCompatImageView avatarImage
        , android.widget.TextView subtitleText
        , android.widget.RelativeLayout contentLayout
        , android.widget.TextView label
        , android.widget.TextView hintText
        , android.widget.TextView errorText
        , android.widget.TextView counterText
        , android.widget.TextView actionText
        , android.widget.TextView summaryText
        , android.widget.TextView footerText
        , android.widget.TextView textOne
    ) {
        // localFieldCount is passed to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.imageView = imageView;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.clearIcon = clearIcon;
        this.checkBox = checkBox;
        this.inputEdit = inputEdit;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.sendLayout = sendLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.label = label;
        this.hintText = hintText;
        this.errorText = errorText;
        this.counterText = counterText;
        this.actionText = actionText;
        this.summaryText = summaryText;
        this.footerText = footerText;
    }

    /**
     * Accepts null per its annotation. Being abstract, it leaves each layout variant to decide
     * which views receive the listener.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
