/*
 * Handles Hilt setup for this spec fragment. On the first attach it wraps the host context, lazily
 * creates a component manager, and injects through CustomSpecInjector with the fragment cast to
 * CustomSpecFragment. From then on the wrapped context backs getContext and the inflater.
 * AppContextHolder.createViewModelFactory can supply the default ViewModel factory, and the
 * superclass factory is used when it returns null.
 */
package app.ocr.main.ui.fragment.identification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;

public abstract class SpecInfoHiltFragment<T extends androidx.databinding.ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    
    /**
     * Remains null until inject assigns it. A non-null value means injection has already run.
     */
    public ContextWrapper componentContext;
    
    /**
     * Volatile so the unlocked read in generatedComponent never sees a partly published manager.
     */
    public volatile FragmentComponentManager componentManager;
    
    public final Object componentLock = new Object();
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the manager is created at most once and reused afterwards.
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
        // Both onAttach overloads call inject, and this check keeps injection to a single run.
        if (componentContext == null) {
            // Reads the superclass context directly, since this class's getContext returns the
            // null field at this point.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            CustomSpecInjector injector = ((CustomSpecInjector) (generatedComponent()));
            // The runtime object must be a CustomSpecFragment for this cast to succeed.
            injector.injectCustomSpecFragment((CustomSpecFragment) this);
        }
    }
    
    @Override
    public Context getContext() {
        // Null until the fragment is attached.
        return componentContext;
    }
    
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory factory = AppContextHolder.createViewModelFactory(this);
        // Falls back to the superclass factory on null.
        return factory == null ? super.getDefaultViewModelProviderFactory() : factory;
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        // inject depends on the host context that the superclass attach provides, hence this
        // order.
        super.onAttach(context);
        inject();
    }
    
    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context with this fragment before building the returned inflater.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @SuppressWarnings(value = "deprecation")
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Allows the first attach, or a repeat attach from the activity already inside
        // componentContext. A different activity fails the check.
        AppContextHolder.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
    
}
