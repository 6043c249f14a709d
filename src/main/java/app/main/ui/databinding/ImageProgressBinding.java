/*
 * Holds references to three image views, a progress bar and four text views of one layout, taken
 * from the views a subclass passes to the constructor.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageProgressBinding extends ViewDataBinding {

    public final AppCompatImageView ivAfter;

    public final AppCompatImageView ivArrow;

    public final AppCompatImageView thirdIcon;

    public final ProgressBar progressBar;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView secondLabel;

    public final AppCompatTextView thirdLabel;

    public final AppCompatTextView fourthLabel;

    /**
     * Views arrive in this parameter order; pTxtProgress sits between thirdLabel and fourthLabel,
     * so a subclass must pass the fourth label last.
     */
    public ImageProgressBinding(Object dataComponent, View root, int localFieldCount,
            AppCompatImageView ivAfter, AppCompatImageView ivArrow,
            AppCompatImageView thirdIcon, ProgressBar progressBar,
            AppCompatTextView tvCancel, AppCompatTextView secondLabel,
            AppCompatTextView thirdLabel, AppCompatTextView pTxtProgress,
            AppCompatTextView fourthLabel) {
        // ViewDataBinding receives only the component, root and local field count, while the views
        // are kept as public final fields here.
        super(dataComponent, root, localFieldCount);
        this.ivAfter = ivAfter;
        this.ivArrow = ivArrow;
        this.thirdIcon = thirdIcon;
        this.progressBar = progressBar;
        this.tvCancel = tvCancel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }
}
