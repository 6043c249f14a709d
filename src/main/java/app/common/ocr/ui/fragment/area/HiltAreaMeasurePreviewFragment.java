/*
 * Base class that wires Hilt injection into the area-measure preview fragment. On first attach it
 * wraps the host context, builds a FragmentComponentManager on demand and hands the concrete
 * AreaMeasurePreviewFragment to the component cast as AreaPreviewCallback. Afterwards getContext
 * and the layout inflater expose the wrapped context. View models come from
 * ActivityViewModelFactories whenever it supplies a factory. The componentContext field also
 * serves as the already-injected flag that both onAttach overloads share.
 */
package app.common.ocr.ui.fragment.area;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import com.app.shared.ui.lifecycle.ActivityViewModelFactories;

import com.solnoren.aiocr.ui.fragment.area.AreaMeasurePreviewFragment;

public abstract class HiltAreaMeasurePreviewFragment<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements GeneratedComponentManager<Object> {

    /**
     * This is null until the first injection, and getContext returns it, so getContext gives null
     * before attach.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked lock in generatedComponent sees a fully built manager without
     * locking on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // the component manager is created lazily and only once
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectIfNecessary() {
        // The null check makes injection run only once, even though both onAttach overloads call
        // this method.
        if (componentContext == null) {
            // super.getContext is needed here because this class's getContext returns
            // componentContext, which is still null at this point.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            // The component must implement AreaPreviewCallback and this must be an
            // AreaMeasurePreviewFragment, or these casts throw ClassCastException.
            AreaPreviewCallback entryPoint =
                (AreaPreviewCallback) generatedComponent();
            entryPoint.onPreviewReady((AreaMeasurePreviewFragment) this);
        }
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A non-null factory from ActivityViewModelFactories wins, and null falls back to the base
        // class default.
        ViewModelProvider.Factory injected = ActivityViewModelFactories.createFactory(this);
        if (injected != null) {
            return injected;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps the inflater in a new FragmentContextWrapper, so views inflated by this fragment see
        // that wrapper as their context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A first attach, with componentContext still null, always passes. A later one must
        // resolve through FragmentComponentManager.findActivity to this same activity, or checkState fails.
        AppContextHolder.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        injectIfNecessary();
    }
}
