/*
 * Base for dialog fragments that take part in Hilt injection. On first attach it wraps the host
 * context in a fragment context wrapper and builds the component manager lazily under a lock. It
 * then passes the dialog, cast to MonthUpgradeVipDialog, to the component's onDialogShown.
 * Afterwards getContext returns the wrapped context, and layout inflation uses a wrapper over the
 * inflater's context. The wrapper field also marks injection as done, so repeated attaches neither
 * wrap nor inject again.
 */
package ocr.app.ui.widget.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.views.dialog.MonthDialogBase;
import ocr.app.ui.widget.util.UiUtils;

import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseInjectedDialogFragment<T extends ViewDataBinding> extends MonthDialogBase<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; besides being what getContext returns, its being non-null is
     * the only record that injection already ran.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a thread seeing it non-null outside the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public BaseInjectedDialogFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before the first onAttach, since only injectIfNeeded assigns the wrapper.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A factory from UiUtils takes precedence; the base factory is used only when that call
        // returns null.
        ViewModelProvider.Factory factory = UiUtils.getViewModelFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this dialog get a context wrapped around this fragment, not the bare
        // inflater context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    /**
     * Both onAttach overloads call this; the null test on contextWrapper makes the second call a
     * no-op.
     */
    public final void injectIfNeeded() {
        // Wraps the context and injects only on the first attach
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
            ((MonthVipDialogCallback) generatedComponent()).onDialogShown((MonthUpgradeVipDialog) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes because the wrapper is still null; a later attach passes only if
        // the wrapper's activity is the same one.
        UiUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
