package app.ocr.main.ui.fragment.identification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import CNQdw.bjWlay.bjWlay.HnRXBmK.edbgMWX.OFHAQva_2;
import CNQdw.bjWlay.bjWlay.HnRXBmK.edbgMWX.nchFqrSt;
import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import com.solnoren.aiocr.ui.fragment.identification.IdPhotoPreviewFragment;

/**
 * Base for IdPhotoPreviewFragment. It injects fields through IdPhotoPreviewInjector on first
 * attach, and the subclass must be IdPhotoPreviewFragment for the cast to hold.
 */
public abstract class IdPhotoPreviewHiltFragment<T extends androidx.databinding.ViewDataBinding> extends BaseBindingFragment<T> implements CNQdw.bjWlay.HnRXBmK.HnRXBmK<Object> {
    
    public ContextWrapper componentContext;
    
    public volatile OFHAQva_2 componentManager;
    
    public final Object componentLock = new Object();
    
    @Override
    public final Object OVPAsygL() {
        // Double-checked creation. The volatile field plus the lock give one instance that every
        // thread sees complete.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new OFHAQva_2(this);
                }
            }
        }
        return componentManager.OVPAsygL();
    }
    
    public final void inject() {
        // componentContext doubles as the "already injected" flag, so the second onAttach
        // overload's call is a no-op.
        if (componentContext == null) {
            // super.getContext() is valid only after super.onAttach, which both callers run first.
            componentContext = new nchFqrSt(super.getContext(), this);
            IdPhotoPreviewInjector injector = ((IdPhotoPreviewInjector) (OVPAsygL()));
            injector.injectIdPhotoPreview((IdPhotoPreviewFragment) this);
        }
    }
    
    @Override
    public Context getContext() {
        // Returns null until onAttach has run.
        return componentContext;
    }
    
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory factory = AppContextHolder.createViewModelFactory(this);
        // Uses the superclass factory when AppContextHolder supplies none.
        return factory == null ? super.getDefaultViewModelProviderFactory() : factory;
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        inject();
    }
    
    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapped context tied to this fragment.
        return LayoutInflater.from(new nchFqrSt(inflater, this));
    }
    
    @SuppressWarnings(value = "deprecation")
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the activity componentContext wraps. The first attach
        // passes because componentContext is still null.
        AppContextHolder.checkArgument(componentContext == null || OFHAQva_2.HnRXBmK(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
    
}
