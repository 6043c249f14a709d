/*
 * Turns a ConfirmCallback item into click actions on two layouts of an inflated view. The
 * constructor maps the root's views into 31 slots, hands them to the superclass fields, clears the
 * layout tags and forces a first bind. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the bits, points two reusable Function0 wrappers
 * at the item and installs them with setOnClickAction. The setters, invalidateAll,
 * hasPendingBindings and executeBindings touch dirtyFlags only inside synchronized(this), so a
 * setter that races a bind leaves its bit set for the next pass.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binds one ConfirmCallback item to two views as callbacks. contentLayout gets the onConfirm callback
 * and tagsLayout the onCancel callback.
 */
public class DetailPageBinding3 extends HomeContentBinding  {

    /**
     * Keys are view ids and values are the slots that mapBindings fills for them. Slots 0 to 2 are
     * absent because those views are found by their layout tags instead.
     */
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();

        // Each index must agree with the cast in the private constructor, so slot 3 has to hold a
        // CardView and slot 29 a RecyclerView.
        viewIndexMap.put(2131296890, 3);
        viewIndexMap.put(2131297245, 4);
        viewIndexMap.put(2131297303, 5);
        viewIndexMap.put(2131298348, 6);
        viewIndexMap.put(2131298241, 7);
        viewIndexMap.put(2131298306, 8);
        viewIndexMap.put(2131298434, 9);
        viewIndexMap.put(2131297285, 10);
        viewIndexMap.put(2131298431, 11);
        viewIndexMap.put(2131298430, 12);
        viewIndexMap.put(2131297529, 13);
        viewIndexMap.put(2131296549, 14);
        viewIndexMap.put(2131297438, 15);
        viewIndexMap.put(2131297432, 16);
        viewIndexMap.put(2131297501, 17);
        viewIndexMap.put(2131298302, 18);
        viewIndexMap.put(2131298324, 19);
        viewIndexMap.put(2131298388, 20);
        viewIndexMap.put(2131298334, 21);
        viewIndexMap.put(2131296457, 22);
        viewIndexMap.put(2131298547, 23);
        viewIndexMap.put(2131297439, 24);
        viewIndexMap.put(2131297573, 25);
        viewIndexMap.put(2131297183, 26);
        viewIndexMap.put(2131297472, 27);
        viewIndexMap.put(2131297124, 28);
        viewIndexMap.put(2131297723, 29);
        viewIndexMap.put(2131298337, 30);
    }

    public DetailPageBinding3.OnCancelCallback onCancelCallback;
    public DetailPageBinding3.OnConfirmCallback onConfirmCallback;
    /**
     * Bit 0x1 marks a changed item and bit 0x2 a full rebind. The starting -1 is overwritten by
     * invalidateAll before the constructor returns.
     */
    public long dirtyFlags = -1;
    @NonNull


    public final android.widget.LinearLayout mboundView2;

    public DetailPageBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots, one more than the highest index (30) in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIndexMap));
    }

    /**
     * Casts each slot to the type the matching superclass parameter expects, in parameter order.
     * If the layout changes a view's type, construction fails with a ClassCastException.
     */
    private DetailPageBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (android.widget.TextView) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.view.View) bindings[23]

        );
        this.contentLayout.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.tagsLayout.setTag(null);
        // Stores this binding under the dataBinding key so it can be found again from the root
        // view alone.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x2, so the first executeBindings runs the listener block even before any item
        // is set and passes null to setOnClickAction for both views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id returns false and leaves the item unchanged, and a
        // value that is not a ConfirmCallback fails the cast.
        if (2 == variableId) {
            setItem((BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.ConfirmCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.ConfirmCallback Item) {
        this.item = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll until the next bind clears both bits.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and zeroes them in one locked step. A setItem that arrives mid-bind
        // therefore leaves a fresh bit and a new rebind request instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.ConfirmCallback item = this.item;
        DetailPageBinding3.OnCancelCallback itemOnCancelCallback = null;
        DetailPageBinding3.OnConfirmCallback itemOnConfirmCallback = null;

        // The 0x3 mask covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3
        // = 2, so the block runs. After only setItem they are 0x1, which runs it too.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both locals stay null, so the views receive null actions rather
                // than wrappers whose target is null.
                if (item != null) {
                    // the listener objects are created once and then pointed at the current item
                    itemOnCancelCallback = (onCancelCallback == null) ? (onCancelCallback = new OnCancelCallback()) : onCancelCallback;
                    itemOnCancelCallback.target = item;
                    itemOnConfirmCallback = (onConfirmCallback == null) ? (onConfirmCallback = new OnConfirmCallback()) : onConfirmCallback;
                    itemOnConfirmCallback.target = item;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // OnConfirmCallback calls onConfirm and OnCancelCallback calls onCancel.
            // Swapping these two lines swaps which view confirms and which cancels.
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.contentLayout, itemOnConfirmCallback);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.tagsLayout, itemOnCancelCallback);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so a pending 0x1 is dropped. This changes nothing, because
            // the 0x3 mask treats both bits alike.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Adapts a ConfirmCallback to a Kotlin no-argument function for setOnClickAction. target must
     * be set before invoke, and executeBindings sets it before passing the wrapper on.
     */
    public static class OnCancelCallback implements kotlin.jvm.functions.Function0 {
        public BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.ConfirmCallback target;
        @Override
        public java.lang.Object invoke() {
            target.onCancel();
            return null;
        }
    }
    public static class OnConfirmCallback implements kotlin.jvm.functions.Function0 {
        public BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.ConfirmCallback target;
        @Override
        public java.lang.Object invoke() {
            target.onConfirm();
            return null;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to react to.
        return false;
    }
}
