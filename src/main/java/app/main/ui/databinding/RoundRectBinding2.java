/*
 * Abstract binding that exposes a header's buttons and images, a LinearLayout, two RecyclerViews
 * and two text views as public final fields assigned once in the constructor. Its only mutable
 * member is clickListener, which a concrete subclass fills through setClickListener and applies to
 * its own views.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class RoundRectBinding2 extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final android.widget.ImageView imageView;
    public final androidx.appcompat.widget.AppCompatImageButton editButton;
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    public final androidx.appcompat.widget.AppCompatImageButton menuButton;
    public final android.widget.ImageView topImage;
    public final android.widget.ImageView bottomImage;
    public final android.widget.LinearLayout llMenu;
    public final androidx.recyclerview.widget.RecyclerView firstList;
    public final androidx.recyclerview.widget.RecyclerView secondList;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    /**
     * Null until a subclass's setClickListener stores a listener.
     */
    public android.view.View.OnClickListener clickListener;

    /**
     * Takes fourteen views but keeps twelve. contentLayout1 and headerView are stored nowhere, so
     * this class exposes neither the second LinearLayout nor the RoundRectView.
     */
    public RoundRectBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageButton backButton,
                                ImageView imageView,
                                AppCompatImageButton editButton,
                                AppCompatImageButton closeButton,
                                AppCompatImageButton menuButton,
                                ImageView topImage,
                                ImageView bottomImage,
                                LinearLayout llMenu,
                                LinearLayout contentLayout1,
                                RecyclerView firstList,
                                RoundRectView headerView,
                                RecyclerView secondList,
                                TextView titleText,
                                TextView subtitleText) {
        // ViewDataBinding receives the root and the local field count before any view field here
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.imageView = imageView;
        this.editButton = editButton;
        this.closeButton = closeButton;
        this.menuButton = menuButton;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        // Unlike ActivityBindingBase, the field takes the first llMenu argument.
        this.llMenu = llMenu;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Subclasses decide which views receive the listener and when it is applied.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

}
