/*
 * Abstract base binding for a grid item layout that keeps three RelativeLayout permission rows and
 * three text views in final fields. It takes every view from its constructor and passes the
 * binding component, root and field count up to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGridBinding extends ViewDataBinding {

    // fields
    public final RelativeLayout audioPermissionSet;
    public final RelativeLayout cameraPermissionSet;
    public final TextView leftText;
    public final TextView centerText;
    public final RelativeLayout savePermissionSet;
    public final TextView bottomText;


    /**
     * Views are matched by position, so a concrete subclass must pass them in exactly this order.
     * Swapping two arguments of the same type still compiles but stores the wrong view in the
     * field.
     */
    public ItemGridBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout audioPermissionSet
        , RelativeLayout cameraPermissionSet
        , TextView leftText
        , AppCompatImageView firstIcon
        , AppCompatImageView secondIcon
        , AppCompatImageView thirdIcon
        , TextView rightText
        , TextView topText
        , TextView centerText
        , TextView firstValue
        , TextView secondValue
        , TextView thirdValue
        , TextView fourthValue
        , RelativeLayout savePermissionSet
        , TextView bottomText
        , TextView bottomNote) {
        super(bindingComponent, root, localFieldCount);
        this.audioPermissionSet = audioPermissionSet;
        this.cameraPermissionSet = cameraPermissionSet;
        this.leftText = leftText;
        this.centerText = centerText;
        this.savePermissionSet = savePermissionSet;
        this.bottomText = bottomText;
    }
}
