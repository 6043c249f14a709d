/*
 * Concrete binding for a tabbed screen with a back button, a TabLayout, a ViewPager and a
 * RelativeLayout title container, all under a LinearLayoutCompat root. The title container
 * includes a layout bound through an ActionHolder header. It binds two variables, a title string
 * and a click listener; each setter stores the value, ORs its bit into pendingFlags, notifies
 * observers and requests a rebind. executeBindings consumes the flags, pushes the listener to the
 * back button and header and the title to the header, then runs the header's own bindings.
 * invalidateAll and hasPendingBindings both reach into the header.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
public class TitledTabsBinding extends TabPagerBinding4 {

    /**
     * Describes the included layouts; 6 is the total slot count, matching the mapBindings call
     * below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIds;
    public long pendingFlags;
    public final LinearLayoutCompat tabsLayout;
    public final RelativeLayout titleContainer;

    static {
        // Places the included layout named layout_title inside slot 1, the title container, and
        // keeps its binding in slot 3.
        includes.setIncludes(1, new String[]{"layout_title"}, new int[]{3}, new int[]{2131493544});
        viewIds = new SparseIntArray();
        // These two ids fill slots 4 and 5, which the private constructor casts to TabLayout and
        // ViewPager.
        viewIds.put(2131298106, 4);
        viewIds.put(2131298549, 5);
    }

    public TitledTabsBinding(DataBindingComponent component, View view) {
        // Six slots in total: 0 is the root, 1 the title container, 2 the back button, 3 the
        // included header, and 4 and 5 come from the id map.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, viewIds));
    }

    // Receives the views found by a single mapBindings pass.
    private TitledTabsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Passes slots 2, 4, 3 and 5, cast as back button, TabLayout, header binding and
        // ViewPager.
        super(component, view, 1, (AppCompatImageButton) bindings[2], (TabLayout) bindings[4], (ActionHolder) bindings[3], (ViewPager) bindings[5]);
        // -1 marks everything pending until invalidateAll below sets 8.
        this.pendingFlags = -1;
        this.backButton.setTag(null);
        this.tabsLayout = (LinearLayoutCompat) bindings[0];
        this.tabsLayout.setTag(null);
        this.titleContainer = (RelativeLayout) bindings[1];
        this.titleContainer.setTag(null);
        // Links the included header to this binding so its rebind requests go through this one;
        // skipped when the slot is empty.
        if (this.header != null) {
            setContainedBinding(this.header);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so pending work in the included header alone also
        // makes this return true.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids are not flag bits: id 8 sets the title, which flags bit 2, and id 2 sets
        // the click handler, which flags bit 4. Any other id returns false.
        if (8 == variableId) {
            setTitle((String) variable);
        } else {
            if (2 != variableId) {
                return false;
            }
            setClickHandler((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // The OR keeps any title or full-rebind bits already pending.
            this.pendingFlags |= 4;
        }
        // Notifies with variable id 2, the same id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            // Copying and clearing under the lock means a setter that runs during this pass flags
            // the next one.
            this.pendingFlags = 0;
        }
        String title = this.title;
        View.OnClickListener clickHandler = this.clickHandler;
        // Flag 8 requests a full rebind, 2 marks the title and 4 the click handler.
        long dirtyFlags2 = dirtyFlags & 10;
        // 12 covers bits 4 and 8. After invalidateAll, dirtyFlags is 8, so this test and the title
        // test both pass; after setTitle alone it is 2, and 2 & 12 is 0, so the listeners stay as
        // they are.
        if ((dirtyFlags & 12) != 0) {
            this.backButton.setOnClickListener(clickHandler);
            this.header.setClickListener(clickHandler);
        }
        // 10 covers bits 2 and 8; after setClickHandler alone, 4 & 10 is 0, so the title is not
        // rewritten.
        if (dirtyFlags2 != 0) {
            this.header.setTitleText(title);
        }
        // Runs the header's pending bindings on every pass, after the values above were pushed to
        // it.
        executeBindingsOn(this.header);
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // The OR keeps a pending handler or full-rebind bit; the notification below uses
            // variable id 8.
            this.pendingFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing drops the separate title and handler bits, since a
            // full rebind makes both tests in executeBindings pass.
            this.pendingFlags = 8;
        }
        // The header is invalidated too, so both bindings refresh on the next pass.
        this.header.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
