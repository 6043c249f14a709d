/*
 * Wires the settings fragment into Hilt. When first attached it wraps the host context, fetches
 * the generated component and calls SettingFragmentInjector.inject with itself cast to
 * RCSettingFragment, so only that class may extend it. The component manager is created once,
 * lazily and under componentLock. The wrapped context is then returned by getContext and used for
 * every layout inflater. View models get the AppContextHolder factory when one exists.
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

import com.solnoren.aiocr.ui.fragment.RCSettingFragment;

/**
 * Injectable base of {@link RCSettingFragment}: wraps the fragment context and injects the fragment on attach.
 */
public abstract class InjectableSettingFragmentBase<T extends ViewDataBinding> extends app.ocr.base.fragment.BaseBindingFragment<T>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so a manager built inside the lock is fully visible to threads that skip the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Null before attach; a set value means the fragment is already injected.
     */
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectIfNecessary() {
        // Both onAttach overloads end up here, and this null check lets only the first call
        // inject.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((SettingFragmentInjector) generatedComponent()).inject((RCSettingFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Hands out the wrapper, so callers get null before the fragment is attached.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // When the holder gives no factory, the superclass default is used.
        ViewModelProvider.Factory factory = AppContextHolder.getDefaultFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views built here see the fragment-bound wrapper.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checks that a repeated attach reaches the same activity the existing wrapper was made
        // for.
        AppContextHolder.checkState(
                componentContext == null ||
                        dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
