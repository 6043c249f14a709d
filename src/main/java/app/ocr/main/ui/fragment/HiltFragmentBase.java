package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.PdfOcrFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;

/**
 * Base class for Fragments with Hilt dependency injection.
 */
public abstract class HiltFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    
    /**
     * Stays null until the first inject(); getContext() returns this field, so it gives null
     * before attach.
     */
    public ContextWrapper baseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through an FragmentContextWrapper built from the parent inflater and this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the default factory only when AppContextHolder returns null.
        ViewModelProvider.Factory hiltFactory = AppContextHolder.getHiltViewModelFactory(this);
        if (hiltFactory != null) {
            return hiltFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets other threads see a fully built
        // FragmentComponentManager, and the lock creates it at most once.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void inject() {
        // A non-null baseContext marks injection as done, so repeated attach calls inject only
        // once.
        if (baseContext == null) {
            Context superContext = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(superContext, this);
            // Inject into this fragment
            PdfOcrInjector injector = (PdfOcrInjector) generatedComponent();
            // Throws ClassCastException unless the subclass is a PdfOcrFragment.
            injector.inject((PdfOcrFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context baseContext = this.baseContext;
        // A repeat attach passes only if the stored context resolves, through FragmentComponentManager.findActivity,
        // to this same activity.
        AppContextHolder.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
