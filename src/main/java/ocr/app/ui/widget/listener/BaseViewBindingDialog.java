/*
 * Wires a data-binding dialog into Dagger Hilt field injection. The component manager is built
 * lazily under a lock the first time generatedComponent is called. injectIfNeeded runs from both
 * onAttach overloads: it wraps the host context once, then asks that component to inject the
 * dialog. getContext and the layout inflater both hand out the wrapped context, so views and
 * lookups see the fragment component. A view-model factory from AppContextHolder takes priority
 * over the inherited one.
 */
package ocr.app.ui.widget.listener;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog;

import app.base.views.dialog.MonthDialogBase;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseViewBindingDialog<T extends ViewDataBinding> extends MonthDialogBase<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first injectIfNeeded call. Its null-ness acts as the "not yet injected" flag,
     * so injection runs at most once per instance.
     */
    public ContextWrapper baseContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;

    public BaseViewBindingDialog(int i) {
        super(i);
        this.lock = new Object();
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test skips the lock once the manager exists, and
        // the second test inside the lock stops two racing threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // app.base.views.dialog.MonthDialogBase
    public Context getContext() {
        // Returns null until onAttach has run injectIfNeeded; it never falls back to the host
        // context.
        return this.baseContext;
    }

    @Override // app.base.views.dialog.MonthDialogBase
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A non-null factory from AppContextHolder wins; only a null result falls back to the
        // parent's factory.
        ViewModelProvider.Factory viewModelFactory = AppContextHolder.getViewModelFactory(this);
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override // app.base.views.dialog.MonthDialogBase, androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override // app.base.views.dialog.MonthDialogBase, androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the parent's inflater context so that views inflated for this dialog get a context
        // tied to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    public final void injectIfNeeded() {
        if (this.baseContext == null) {
            // Uses super.getContext() because this class's getContext would return the wrapper,
            // which is still null at this point.
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((YearUpgradeInjector) generatedComponent()).inject((YearUpgradeVipDialog) this);
        }
    }

    @Override // app.base.views.dialog.MonthDialogBase, androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        boolean z = false;
        // Passes if nothing is injected yet or if the wrapped context belongs to the same
        // activity. Re-attaching to a different activity fails the state check.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            z = true;
        }
        AppContextHolder.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
