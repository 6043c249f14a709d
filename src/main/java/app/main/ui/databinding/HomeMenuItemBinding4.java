/*
 * Abstract binding that exposes an icon, an arrow image and a title view, and holds the HomeMenu
 * object that a concrete subclass's setMenu stores and binds to those views.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class HomeMenuItemBinding4 extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public final androidx.appcompat.widget.AppCompatImageView arrowImage;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /** The badge image ({@link #arrowImage}) under the name the menu sources read. */
    public final androidx.appcompat.widget.AppCompatImageView ivFree;
    /**
     * Mutable variable that stays null until setMenu assigns it.
     */
    public com.solnoren.aiocr.model.bean.HomeMenu menu;

    public HomeMenuItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView iconImage,
                                   AppCompatImageView arrowImage,
                                   AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        // ivFree and arrowImage now point to one view object, so an image or visibility change
        // made through either name shows through the other.
        this.ivFree = arrowImage;
    }

    public abstract void setMenu(com.solnoren.aiocr.model.bean.HomeMenu menu);

}
