/*
 * Routes context, inflater and view-model factory through a lazily built component manager and a
 * context wrapper made once. Both onAttach overloads call inject, and the componentContext null
 * check limits it to one run per instance. Until that run, getContext returns null. A later attach
 * to a different activity is checked against the activity behind the stored wrapper.
 */
package app.ocr.main.ui.fragment.identification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import com.solnoren.aiocr.ui.fragment.identification.MakeIdPhotoFragment;

/**
 * Base for MakeIdPhotoFragment. It injects fields through MakeIdPhotoInjector on first
 * attach, and the subclass must be MakeIdPhotoFragment for the cast to hold.
 */
public abstract class MakeIdPhotoHiltFragment<T extends androidx.databinding.ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    
    /**
     * Set by the first inject and never reset; non-null means the fields are already injected.
     */
    public ContextWrapper componentContext;
    
    /**
     * Volatile so the manager published inside the lock is seen complete by threads that skip the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    
    public final Object componentLock = new Object();
    
    @Override
    public final Object generatedComponent() {
        // First test avoids locking once the manager exists; the second, under the lock, keeps a
        // racing caller from creating another.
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
        // Makes the calls from both onAttach overloads inject only once.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            MakeIdPhotoInjector injector = ((MakeIdPhotoInjector) (generatedComponent()));
            injector.injectMakeIdPhoto((MakeIdPhotoFragment) this);
        }
    }
    
    @Override
    public Context getContext() {
        return componentContext;
    }
    
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's default factory is used only when AppContextHolder returns null.
        androidx.lifecycle.ViewModelProvider.Factory factory = AppContextHolder.createViewModelFactory(this);
        return factory == null ? super.getDefaultViewModelProviderFactory() : factory;
    }
    
    @Override
    public void onAttach(@NonNull Context context) {
        // The framework's onAttach(Context) calls onAttach(Activity) for an activity host, so
        // inject has usually run by now and this call is a no-op.
        super.onAttach(context);
        inject();
    }
    
    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here see a context wrapper bound to this fragment instead of the bare
        // host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @SuppressWarnings(value = "deprecation")
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach (wrapper still null) or when the wrapper's activity is this
        // same activity.
        AppContextHolder.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
    
}
