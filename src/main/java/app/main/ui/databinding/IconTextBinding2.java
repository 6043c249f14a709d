/*
 * Abstract data binding that exposes an icon image and a label text as public final fields. The
 * constructor fills them once, after ViewDataBinding receives the root view and field count.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelText;

    public IconTextBinding2(Object obj, View view, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, localFieldCount);
        this.iconImage = appCompatImageView;
        this.labelText = appCompatTextView;
    }
}
