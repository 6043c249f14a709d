/*
 * Hilt-style base for binding fragments: it lazily builds a fragment component manager, wraps the
 * attach context so lookups go through that component, and on first attach runs the injection
 * callback with this fragment as a TranslateCollectFragment. Both onAttach overloads end in
 * injectIfNeeded, whose null check on injectedContext makes injection run once per instance. The
 * layout inflater and default view model factory are also routed through the component-aware
 * context and factory lookup.
 */
package app.ocr.main.ui.fragment;

import com.solnoren.aiocr.ui.fragment.TranslateCollectFragment;

/* Base fragment that wraps its context and injects TranslateCollectFragment on first attach. */
public abstract class HiltBaseFragment<T extends androidx.databinding.ViewDataBinding> extends app.ocr.base.fragment.BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set once in injectIfNeeded; being non-null marks that injection has run.
     */
    public android.content.ContextWrapper injectedContext;

    /**
     * Volatile plus the lock gives double-checked lazy creation, so concurrent callers share one
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) { componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this); }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (injectedContext == null) {
            // The wrapper is stored before injection, so a re-entrant call sees it non-null and
            // skips.
            injectedContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((TranslateCollectCallback) generatedComponent()).onTranslateCollect((TranslateCollectFragment) this);
        }
    }

    @Override public android.content.Context getContext() { return injectedContext; }

    /**
     * Prefers the factory found for this fragment and falls back to the base class factory when
     * the lookup returns null.
     */
    @Override public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory factory =
                app.core.ocr.ui.viewmodel.AppContextHolder.getFragmentFactory(this);
        if (factory != null) return factory;
        return super.getDefaultViewModelProviderFactory();
    }

    @Override public void onAttach(android.content.Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater makes views inflated by this fragment see the component-aware
        // context.
        return android.view.LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = injectedContext;
        // Fails when a later attach comes from a different activity than the one already wrapped;
        // a first attach, with the wrapper still null, always passes.
        app.core.ocr.ui.viewmodel.AppContextHolder.checkState((wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
