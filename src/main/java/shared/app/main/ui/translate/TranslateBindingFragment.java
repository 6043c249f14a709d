/*
 * Supplies the Hilt plumbing for the translation fragment and forwards the inflated binding to the
 * subclass. On attach it wraps the host context once and injects the fragment through the
 * generated component. getContext and the layout inflater then use the wrapped context. View
 * models come from AppContextHolder's factory when it gives one. The cast in inject means the
 * concrete subclass must be TextTranslateFragment.
 */
package shared.app.main.ui.translate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.TextTranslateFragment;

import app.core.ocr.ui.viewmodel.AppContextHolder;
import app.ocr.base.fragment.BaseBindingFragment;
import app.ocr.main.ui.fragment.TextTranslateFragmentInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the text translation page: wraps the fragment context, injects the fragment on
 * attach, and hands the inflated binding to {@link #onBindingCreated}.
 */
public abstract class TranslateBindingFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first inject. getContext returns it, so getContext is null before attach.
   */
  public ContextWrapper componentContext;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public abstract void onBindingCreated(T binding);

  @Override
  public void initView(T dataBinding) {
    onBindingCreated(dataBinding);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked lazy creation: the volatile field and componentLock ensure one manager even
    // when several threads ask at once.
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
    // Both onAttach overloads call inject, and this check makes the second call return without
    // wrapping or injecting again.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((TextTranslateFragmentInjector) generatedComponent()).inject((TextTranslateFragment) this);
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = AppContextHolder.getViewModelFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes AppContextHolder.checkState the condition that a repeated attach comes from the same
    // activity as the stored context.
    AppContextHolder
        .checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    inject();
  }
}
