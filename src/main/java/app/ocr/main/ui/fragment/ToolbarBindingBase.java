/*
 * Both onAttach overloads call inject, and inject runs only while contextWrapper is null, so each
 * instance is injected once. That first run wraps the host context, asks the lazily built fragment
 * component for the injector and injects the subclass. Afterwards getContext and the layout
 * inflater hand out wrapped contexts, and view models come from AppContextHolder's factory when it
 * gives one.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.TicketCropFragment;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * TicketCropFragment 的 Hilt 注入基类。
 */
public abstract class ToolbarBindingBase<T extends ViewDataBinding>
        extends BaseBindingFragment<T>
        implements GeneratedComponentManager<Object> {
    /**
     * Null until the first inject; once set, it marks injection as done and is what getContext
     * returns.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, so a thread that sees it non-null also sees the manager fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing callers from each creating one.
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
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            // super.getContext gives the host's plain context; only the wrapper built from it is
            // exposed by this class.
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            TicketCropFragmentInjector injector =
                    (TicketCropFragmentInjector) generatedComponent();
            // This cast fails with ClassCastException unless the instance is an
            // TicketCropFragment.
            injector.inject((TicketCropFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach has run inject.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Only a null from AppContextHolder falls back to the fragment's own default factory.
        ViewModelProvider.Factory factory = AppContextHolder.getFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        // With an activity host, the framework's onAttach(Context) already called
        // onAttach(Activity), which injected, so this call usually finds contextWrapper set and
        // does nothing.
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read after super.onAttach: null on a first attach, so the check passes; on a later
        // attach the stored wrapper's activity must be this activity, as the fields were injected
        // only for the first host.
        ContextWrapper contextWrapper2 = contextWrapper;
        AppContextHolder.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
