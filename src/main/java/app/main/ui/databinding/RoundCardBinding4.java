/*
 * Base binding for a rounded card item showing a logo, a title, a date and an amount, with check
 * and menu icons and two further views named tvNew and viewAlpha. A subclass resolves the views
 * and passes them in, and eight of them are exposed as final fields.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class RoundCardBinding4 extends ViewDataBinding {

    public final AppCompatImageView btnCheck;
    public final AppCompatImageView btnMenu;
    public final AppCompatImageView ivLogo;
    public final TextView tvTitle;
    public final TextView tvDate;
    public final TextView tvMoney;
    /**
     * Typed as an image view despite its name, so it can only show a drawable, not text.
     */
    public final AppCompatImageView tvNew;
    public final View viewAlpha;
    
	public RoundCardBinding4(Object bindingComponent, View root, int localFieldCount, AppCompatImageView btnCheck, AppCompatImageView btnMenu, ConstraintLayout contentConst, AppCompatImageView ivLogo, LinearLayout rankListLayout, RoundRectView cardLayout, TextView tvTitle, TextView tvMoney, AppCompatImageView tvNew, TextView tvDate, View viewAlpha, FrameLayout baseLayout) {
		super(bindingComponent, root, localFieldCount);
		this.btnCheck = btnCheck;
		this.btnMenu = btnMenu;
		this.ivLogo = ivLogo;
		this.tvTitle = tvTitle;
		this.tvDate = tvDate;
		this.tvMoney = tvMoney;
		this.tvNew = tvNew;
		this.viewAlpha = viewAlpha;
	}
}
