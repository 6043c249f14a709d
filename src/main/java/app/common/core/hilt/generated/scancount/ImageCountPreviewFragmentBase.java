/*
 * Base for a data-binding fragment wired to Hilt through a FragmentComponentManager that is
 * created on first use. The first attach wraps the incoming context, saves it, and has the
 * component, cast to ImageCountPreviewInjector, inject this object as an
 * ImageCountPreviewFragment. Any later attach finds the saved context and skips injection.
 * getContext exposes the saved wrapper, inflaters are wrapped the same way, and view models use
 * AppContextHolder's factory before the inherited one.
 */
package app.common.core.hilt.generated.scancount;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import com.solnoren.aiocr.ui.fragment.scancount.ImageCountPreviewFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ImageCountPreviewFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Doubles as the marker that injection happened, and it is also what getContext returns. It is
     * null until the first onAttach.
     */
    public ContextWrapper injectedContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Checked twice, outside and inside the lock, so concurrent first calls build a single
        // manager. The volatile field makes the unlocked read see a fully built one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (this.injectedContext == null) {
            // The wrapper is stored before inject runs. The casts require this to be an
            // ImageCountPreviewFragment and the component an ImageCountPreviewInjector, or they
            // throw ClassCastException.
            this.injectedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ImageCountPreviewInjector) generatedComponent()).injectPreviewFragment((ImageCountPreviewFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return this.injectedContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = AppContextHolder.getFragmentFactory(this);
        // Falls back to the inherited factory when AppContextHolder has none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Returns an inflater over a wrapped context so inflated views see the component-managed
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.injectedContext;
        // Only the activity behind the stored context may attach again. When nothing is stored
        // yet, the condition is true.
        AppContextHolder.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
