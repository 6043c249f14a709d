/*
 * Gathers eight tagged views, keeps slots 1 to 7 as public fields and registers itself on the
 * root. invalidateAll is empty, so the constructor schedules no pass. hasPendingBindings is always
 * false and executeBindings does nothing, which means the fields are only direct view handles for
 * callers to use.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds layout/vip_pay_way, the VIP page's pay-way rows and discount countdown (included there as
// packageList): its views are tagged binding_1..7.
public class VipPayWayBinding extends ViewDataBinding {
    public final LinearLayout payWxLayout;
    public final ImageView payWxThumb;
    public final LinearLayout payAliLayout;
    public final ImageView payAliThumb;
    public final TextView priceValueText;
    public final TextView priceSubtitleText;
    public final TextView priceUnitText;

    public VipPayWayBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: slot 0 plus the seven views kept as fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private VipPayWayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in this layout is observed.
        super(bindingComponent, root, 0);
        payWxLayout = (LinearLayout) bindings[1];
        payWxThumb = (ImageView) bindings[2];
        payAliLayout = (LinearLayout) bindings[3];
        payAliThumb = (ImageView) bindings[4];
        priceValueText = (TextView) bindings[5];
        priceSubtitleText = (TextView) bindings[6];
        priceUnitText = (TextView) bindings[7];
        // Iterates the whole array returned by mapBindings, so all eight tags are cleared, slot 0
        // included.
        for (int i = 0; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Stores this binding on the root view so it can be found from there.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no dirty state, so executePendingBindings never finds work to do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
