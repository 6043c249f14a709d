/*
 * Base for the OCR-words data-binding fragment that joins Hilt's fragment component and decides
 * when the recognition result is drawn. The first onAttach wraps the context, lazily builds the
 * component and injects the fragment. From then on, getContext and the inflater use that wrapper.
 * initView draws the result at once unless a subclass turns on auto-binding, in which case drawing
 * is left to the subclass.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.RCOcrWordsFragment;

import app.ocr.base.fragment.BaseBindingFragment;
import com.app.shared.ui.lifecycle.ActivityViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import app.core.ocr.ui.viewmodel.AppContextHolder;

public abstract class HiltRcOcrWordsFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    /**
     * Declared volatile so a manager created under the lock is seen fully built by threads that
     * read it without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists. The inner check keeps two racing
        // threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNecessary() {
        // componentContext marks injection as done, so the cast and inject run once per fragment
        // even though both onAttach overloads call here.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((OcrWordsFragmentInjector) generatedComponent()).inject((RCOcrWordsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null until the first onAttach sets componentContext, so it cannot serve as a
        // context before attach.
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory hiltViewModelFactory = ActivityViewModelFactories.createFactory(this);
        return hiltViewModelFactory != null ? hiltViewModelFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment must not be re-attached to a different activity.
        boolean sameActivity = true;
        // sameActivity stays true on the first attach because no wrapper exists yet. It becomes
        // false only if the wrapper's activity differs from the new one.
        if (this.componentContext != null && FragmentComponentManager.findActivity(this.componentContext) != activity) {
            sameActivity = false;
        }
        AppContextHolder.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    /** Whether drawing the result waits until the page is shown (lazy loading); false draws it as soon as the view is bound. */
    public boolean shouldAutoBind() {
        return false;
    }

    /** Draws the page's recognition result into the binding. */
    public abstract void renderResult(T dataBinding);

    @Override
    public void initView(T dataBinding) {
        // With the default false, renderResult runs during initView. A subclass returning true
        // gets no call from here.
        if (!shouldAutoBind()) {
            renderResult(dataBinding);
        }
    }
}
