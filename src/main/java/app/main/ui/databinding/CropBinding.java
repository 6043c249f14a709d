/*
 * Abstract base for a crop layout binding. Its constructor only forwards the component, the root
 * and the local field count to ViewDataBinding, and it keeps no view reference.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CropBinding extends ViewDataBinding {

    public CropBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, com.solnoren.aiocr.ui.view.CropView clipImage) {
        super(bindingComponent, root, localFieldCount);
    }
}
