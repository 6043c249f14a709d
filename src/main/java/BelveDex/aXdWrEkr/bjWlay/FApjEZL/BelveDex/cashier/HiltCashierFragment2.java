/*
 * Abstract base that wires Hilt injection into a cashier fragment. Attaching triggers inject(),
 * which wraps the original context for Hilt and has the lazily built fragment component inject the
 * fragment. The wrapper then backs getContext() and the layout inflater, and a view-model factory
 * from AppContextHolder is preferred when one exists.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.core.ocr.ui.viewmodel.AppContextHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import com.solnoren.aiocr.ui.fragment.cashier.BaseCashierFragment;

/**
 * 为收银台页面提供Hilt依赖注入的基类
 */
public abstract class HiltCashierFragment2<T extends ViewDataBinding> extends BaseCashierFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first inject(); its being set is what marks injection as done.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so that the double-checked creation in generatedComponent() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * The null check makes this run once, even though both onAttach overloads call it during one
     * attach.
     */
    public final void inject() {
        if (contextWrapper == null) {
            // super.getContext() is used because the override below returns contextWrapper, which
            // is still null here.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            ((CashierChildInjector) generatedComponent()).injectCashierChild((NewUserVipPage) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach, because the wrapper is only created in inject().
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A non-null factory from AppContextHolder takes priority; otherwise the fragment's
        // default factory is used.
        ViewModelProvider.Factory factory = AppContextHolder.getViewModelFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Rewraps the inflater's context so views inflated for this fragment see the Hilt fragment
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The condition holds when no wrapper exists yet or when the wrapper already belongs to
        // this same activity, so a reattach to a different activity is reported.
        AppContextHolder.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
