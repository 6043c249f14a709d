/*
 * Holds final references to six views of a list row: three texts, a check box, a Lottie animation
 * and a nested RecyclerView. A subclass passes them in by position after ViewDataBinding's
 * constructor has run.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CheckItemBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final CheckBox checkBox;
    public final LottieAnimationView animationView;
    public final RecyclerView listView;
    public final TextView subtitleText;
    public final TextView valueText;

    public CheckItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, CheckBox checkBox, LottieAnimationView animationView
        , RecyclerView listView, TextView subtitleText, TextView valueText
    ) {
        // The local field count sizes ViewDataBinding's tracking of observable fields and must be
        // set before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.animationView = animationView;
        this.listView = listView;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
