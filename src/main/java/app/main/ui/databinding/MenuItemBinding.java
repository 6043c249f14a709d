package app.main.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.model.bean.HomeMenu;

/**
 * Base for a menu row with a caption and two icons. The HomeMenu item is handed in through the
 * abstract setMenu.
 */
public abstract class MenuItemBinding extends ViewDataBinding {
    public final AppCompatTextView caption;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView ivOp;
    public HomeMenu menu;

    public abstract void setMenu(HomeMenu homeMenu);

    /**
     * The views are taken as leftIcon, ivOp, caption, which differs from the field order.
     * Callers must pass them in this order.
     */
    public MenuItemBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView leftIcon, AppCompatImageView ivOp, AppCompatTextView caption) {
        super(bindingComponent, view, localFieldCount);
        this.leftIcon = leftIcon;
        this.ivOp = ivOp;
        this.caption = caption;
    }
}
