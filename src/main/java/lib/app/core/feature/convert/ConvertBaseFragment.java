/*
 * Hilt fragment base. generatedComponent builds a FragmentComponentManager lazily under
 * double-checked locking, and the first attach wraps the host context and injects
 * ImageConvertFragment through that component. Afterwards getContext and the layout inflater hand
 * out component-wrapped contexts. The ViewModel factory comes from ActivityViewModelFactories when
 * it supplies one, and initView forwards to bindView.
 */
package lib.app.core.feature.convert;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.ImageConvertFragment;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import app.ocr.main.ui.fragment.ImageConvertFragmentInjector;
import com.app.shared.ui.lifecycle.ActivityViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for ImageConvertFragment. It owns its Hilt fragment component and injects into it once, on
 * the first attach; the page sets its views up in {@link #bindView}.
 */
public abstract class ConvertBaseFragment extends BaseBindingFragment<ViewDataBinding> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; once set it marks that injection has already run.
     */
    public ContextWrapper componentContext;
    /**
     * volatile so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public abstract void bindView(ViewDataBinding dataBinding);

    @Override
    public void initView(ViewDataBinding dataBinding) {
        bindView(dataBinding);
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so two threads racing here build only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNecessary() {
        // Both onAttach overloads call this method; the null check keeps injection to a single
        // run.
        if (this.componentContext == null) {
            // The cast to ImageConvertFragment below makes any other subclass throw
            // ClassCastException here.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ImageConvertFragmentInjector) generatedComponent()).injectImageConvertFragment((ImageConvertFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach the result is null; after it, the component wrapper is returned instead of
        // the host context.
        if (super.getContext() == null) {
            return null;
        }
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory hiltViewModelFactory = ActivityViewModelFactories.createFactory(this);
        // Falls back to the fragment's default factory when createFactory returns null.
        return hiltViewModelFactory != null ? hiltViewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so super.getContext() already holds the host for the wrapper.
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the inflater's context with this fragment, so inflated views get a component-aware
        // context rather than the bare activity.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach, or when the stored wrapper still belongs to this same
        // activity; it is handed to checkState with the retention message.
        boolean sameActivity = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
        AppContextHolder.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
