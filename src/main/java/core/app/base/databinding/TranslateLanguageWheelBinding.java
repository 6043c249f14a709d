/*
 * Binding base for the language wheel view. It only holds the cancel text, the confirm text and
 * the wheel that its subclass finds, and callers reach them through these fields.
 */
package core.app.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zyyoona7.wheel.WheelView;

/**
 * Binding base of view_translate_language_wheel: the language wheel with its cancel and confirm
 * texts.
 */
public abstract class TranslateLanguageWheelBinding extends ViewDataBinding {
    public final TextView tvCancel;
    public final TextView tvConfirm;
    /**
     * The items are typed as Object, so any item type can be put on the wheel.
     */
    public final WheelView<Object> wheel;

    protected TranslateLanguageWheelBinding(Object bindingComponent, View root, int localFieldCount,
            TextView tvCancel, TextView tvConfirm, WheelView<Object> wheel) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.wheel = wheel;
    }
}
