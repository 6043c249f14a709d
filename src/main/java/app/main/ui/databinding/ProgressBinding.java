/*
 * Holds the views of a progress layout for a subclass that binds them, keeping a ProgressBar and
 * five text views in final fields set once in the constructor.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final AppCompatTextView labelView;
    public final TextView valueView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView actionView;
    public final AppCompatTextView footerView;

    // Constructor for binding classes
    public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView call, ProgressBar progressBar, AppCompatTextView labelView, AppCompatTextView phoneView, TextView valueView1, AppCompatTextView statusView, AppCompatTextView allMessageView, AppCompatTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.labelView = labelView;
        // Field and parameter names differ: valueView takes valueView1, subtitleView takes
        // statusView and actionView takes allMessageView.
        this.valueView = valueView1;
        this.subtitleView = statusView;
        this.actionView = allMessageView;
        this.footerView = footerView;

    }

}
