package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.core.ocr.ui.viewmodel.AppContextHolder;

import com.solnoren.aiocr.ui.fragment.RCSettingFragment;

/**
 * Injectable base of {@link RCSettingFragment}: wraps the fragment context and injects the fragment on attach.
 */
public abstract class InjectableSettingFragmentBase<T extends ViewDataBinding> extends app.module.frame.base.BaseBindingFragment<T>
        implements CNQdw.bjWlay.HnRXBmK.HnRXBmK<Object> {
    public volatile CNQdw.bjWlay.bjWlay.HnRXBmK.edbgMWX.OFHAQva_2 componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    /**
     * Double-checked locking. The volatile field lets other threads see a fully built manager, and
     * the second null check under the lock stops a second one from being created.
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
     * Injection runs at most once per instance. componentContext is assigned before the inject
     * call, so a repeated attach or a failed inject is never retried.
     */
    public final void injectIfNecessary() {
        if (componentContext == null) {
            componentContext = new CNQdw.bjWlay.bjWlay.HnRXBmK.edbgMWX.nchFqrSt(super.getContext(), this);
            ((SettingFragmentInjector) OVPAsygL()).inject((RCSettingFragment) this);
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
        // The check passes on the first attach, or when the activity resolved from the wrapped
        // context is this same activity.
        AppContextHolder.checkState(
                componentContext == null ||
                        CNQdw.bjWlay.bjWlay.HnRXBmK.edbgMWX.OFHAQva_2.HnRXBmK(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
