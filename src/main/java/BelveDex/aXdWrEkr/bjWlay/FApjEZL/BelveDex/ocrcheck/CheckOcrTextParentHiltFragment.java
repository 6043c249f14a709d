/*
 * Wires Hilt injection into the check-OCR parent fragment. On the first attach it wraps the host
 * context, lazily builds a Hilt component manager, and injects the fragment through
 * CheckOcrTextParentInjector. The wrapped context then serves as the result of getContext and as
 * the base of the layout inflater. Either onAttach overload may start injection, but the null
 * check in inject lets it run only once. AppContextHolder.getFactory may replace the default
 * ViewModel factory.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck;

public abstract class CheckOcrTextParentHiltFragment<T extends androidx.databinding.ViewDataBinding> extends app.ocr.base.fragment.BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<java.lang.Object> {
    /**
     * Null until inject runs. It is both the "already injected" marker and the value that
     * getContext returns.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Volatile so that a thread skipping the lock sees a fully assigned manager, which
     * double-checked locking requires.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final java.lang.Object componentLock = new java.lang.Object();

    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        // The outer test avoids locking once the manager exists. The inner test stops two threads
        // that both saw null from each building a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void inject() {
        // Both onAttach overloads call inject, and this check makes the lookup and injection
        // happen a single time per instance.
        if (componentContext == null) {
            // Calls super.getContext() because this class's getContext returns componentContext,
            // which is still null at this point.
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck.CheckOcrTextParentInjector injector = ((BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck.CheckOcrTextParentInjector) (generatedComponent()));
            // The cast means the runtime object must be a CheckOcrTextParentFragment, otherwise a
            // ClassCastException is thrown here.
            injector.injectCheckOcrTextParent((com.solnoren.aiocr.ui.fragment.ocr.CheckOcrTextParentFragment) this);
        }
    }

    @java.lang.Override()
    public android.content.Context getContext() {
        // Returns null before the first attach, and the wrapped host context after it.
        return componentContext;
    }

    @java.lang.Override()
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory factory = app.core.ocr.ui.viewmodel.AppContextHolder.getFactory(this);
        // A null factory from AppContextHolder falls back to the Fragment default.
        return factory == null ? super.getDefaultViewModelProviderFactory() : factory;
    }

    @java.lang.Override()
    public void onAttach(@androidx.annotation.NonNull()
    android.content.Context context) {
        // The superclass attach runs first so that super.getContext() has a host context when
        // inject wraps it.
        super.onAttach(context);
        inject();
    }

    @java.lang.Override()
    @androidx.annotation.NonNull()
    public android.view.LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable()
    android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The fragment's inflater is rebuilt on a context wrapped with this fragment, so inflated
        // views get that wrapper instead of the plain inflater context.
        return android.view.LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @java.lang.SuppressWarnings(value = "deprecation")
    @java.lang.Override()
    public void onAttach(@androidx.annotation.NonNull()
    android.app.Activity activity) {
        super.onAttach(activity);
        // The condition holds on a first attach, when componentContext is null, or when the stored
        // wrapper still resolves to this same activity. Any other activity means the fragment is
        // attaching to a new host while still holding the old wrapper.
        app.core.ocr.ui.viewmodel.AppContextHolder.checkArgument(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
