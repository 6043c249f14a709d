/*
 * Abstract binding holding three TextViews and a mutable clickListener, with setClickListener left
 * abstract.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBinding extends ViewDataBinding {
    public final TextView firstText;
    public final TextView thirdText;
    public final TextView secondText;
    public View.OnClickListener clickListener;

    /**
     * The AppCompatImageView sits between the second and third TextViews, so thirdText comes from
     * the last argument.
     */
    public TextTripleBinding(Object obj, View view, int i, TextView textView, TextView textView2, AppCompatImageView appCompatImageView, TextView textView3) {
        super(obj, view, i);
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);
}
