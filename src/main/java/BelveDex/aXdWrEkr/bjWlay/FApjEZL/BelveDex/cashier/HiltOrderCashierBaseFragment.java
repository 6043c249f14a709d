/*
 * Hilt wiring for OrderCashierFragment, built on BaseBindingFragment rather than the cashier base.
 * On the first attach, initContextIfNeeded wraps the host context and injects through
 * OrderCashierFragmentInjector. The fragment component is created once, behind double-checked
 * locking. getContext exposes the wrapper, or null before attach, and inflaters are rebuilt over a
 * component-aware context. The default view-model factory comes from AppContextHolder when
 * available.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.cashier.OrderCashierFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltOrderCashierBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so the unlocked first check in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();

    @Override
    public final Object generatedComponent() {
        // Create the component manager lazily, once (double-checked locking).
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    // Only one FragmentComponentManager is ever stored per instance. The second
                    // null check inside the lock stops a racing thread from replacing it.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextIfNeeded() {
        if (this.contextWrapper == null) {
            // super.getContext is needed here, because this class's getContext returns the wrapper
            // that is being created.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((OrderCashierFragmentInjector) generatedComponent()).injectOrderCashierFragment((OrderCashierFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = AppContextHolder.getFactory(this);
        // Falls back to the Fragment default whenever AppContextHolder gives null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive this fragment's component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes on the first attach, when contextWrapper is null. Later attaches must come from
        // the same activity the wrapper was made for.
        AppContextHolder.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
    }
}
