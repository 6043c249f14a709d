/*
 * Abstract view binding that gives callers direct references to a screen's header, layout and text
 * views, so they need no findViewById lookups. A concrete subclass passes in views it has already
 * located. The constructor copies selected views into public final fields once, and they never
 * change afterwards. The only mutable state is the click listener, which a subclass stores and
 * applies to its views through setClickListener.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lihang.ShadowLayout;

public abstract class ActivityBindingBase extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    public final android.widget.LinearLayout leftLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView promptText;
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;
    public final androidx.appcompat.widget.AppCompatTextView submitText;
    public final androidx.appcompat.widget.AppCompatTextView cancelText;
    public final androidx.appcompat.widget.AppCompatTextView saveText;
    public final androidx.appcompat.widget.AppCompatTextView nextText;
    public final androidx.appcompat.widget.AppCompatTextView prevText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    /**
     * Not final: it stays null until a subclass's setClickListener stores a listener, and the
     * subclass reads it when it applies bindings.
     */
    public android.view.View.OnClickListener clickListener;

    /**
     * Takes nineteen views but keeps sixteen. The contentLayout, closeButton and closeImage1
     * arguments are stored in no field, so they cannot be read back from this object.
     */
    public ActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatImageButton backButton,
                                  AppCompatTextView titleText,
                                  AppCompatImageView iconImage,
                                  AppCompatImageView closeImage,
                                  LinearLayout leftLayout,
                                  LinearLayout contentLayout,
                                  LinearLayout contentLayout1,
                                  RelativeLayout rootLayout,
                                  ShadowLayout closeButton,
                                  TextView promptText,
                                  AppCompatTextView nameText,
                                  AppCompatTextView valueText,
                                  AppCompatTextView submitText,
                                  AppCompatTextView cancelText,
                                  AppCompatTextView saveText,
                                  AppCompatTextView nextText,
                                  AppCompatTextView prevText,
                                  AppCompatTextView footerText,
                                  ImageView closeImage1) {
        // Forwards the binding component, the root and the count of observable local fields to
        // ViewDataBinding before any view field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.leftLayout = leftLayout;
        // The contentLayout field is filled from the second LinearLayout argument, contentLayout1,
        // not from the parameter of the same name. Passing the two layouts in swapped order would
        // expose the other view.
        this.contentLayout = contentLayout1;
        this.rootLayout = rootLayout;
        this.promptText = promptText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.submitText = submitText;
        this.cancelText = cancelText;
        this.saveText = saveText;
        this.nextText = nextText;
        this.prevText = prevText;
        this.footerText = footerText;
    }

    /**
     * Left to subclasses, which decide where the listener is stored, which views receive it and
     * when it is applied.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

}
