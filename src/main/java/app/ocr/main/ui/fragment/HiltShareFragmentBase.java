/*
 * Hilt injection base for the share fragment, with a hook that controls the status-bar spacer. The
 * first attach wraps the host context, lazily creates the component and passes the fragment to
 * ShareFragmentInjector.inject. The wrapper then backs getContext and layout inflation. Before the
 * first attach, getContext returns null. The concrete class must be a ShareFragment, as inject
 * casts this to it.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.ShareFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;

public abstract class HiltShareFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards one-time creation of componentManager. Together with the volatile field, this makes
     * generatedComponent a double-checked lazy initializer.
     */
    public final Object componentLock = new Object();

    /** Whether the page keeps the status-bar spacer above its body (the share sheet has none). */
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Subclasses change status-bar handling by overriding hasToolbar. Returning false turns
        // the spacer off.
        return hasToolbar();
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

    public final void inject() {
        // Setting contextWrapper first marks injection done, so any later attach skips it.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            ((ShareFragmentInjector) generatedComponent()).inject((ShareFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns the Hilt wrapper after the first attach and null before it.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The AppContextHolder factory takes precedence, and the inherited default is used only
        // when that lookup yields null.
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
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater call is rewrapped so inflated views see this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Allows re-attach only to the same activity the current wrapper resolves to; any other
        // activity fails with this message.
        AppContextHolder.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
