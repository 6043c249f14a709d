/*
 * Lets a data-binding fragment take part in Hilt injection. It builds one fragment component
 * manager lazily, wraps the host context on first attach, and injects through the generated
 * component. That wrapped context is then what getContext returns and what inflation uses. Only
 * PdfFileSelectFragment may extend it, since injection casts this to that class.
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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Injectable base of {@link PdfFileSelectFragment}: wraps the fragment context and injects the fragment on attach.
 */
public abstract class InjectableFragmentBase<T extends ViewDataBinding> extends app.ocr.base.fragment.BaseBindingFragment<T>
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Null until the first attach; it also marks that injection has already run.
     */
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectIfNecessary() {
        // The wrapper is assigned before injecting, so a second attach callback finds it set and
        // skips injection.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ResultCallback) generatedComponent()).accept((PdfFileSelectFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach rather than the superclass context.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the superclass factory only when the holder returns none.
        ViewModelProvider.Factory factory = AppContextHolder.getDefaultFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only if nothing is attached yet or the wrapped context resolves to this same
        // activity.
        AppContextHolder.checkState(
                componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
