/*
 * Lazily builds a fragment component manager under a lock and, on first attach, wraps the host
 * context and injects the SpecInfoFragment subclass. Both onAttach overloads end in inject, whose
 * componentContext null check keeps the injection to one run. From then on getContext returns the
 * wrapper and inflated views get a wrapped context as well. View models use AppContextHolder's
 * factory when it returns one, else the fragment default.
 */
package app.ocr.main.ui.fragment.identification;

/**
 * Base for SpecInfoFragment. On first attach it wraps the host context and has its fields set
 * through SpecInfoInjector. The subclass must be SpecInfoFragment, or the cast in inject() fails.
 */
public abstract class SpecInfoBaseFragment<T extends androidx.databinding.ViewDataBinding> extends app.ocr.base.fragment.BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<java.lang.Object> {
    /**
     * Null before the first attach, so getContext returns null until then; once set it also serves
     * as the injected-already flag.
     */
    public android.content.ContextWrapper componentContext;

    /**
     * Volatile, so threads that read it outside the lock see a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final java.lang.Object componentLock = new java.lang.Object();

    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        // Double-checked locking: cheap unlocked read first, then a second read under
        // componentLock so only one manager is ever created.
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
        // Second and later calls, such as the one from onAttach(Context) after onAttach(Activity)
        // has run, skip injection.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            app.ocr.main.ui.fragment.identification.SpecInfoInjector injector = ((app.ocr.main.ui.fragment.identification.SpecInfoInjector) (generatedComponent()));
            injector.injectSpecInfo((com.solnoren.aiocr.ui.fragment.identification.SpecInfoFragment) this);
        }
    }

    @java.lang.Override()
    public android.content.Context getContext() {
        return componentContext;
    }

    @java.lang.Override()
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the fragment's default factory only when AppContextHolder gives null.
        androidx.lifecycle.ViewModelProvider.Factory factory = app.core.ocr.ui.viewmodel.AppContextHolder.createViewModelFactory(this);
        return factory == null ? super.getDefaultViewModelProviderFactory() : factory;
    }

    @java.lang.Override()
    public void onAttach(@androidx.annotation.NonNull()
    android.content.Context context) {
        // For an activity host, super.onAttach(context) invokes onAttach(Activity), which injects
        // first; this call then finds componentContext set.
        super.onAttach(context);
        inject();
    }

    @java.lang.Override()
    @androidx.annotation.NonNull()
    public android.view.LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable()
    android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context for this fragment so inflated views see the wrapped
        // context, not the bare host.
        return android.view.LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @java.lang.SuppressWarnings(value = "deprecation")
    @java.lang.Override()
    public void onAttach(@androidx.annotation.NonNull()
    android.app.Activity activity) {
        super.onAttach(activity);
        // Holds on a first attach, when componentContext is still null, or when the wrapper
        // belongs to the activity now attaching; the fields were injected for that first host
        // only.
        app.core.ocr.ui.viewmodel.AppContextHolder.checkArgument(componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
