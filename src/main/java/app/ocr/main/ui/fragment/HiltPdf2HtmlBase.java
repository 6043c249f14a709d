/*
 * Adds Hilt dependency injection to a data-binding fragment. Each onAttach overload calls
 * initInjection, which on the first attach wraps the host context and injects the fragment as a
 * Pdf2HtmlPreviewFragment through the lazily built component. getContext returns that wrapper, and
 * onGetLayoutInflater wraps each inflater the same way.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import com.solnoren.aiocr.ui.fragment.Pdf2HtmlPreviewFragment;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltPdf2HtmlBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<java.lang.Object> {
    /**
     * Built at most once in generatedComponent; volatile so the unlocked first check sees a fully
     * constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;

    @Override
    public final java.lang.Object generatedComponent() {
      if (componentManager == null) {
        synchronized (componentLock) {
          if (componentManager == null) {
            componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
          }
        }
      }
      return componentManager.generatedComponent();
    }

    // Wraps the context and injects the fragment only on the first attach.
    public final void initInjection() {
      // A set wrapper marks a repeat attach, which does nothing; super.getContext() is read
      // because this class's getContext returns the wrapper, still null at this point.
      if (contextWrapper == null) {
        this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        ((Pdf2HtmlPreviewInjector) generatedComponent()).inject((Pdf2HtmlPreviewFragment) this);
      }
    }

    @Override
    public Context getContext() {
      // Null before the first attach, since only initInjection assigns contextWrapper.
      return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A non-null factory from AppContextHolder wins; a null result falls back to the
        // superclass default.
        ViewModelProvider.Factory factory = AppContextHolder.getFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
      super.onAttach(context);
      initInjection();
    }

    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);
      // The condition holds on a first attach, when contextWrapper is null, and later only if the
      // activity is the one wrapped before; otherwise checkState receives false.
      AppContextHolder.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      initInjection();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
