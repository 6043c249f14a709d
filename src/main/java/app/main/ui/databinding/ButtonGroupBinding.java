/*
 * Binds one View.OnClickListener to ten buttons. The constructor resolves the views, clears their
 * binding tags and registers itself on the root. setVariable stores a new listener and flags it,
 * and a later executeBindings pushes that listener to every button. The dirtyFlags field, guarded
 * by synchronized(this), records what changed between a rebind request and the next pass.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class ButtonGroupBinding extends ButtonGridBinding  {

    public final android.widget.LinearLayout rootLayout;

    public ButtonGroupBinding(DataBindingComponent component, View view) {
        // mapBindings fills an 11-slot array from binding tags, with no includes and no id map;
        // slot 0 is the root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, null));
    }

    private ButtonGroupBinding(DataBindingComponent component, View view, Object[] views) {
        // Argument order follows the parent constructor, not slot numbering; for example slot 4 is
        // passed third and slot 10 sixth.
        super(component, view, 0
              , (Button)views[1]
              , (Button)views[2]
              , (Button)views[4]
              , (Button)views[5]
              , (Button)views[3]
              , (Button)views[10]
              , (Button)views[7]
              , (Button)views[8]
              , (Button)views[6]
              , (Button)views[9]);
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonFour.setTag(null);
        this.buttonFive.setTag(null);
        this.buttonSix.setTag(null);
        this.buttonSeven.setTag(null);
        this.buttonEight.setTag(null);
        this.buttonNine.setTag(null);
        this.buttonTen.setTag(null);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is handled; any other id returns false, so the caller knows the
            // variable was not set here.
            if (1 == variableId) {
                this.clickListener = (View.OnClickListener) variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags under the lock means a change that arrives during
            // this pass raises a fresh flag and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers a new listener (0x1) and full invalidation (0x2). After construction the
        // flags are 0x2, so the first pass sets the current listener on all ten buttons, even if
        // it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.buttonOne.setOnClickListener(clickListener);
            this.buttonTwo.setOnClickListener(clickListener);
            this.buttonThree.setOnClickListener(clickListener);
            this.buttonFour.setOnClickListener(clickListener);
            this.buttonFive.setOnClickListener(clickListener);
            this.buttonSix.setOnClickListener(clickListener);
            this.buttonSeven.setOnClickListener(clickListener);
            this.buttonEight.setOnClickListener(clickListener);
            this.buttonNine.setOnClickListener(clickListener);
            this.buttonTen.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, which drops a pending 0x1; the next pass still
                // applies the listener because 0x2 alone passes the 0x3 test.
                dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mClickListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
