/*
 * Provides a generic data-binding fragment base that hooks Hilt injection into the fragment
 * lifecycle. On attach, it wraps the host context in a Hilt context wrapper, stores it in
 * baseContext and injects the fragment through a lazily built FragmentComponentManager. getContext
 * and onGetLayoutInflater then hand out wrapped contexts, so view inflation and context lookups
 * resolve through that wrapper. The component manager is created once under componentLock and
 * published through a volatile field. ViewModel factories come from AppContextHolder when it
 * supplies one, and otherwise from the superclass default.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import com.solnoren.aiocr.ui.fragment.home.MainFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper baseContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two racing threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // The null check makes this idempotent, so if both onAttach overloads run during one
        // attach, injection still happens only once.
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((FragmentInjector) generatedComponent()).injectMainFragment((MainFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null until initializeComponentContext has set baseContext during onAttach.
        return baseContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = AppContextHolder.getViewModelFactory(this);
        if (defaultFactory != null) {
            return defaultFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattaching to a different activity: once baseContext is set, the activity found
        // from it must be the one passed in now, while a first attach passes because baseContext
        // is still null.
        AppContextHolder.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
