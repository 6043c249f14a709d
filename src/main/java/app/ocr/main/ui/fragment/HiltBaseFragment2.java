/*
 * Base for data-binding fragments that take part in Hilt injection. On attach it wraps the host
 * context in a Hilt fragment context wrapper and injects the fragment through the generated
 * component. From then on, getContext returns that wrapper and layout inflation uses it. The
 * component manager is built lazily under a lock, and view model creation prefers a factory from
 * AppContextHolder, falling back to the default one.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import com.solnoren.aiocr.ui.fragment.QuickTransformResultDecryptionFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment2<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first attach and is the only guard in injectFragment, so injection
     * happens once per fragment instance.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void injectFragment() {
        // Both onAttach overloads call this method, and this null check stops the second call from
        // injecting again.
        if (componentContext == null) {
            Context trueContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(trueContext, this);
            ((DecryptionFragmentConsumer) generatedComponent()).acceptDecryptionFragment((QuickTransformResultDecryptionFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null before the first attach, because the wrapper is only set in injectFragment.
        return componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = AppContextHolder.getFragmentFactory(this);
        if (factory == null) {
            factory = super.getDefaultViewModelProviderFactory();
        }
        return factory;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // This second check, inside the lock, stops two threads from each building a
                // manager. The field is volatile so that other threads see the published manager
                // fully built.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A repeat attach is accepted only if the stored wrapper resolves to the same activity; a
        // different activity fails this state check.
        AppContextHolder.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }
}
