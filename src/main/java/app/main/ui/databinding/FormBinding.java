/*
 * Holds final references to the views of a form screen: a back button, three text inputs, a
 * checkbox, a submit button, several images, layouts and text labels. A subclass constructor fills
 * them once after casting the views it finds in the layout. The only variable is a nullable click
 * listener, and setClickListener is left abstract, so the subclass decides how the listener
 * reaches the views. Every field is final, so each keeps the instance passed at construction.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.PhoneEditTextView;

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
     * etImgCodeSaf and etSmsCodeSaf are both EditText, so only the constructor's argument order tells
     * them apart.
     */
    @NonNull
    public final android.widget.EditText etImgCodeSaf;
    /**
     * Unlike the two EditText fields around it, this field has its own view type. A subclass's
     * cast to PhoneEditTextView therefore fails at runtime if the layout holds a plain EditText in
     * that slot.
     */
    @NonNull
    public final PhoneEditTextView etNumberSaf;
    @NonNull
    public final android.widget.EditText etSmsCodeSaf;
    @NonNull
    public final android.widget.LinearLayout llLineWeChat;
    /**
     * This field is typed RelativeLayout, unlike llLineWeChat, which is a LinearLayout.
     */
    @NonNull
    public final android.widget.RelativeLayout llLineWeChatContent;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView oldLoginWx;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.RelativeLayout rlImgCodeLogin;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.TextView tvBind;
    @NonNull
    public final android.widget.TextView tvErrorPhone;
    @NonNull
    public final android.widget.TextView tvShowImage;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final android.widget.TextView tvXlkf;
    // variables
    @Nullable
    public android.view.View.OnClickListener clickListener;

    /**
     * Arguments are assigned in declaration order. Many share a type, such as the many TextView
     * arguments, so a subclass that swaps two of them still compiles and binds the wrong view.
     */
    public FormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton backButton
        , androidx.appcompat.widget.AppCompatImageView imageView
        , android.widget.TextView titleText
        , android.widget.Button submitButton
        , androidx.appcompat.widget.AppCompatImageView clearIcon
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , android.widget.EditText etImgCodeSaf
        , PhoneEditTextView etNumberSaf
        , android.widget.EditText etSmsCodeSaf
        , android.widget.LinearLayout llLineWeChat
        , android.widget.RelativeLayout llLineWeChatContent
        , android.widget.LinearLayout footerLayout
        , androidx.appcompat.widget.AppCompatImageView oldLoginWx
        , android.widget.TextView subtitleText
        , android.widget.RelativeLayout rlImgCodeLogin
        , android.widget.TextView label
        , android.widget.TextView tvBind
        , android.widget.TextView tvErrorPhone
        , android.widget.TextView tvShowImage
        , android.widget.TextView actionText
        , android.widget.TextView summaryText
        , android.widget.TextView tvXlkf
        , android.widget.TextView textOne
    ) {
        // localFieldCount sizes the base class's table of observed local fields. A subclass passes
        // the number its layout observes.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.imageView = imageView;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.clearIcon = clearIcon;
        this.checkBox = checkBox;
        this.etImgCodeSaf = etImgCodeSaf;
        this.etNumberSaf = etNumberSaf;
        this.etSmsCodeSaf = etSmsCodeSaf;
        this.llLineWeChat = llLineWeChat;
        this.llLineWeChatContent = llLineWeChatContent;
        this.footerLayout = footerLayout;
        this.oldLoginWx = oldLoginWx;
        this.subtitleText = subtitleText;
        this.rlImgCodeLogin = rlImgCodeLogin;
        this.label = label;
        this.tvBind = tvBind;
        this.tvErrorPhone = tvErrorPhone;
        this.tvShowImage = tvShowImage;
        this.actionText = actionText;
        this.summaryText = summaryText;
        this.tvXlkf = tvXlkf;
    }

    /**
     * The subclass implements this setter. In the concrete bindings in this document, the setter
     * stores the listener, ORs in a dirty bit, calls notifyPropertyChanged and requests a rebind.
     * The listener is placed on views only when executeBindings runs.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
