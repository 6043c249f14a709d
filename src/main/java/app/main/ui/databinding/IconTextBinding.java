/*
 * Abstract binding for a row with an icon and a label, plus an optional text view btnAdd. One
 * constructor leaves btnAdd null, and the other fills all three fields.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView labelText;

    public IconTextBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.iconView = imageView;
        this.labelText = textView;
        // A final field must be assigned in every constructor, so btnAdd is set to null here;
        // readers must null-check it.
        this.btnAdd = null;
    }

    // The row of item_icon_text also has an action text (btn_add) beside the icon and label.
    public final TextView btnAdd;

    /**
     * btnAdd comes first here, so argument order differs from the shorter constructor.
     */
    public IconTextBinding(Object obj, View view, int i, TextView btnAdd, ImageView imageView, TextView textView) {
        super(obj, view, i);
        this.btnAdd = btnAdd;
        this.iconView = imageView;
        this.labelText = textView;
    }
}
