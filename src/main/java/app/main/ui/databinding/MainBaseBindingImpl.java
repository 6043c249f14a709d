/*
 * Binds the VIP purchase page. Forty-two slots hold the root, thirty-four views for the base
 * constructor, six more page views and an included pay-way layout whose own binding is nested in
 * this one. Setting the view model marks bit 0x1 and schedules a rebind. executeBindings then
 * reads the model once, installs or clears four click listeners and runs the nested binding.
 * invalidateAll also invalidates the nested binding, so both are rebuilt together.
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
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.solnoren.aiocr.R;
import com.solnoren.aiocr.ui.view.TextBannerView;

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.VipActionListener;

// Binds layout/activity_vip_base (the VIP page): views tagged binding_1..34 in the order of the
// base class's constructor, binding_35..40 the page's other views, and the included pay-way
// layout (packageList) at 41. The close button, the pay button and the two pay-way rows call the
// page's VipActionListener.
public class MainBaseBindingImpl extends MainBaseBinding {
    /**
     * The size matches the slot count given to mapBindings, so index 41 exists for the included
     * layout.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(42);

    static {
        // Declares that the view at slot 15 contains the vip_pay_way include, whose binding is
        // placed at slot 41.
        sIncludes.setIncludes(15, new String[] {"vip_pay_way"}, new int[] {41},
                new int[] {R.layout.vip_pay_way});
    }

    private long mDirtyFlags = -1;

    public MainBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, null));
    }

    private MainBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1], (LinearLayout) bindings[2], (AppCompatTextView) bindings[3],
                (TextView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7], (ImageView) bindings[8], (ImageView) bindings[9],
                (AppCompatImageButton) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12],
                (LinearLayout) bindings[13], (LinearLayout) bindings[14], (LinearLayout) bindings[15],
                (RelativeLayout) bindings[16], (RecyclerView) bindings[17], (ShadowLayout) bindings[18],
                (TextBannerView) bindings[19], (Toolbar) bindings[20], (TextView) bindings[21],
                (AppCompatTextView) bindings[22], (TextView) bindings[23], (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[31], (ImageView) bindings[32], (TextView) bindings[33],
                (LinearLayout) bindings[34]);
        // llRed and rvPackage are pointed at the same objects as bannerLayout and listView.
        llRed = bannerLayout;
        rvPackage = listView;
        rlPay = (View) bindings[35];
        tvAgree = (TextView) bindings[36];
        btnVipAgreement = (TextView) bindings[37];
        ivRedClose = (ImageView) bindings[38];
        tvTag = (ImageView) bindings[39];
        tvTitle = (TextView) bindings[40];
        // Slot 41 holds a binding, not a view, which is why the tag-clearing loop below stops at
        // index 40.
        packageList = (VipPayWayBinding) bindings[41];
        // Links the included binding to this one as its container.
        setContainedBinding(packageList);
        for (int i = 0; i < 41; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(VipActionListener viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child here keeps its views from going stale when the whole page is
        // rebound.
        packageList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is declined; the model can only be set through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setViewModel that arrives during
            // this pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The model is read once into a final local, so every lambda below captures the same
            // instance even if setViewModel runs again. With a null model, each listener is set to
            // null.
            final VipActionListener listener = mViewModel;
            closeButton.setOnClickListener(listener == null ? null : v -> listener.exit());
            rlPay.setOnClickListener(listener == null ? null : v -> listener.onPayWechat());
            packageList.payWxLayout.setOnClickListener(listener == null ? null : v -> listener.onPayAli());
            packageList.payAliLayout.setOnClickListener(listener == null ? null : v -> listener.onAgreementClick());
        }
        // Runs the included layout's pending bindings after this page's listeners are in place.
        executeBindingsOn(packageList);
    }
}
