/*
 * Base binding for a list page with an app bar and toolbar, header and sort rows, a RecyclerView,
 * a no-data layout and several text and image views. A subclass resolves the views and passes them
 * in. The page's VipActionListener comes in through the abstract setViewModel, and the viewModel
 * field holds it for subclass binding logic.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.VipActionListener;

public abstract class ToolbarPageBinding extends ViewDataBinding {

    /**
     * The constructor leaves this null; setViewModel is the declared way to supply it.
     */
    public VipActionListener viewModel;
    public final AppBarLayout appbar;
    public final LinearLayout titleLayout;
    public final AppCompatTextView tvTitle;
    public final AppCompatImageView backBtn;
    public final AppCompatImageView searchBtn;
    public final AppCompatImageView menuBtn;
    public final AppCompatImageButton actionBtn;
    public final LinearLayout headerLayout;
    public final LinearLayout sortLayout;
    public final RelativeLayout noDataLayout;
    public final RecyclerView list;
    public final Toolbar toolbar;
    public final TextView textView6;
    public final TextView textView11;
    public final AppCompatTextView markView;
    public final AppCompatTextView textView14;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView16;
    public final ImageView imageOrder;
    public final TextView allMoneyText;
    
	/**
	 * Many parameters share a type, so a subclass that passes them in a different order would
	 * still compile but would bind the wrong views; the order here must match what subclasses
	 * pass.
	 */
	public ToolbarPageBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar, LinearLayout titleLayout, AppCompatTextView tvTitle, AppCompatImageView backBtn, AppCompatImageView searchBtn, AppCompatImageView menuBtn, AppCompatImageButton actionBtn, LinearLayout headerLayout, LinearLayout bottomLayout, LinearLayout sortLayout, RelativeLayout noDataLayout, RecyclerView list, Toolbar toolbar, TextView textView6, AppCompatTextView dateText, TextView textView11, AppCompatTextView markView, AppCompatTextView textView14, AppCompatTextView textView13, AppCompatTextView textView16, ImageView imageOrder, TextView allMoneyText, LinearLayout rootLayout) {
		super(bindingComponent, root, localFieldCount);
		this.appbar = appbar;
		this.titleLayout = titleLayout;
		this.tvTitle = tvTitle;
		this.backBtn = backBtn;
		this.searchBtn = searchBtn;
		this.menuBtn = menuBtn;
		this.actionBtn = actionBtn;
		this.headerLayout = headerLayout;
		this.sortLayout = sortLayout;
		this.noDataLayout = noDataLayout;
		this.list = list;
		this.toolbar = toolbar;
		this.textView6 = textView6;
		this.textView11 = textView11;
		this.markView = markView;
		this.textView14 = textView14;
		this.textView13 = textView13;
		this.textView16 = textView16;
		this.imageOrder = imageOrder;
		this.allMoneyText = allMoneyText;
	}

    /**
     * Each subclass decides how the listener is stored and when it reaches the views.
     */
    public abstract void setViewModel(VipActionListener viewModel);
}
