/*
 * Gives a crop fragment its own Hilt component and injects it once, when it first attaches. Both
 * onAttach overloads call inject(), which wraps the host context and passes this fragment to the
 * component. The wrapper field also marks that injection is done, so later calls do nothing.
 * getContext and the layout inflater both expose wrapped contexts, and view models use
 * AppContextHolder's factory when it returns one.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.core.ocr.ui.viewmodel.AppContextHolder;
import com.solnoren.aiocr.ui.fragment.RCBaseCropFragment;
import com.solnoren.aiocr.ui.fragment.ScanMoreFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseCropInjectFragment<T extends ViewDataBinding> extends RCBaseCropFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * generatedComponent writes this at most once, under componentLock; volatile lets the unlocked
     * first check see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: if two threads make the first call at once, only one
        // FragmentComponentManager is created, and later calls skip the lock.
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
        // contextWrapper stays null until the first injection, so this block runs once per
        // instance; the cast below needs the runtime type to be ScanMoreFragment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ScanMoreFragmentConsumer) generatedComponent()).acceptScanMoreFragment((ScanMoreFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null until onAttach has run inject().
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = AppContextHolder.getDefaultFactory(this);
        // Example: if AppContextHolder returns null, the superclass factory is used.
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped for this fragment's
        // component, not the plain inflater context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        boolean attachAllowed = false;
        // A second attach is allowed only if the stored wrapper resolves to this same activity
        // object; the first attach is always allowed.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            attachAllowed = true;
        }
        AppContextHolder.checkState(attachAllowed, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
