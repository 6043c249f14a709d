/*
 * Holds the three views of a menu row and the HomeMenu item shown in it, and leaves setMenu to a
 * subclass. The constructor stores each view by position under a differently named field. menu is
 * public and starts null.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.model.bean.HomeMenu;

public abstract class HomeMenuItemBinding2 extends ViewDataBinding {

    // 基础变量声明
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatImageView arrowImage;
    public final androidx.appcompat.widget.AppCompatImageView ivFree;
    public HomeMenu menu;

    /**
     * Parameter and field names differ: imageView goes to ivFree, menuImage to arrowImage, and
     * menuText to titleView.
     */
    public HomeMenuItemBinding2(Object component,
                               View root,
                               int localFieldCount,
                               AppCompatImageView imageView,
                               AppCompatImageView menuImage,
                               LinearLayout menuLayout,
                               AppCompatTextView menuText) {
        super(component, root, localFieldCount);

        this.ivFree = imageView;
        this.arrowImage = menuImage;
        this.titleView = menuText;
    }

    // 抽象方法
    public abstract void setMenu(HomeMenu item);

}
