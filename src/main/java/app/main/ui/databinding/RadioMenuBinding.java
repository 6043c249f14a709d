/*
 * Abstract ViewDataBinding base whose constructor takes the views of a radio menu. These are two
 * image buttons, a close icon, three radio buttons and their group, a header, a RecyclerView and
 * two text views. The constructor passes component, root and localFieldCount to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RadioMenuBinding extends ViewDataBinding {

    public RadioMenuBinding(Object component, View root, int localFieldCount
            , AppCompatImageButton buttonLeft
            , AppCompatImageButton buttonRight
            , AppCompatImageView closeIcon
            , RadioButton radioOne
            , RadioButton radioTwo
            , RadioButton radioThree
            , RadioGroup optionGroup
            , RelativeLayout header
            , RecyclerView listRecycler
            , AppCompatTextView titleView
            , AppCompatTextView fileDescription) {
        super(component, root, localFieldCount);
    }

}
