/*
 * Abstract Hilt base for HomeToolsFragment. Attaching runs inject() once. It wraps the original
 * context and hands the fragment to the lazily created component, cast to HomeToolsCallback,
 * through onToolsReady. The wrapper then serves getContext() and the inflater, and
 * AppContextHolder's view-model factory takes priority over the default.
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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import com.solnoren.aiocr.ui.fragment.home.HomeToolsFragment;

/**
 * 为HomeToolsFragment提供Hilt依赖注入的基类
 */
public abstract class HomeToolsBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null before the first inject(); once set, later inject() calls do nothing.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the double-checked creation below is seen in full by other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization after creation, and the locked check keeps two
        // racing threads from both constructing a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void inject() {
        // Guards against the second call that comes from the other onAttach overload.
        if (contextWrapper == null) {
            // super.getContext() is used because this class's getContext() returns the wrapper,
            // which is not yet set.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            ((HomeToolsCallback) generatedComponent()).onToolsReady((HomeToolsFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null until the fragment has been attached.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from AppContextHolder is used when present; otherwise the default factory is
        // returned.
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
        // Builds the inflater from a Hilt-wrapped context, so views see the fragment's injected
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // This holds only if no wrapper exists yet or the wrapper traces back to this same
        // activity.
        AppContextHolder.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
