package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that RelativeRowBinding binds: the views it holds (iv_icon, tv_name, tv_desc,
 * bottom_line of vm_image_count_model) under the names ModelItemBinder reads.
 */
public abstract class ModelItemBinding2 extends ViewDataBinding {
    public final android.view.View bottomLine;
    public final androidx.appcompat.widget.AppCompatImageView thumbImage;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    protected ModelItemBinding2(Object bindingComponent, View root, int localFieldCount,
            android.view.View bottomLine,
            androidx.appcompat.widget.AppCompatImageView ivIcon,
            androidx.appcompat.widget.AppCompatTextView tvDesc,
            androidx.appcompat.widget.AppCompatTextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLine = bottomLine;
        this.thumbImage = ivIcon;
        this.descriptionText = tvDesc;
        this.nameText = tvName;
    }
}
