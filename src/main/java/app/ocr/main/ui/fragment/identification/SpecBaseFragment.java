/*
 * Supplies the Hilt plumbing and page hooks for the ID-photo spec page. generatedComponent builds
 * one component manager on demand. The first attach wraps the host context and hands this
 * fragment, cast to IdPhotoMaskFragment, to the component cast as IdPhotoMaskInjector.
 * readArguments and isStatusBarEnabled forward to initArgs and hasToolbar, whose defaults do
 * nothing and keep the spacer, so subclasses override those hooks instead.
 */
package app.ocr.main.ui.fragment.identification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.core.ocr.ui.viewmodel.AppContextHolder;
import app.ocr.base.fragment.BaseBindingFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the ID-photo spec page shown on the camera screen: injects it once on attach, hands
 * the arguments to initArgs and leaves the status-bar spacer to hasToolbar.
 */
public abstract class SpecBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; once set it marks injection as done, and getContext returns it.
     */
    public ContextWrapper componentContext;

    /**
     * Volatile so the unlocked read below sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Checked again under the lock so two threads that both saw null build only one manager.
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
        if (componentContext == null) {
            // super.getContext is used because this class's getContext returns componentContext,
            // which is still null here.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            IdPhotoMaskInjector injector = (IdPhotoMaskInjector) generatedComponent();
            // Throws ClassCastException unless the subclass is an IdPhotoMaskFragment.
            injector.injectSharedEntry((IdPhotoMaskFragment) this);
        }
    }

    /** The data-binding variable of the page's layout; 0 when it binds none. */
    public int getBindingVariable() {
        return 0;
    }

    /** Whether the page keeps the status-bar spacer above its content. */
    public boolean hasToolbar() {
        return true;
    }

    /** Reads the page's arguments; called from onCreate, after injection. */
    public void initArgs(@NonNull Bundle args) {
    }

    @Override
    public void readArguments(@NonNull Bundle args) {
        initArgs(args);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return hasToolbar();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = AppContextHolder.createViewModelFactory(this);
        // Falls back to the inherited factory when AppContextHolder supplies none.
        return factory == null ? super.getDefaultViewModelProviderFactory() : factory;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // super.onAttach runs first so the context that inject wraps is set.
        super.onAttach(context);
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The first attach passes with componentContext null; a repeated one must come from the
        // activity that componentContext wraps.
        AppContextHolder.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
