package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.core.ocr.ui.viewmodel.AppContextHolder;

/**
 * Injectable base of {@link PdfFileSelectFragment}: wraps the fragment context and injects the fragment on attach.
 */
public abstract class InjectableFragmentBase<T extends ViewDataBinding> extends app.module.frame.base.BaseBindingFragment<T>
        implements CNQdw.bjWlay.HnRXBmK.HnRXBmK<Object> {
    public volatile CNQdw.bjWlay.bjWlay.HnRXBmK.edbgMWX.OFHAQva_2 componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    /**
     * Double-checked locking. The volatile field publishes a fully built manager, and the second
     * null check under the lock prevents two from being created.
     */
    @Override
    public final Object OVPAsygL() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new CNQdw.bjWlay.bjWlay.HnRXBmK.edbgMWX.OFHAQva_2(this);
                }
            }
        }
        return componentManager.OVPAsygL();
    }

    /**
     * Runs at most once per instance. componentContext is assigned before accept is called, so
     * repeated attaches or a failed call are not retried.
     */
    public final void injectIfNecessary() {
        if (componentContext == null) {
            componentContext = new CNQdw.bjWlay.bjWlay.HnRXBmK.edbgMWX.nchFqrSt(super.getContext(), this);
            ((ResultCallback) OVPAsygL()).accept((PdfFileSelectFragment) this);
        }
    }

    /**
     * Returns null until the fragment is attached.
     */
    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the inherited factory when the holder returns null.
        ViewModelProvider.Factory factory = AppContextHolder.getDefaultFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new CNQdw.bjWlay.bjWlay.HnRXBmK.edbgMWX.nchFqrSt(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on the first attach, or when the wrapped context resolves to this same
        // activity.
        AppContextHolder.checkState(
                componentContext == null ||
                        CNQdw.bjWlay.bjWlay.HnRXBmK.edbgMWX.OFHAQva_2.HnRXBmK(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
