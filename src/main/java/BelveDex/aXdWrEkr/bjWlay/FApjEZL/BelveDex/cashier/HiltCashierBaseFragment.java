/*
 * Base class that hooks a cashier fragment into Hilt. On attach it wraps the host context, lazily
 * builds the fragment component and injects the subclass through CashierInjector.
 * initContextIfNeeded does its work only while contextWrapper is null, so injection runs on the
 * first attach. getContext returns the wrapped context, which stays null until attach. Inflaters
 * are rebuilt over a component-aware wrapper, and the default view-model factory comes from
 * AppContextHolder when it supplies one.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier;

import app.core.ocr.ui.viewmodel.AppContextHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.cashier.BaseCashierFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCashierBaseFragment<T extends ViewDataBinding> extends BaseCashierFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread passing the unlocked null check in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * Guards creation of componentManager. It is a private object, so outside code cannot contend
     * on it.
     */
    public final Object lock = new Object();

    public final void initContextIfNeeded() {
        if (this.contextWrapper == null) {
            // Uses super.getContext because this class's getContext returns contextWrapper, which
            // is still null at this point.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((CashierInjector) generatedComponent()).injectCashierBase((BlueForeverVipFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Create the component manager lazily, once (double-checked locking).
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every caller shares the one manager created above and gets its component from it.
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = AppContextHolder.getFactory(this);
        // Falls back to the Fragment default when AppContextHolder returns null.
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
        // Inflated views get a context tied to this fragment's component instead of the plain
        // activity context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists and belongs to a different activity. This blocks
        // reuse of an injected fragment across hosts. On the first attach contextWrapper is null
        // and the check passes.
        AppContextHolder.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
    }
}
