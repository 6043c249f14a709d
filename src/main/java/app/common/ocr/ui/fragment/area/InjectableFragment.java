/*
 * Abstract binding fragment base that wires Hilt injection by hand. The first attach wraps the
 * host context in a component-aware wrapper, builds the fragment component lazily, and hands this
 * fragment to the component's AutoMeasureCallback. Because of that cast, a subclass must be an
 * AutoMeasureFragment. getContext then returns the wrapper, the layout inflater is wrapped the
 * same way, and the view model factory comes from AppContextHolder when it supplies one.
 */
package app.common.ocr.ui.fragment.area;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.area.AutoMeasureFragment;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt 注入的 Fragment 基类。
 */
public abstract class InjectableFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created on the first generatedComponent call; it is volatile so that the double-checked lock
     * below publishes it fully to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stays null until the first attach; once it is set, injectIfNecessary skips any later
     * injection.
     */
    public ContextWrapper injectedContext;

    public final void injectIfNecessary() {
        if (this.injectedContext == null) {
            // super.getContext is needed because this class's getContext returns the wrapper,
            // which is still null at this point.
            Context context = super.getContext();
            this.injectedContext = FragmentComponentManager.createContextWrapper(context, this);
            ((AutoMeasureCallback) generatedComponent()).onFragmentReady((AutoMeasureFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory customFactory = AppContextHolder.getViewModelFactory(this);
        // Falls back to the base factory only when AppContextHolder returns null for this
        // fragment.
        return customFactory != null ? customFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        return this.injectedContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.injectedContext;
        // A second attach to a different activity fails this check, because the wrapper and
        // component from the first attach are kept.
        AppContextHolder.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
