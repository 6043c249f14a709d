/*
 * Binds an image-editing layout that declares no variables. The constructor looks up twenty views
 * into an array, casts them and passes them to FilterPanelBinding's constructor. It then tags the
 * root with this binding and marks it dirty. The dirty flag is the only state: invalidateAll sets
 * it, requestRebind schedules executeBindings, and executeBindings just clears it.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.hd.rectificationlib.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class ImageEditBinding extends FilterPanelBinding {
    /**
     * View id to array slot, with slot 0 reserved for the root, so these nineteen entries use
     * slots 1 to 19. Two keys come from the library's own R class instead of plain numbers.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so bindings already count as pending before the constructor runs
     * invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        viewIds.put(2131296919, 1);
        viewIds.put(2131298349, 2);
        viewIds.put(2131298543, 3);
        viewIds.put(2131297973, 4);
        viewIds.put(2131298544, 5);
        viewIds.put(2131297974, 6);
        viewIds.put(R.id.view3, 7);
        viewIds.put(2131297971, 8);
        viewIds.put(R.id.view4, 9);
        viewIds.put(2131297972, 10);
        viewIds.put(2131297292, 11);
        viewIds.put(2131297846, 12);
        viewIds.put(2131296429, 13);
        viewIds.put(2131296430, 14);
        viewIds.put(2131296431, 15);
        viewIds.put(2131296432, 16);
        viewIds.put(2131296533, 17);
        viewIds.put(2131298252, 18);
        viewIds.put(2131296596, 19);
    }

    public ImageEditBinding(DataBindingComponent component, View view) {
        // Twenty slots: the root plus the nineteen ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, null, viewIds));
    }

    private ImageEditBinding(DataBindingComponent component, View view, Object[] objects) {
        // Views go to the base constructor in its own parameter order, not by slot. For example,
        // the four radio buttons are slots 13 to 16 and come first, while slot 1 comes seventh.
        super(component, view, 0, (RadioButton)objects[13], (RadioButton)objects[14], (RadioButton)objects[15], (RadioButton)objects[16], (Button)objects[17], (Button)objects[19], (GPUImageView)objects[1], (ImageView)objects[11], (RadioGroup)objects[12], (SeekBar)objects[8], (SeekBar)objects[10], (SeekBar)objects[4], (SeekBar)objects[6], (TextView)objects[18], (TextView)objects[2], (LinearLayout)objects[3], (LinearLayout)objects[5], (LinearLayout)objects[7], (LinearLayout)objects[9]);
        this.rootLayout = (LinearLayout)objects[0];
        this.rootLayout.setTag((Object)null);
        // Stores this binding on the root so the data binding library can fetch it back from the
        // view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come last, after every field is set. It sets the flag to 1 and asks for a rebind.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id and keeps no value, because there is nothing to bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }
}
