/*
 * Hilt base for the crop-one fragment. On attach it wraps the host context, lazily builds a single
 * FragmentComponentManager and passes this fragment, cast to CropOneFragment, to the component's
 * acceptCropOneFragment. getContext and onGetLayoutInflater both expose the wrapped context.
 * Attach has to come first, because getContext is null before it.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.CropOneFragment;
import com.solnoren.aiocr.ui.fragment.RCBaseCropFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.core.ocr.ui.viewmodel.AppContextHolder;

public abstract class HiltCropOneBaseFragment<T extends ViewDataBinding> extends RCBaseCropFragment<T>  implements GeneratedComponentManager<Object> {

    /**
     * Monitor used only by generatedComponent; final and assigned in the constructor, so it exists
     * before any caller arrives.
     */
    public final Object componentLock;
    /**
     * Null until the first attach; serves as the marker that injection already happened.
     */
    public ContextWrapper baseContext;
    public volatile FragmentComponentManager componentManager;

    /**
     * Double-checked locking on the volatile field, so concurrent callers create only one
     * FragmentComponentManager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        // Both onAttach overloads can fire for one attach, so this guard keeps injection to the
        // first; the raw context comes from super.getContext() since this class's getContext still
        // returns null here.
        if (this.baseContext == null) {
            Context context = super.getContext();
            this.baseContext = FragmentComponentManager.createContextWrapper(context, this);
            // The component must implement CropOneFragmentConsumer and this object must be a
            // CropOneFragment, or the casts throw ClassCastException.
            Object component = generatedComponent();
            ((CropOneFragmentConsumer) component).acceptCropOneFragment((CropOneFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = AppContextHolder.getViewModelFactory(this);
        // Falls back to the superclass factory only when AppContextHolder returns null.
        return viewModelFactory != null? viewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through an FragmentContextWrapper wrapper instead of the plain parent inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // After the first attach, the activity found in the wrapped context must match this
        // activity; attaching to another one makes the condition false.
        AppContextHolder.checkState(this.baseContext == null || FragmentComponentManager.findActivity(this.baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public HiltCropOneBaseFragment() {
        super();
        Object object = new Object();
        this.componentLock = object;
    }
}
