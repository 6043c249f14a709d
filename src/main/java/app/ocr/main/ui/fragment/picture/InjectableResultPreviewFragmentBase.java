/*
 * Base for PictureProcessingResultPreviewFragment that wires Hilt injection into the attach
 * lifecycle. One FragmentComponentManager is created lazily under a lock. injectIfNeeded then
 * builds a wrapped context and passes the fragment to ResultPreviewEntryPoint. The overridden
 * getContext and inflater return that wrapper, so anything reading the context before attach sees
 * null.
 */
package app.ocr.main.ui.fragment.picture;

import android.content.ContextWrapper;

import androidx.databinding.ViewDataBinding;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.solnoren.aiocr.ui.fragment.picture.PictureProcessingResultPreviewFragment;

public abstract class InjectableResultPreviewFragmentBase<T extends ViewDataBinding>
    extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Null until injectIfNeeded runs; afterwards it is the context both getContext and the attach
   * check rely on.
   */
  public ContextWrapper componentContext;
  /**
   * Volatile, together with the lock, lets the double-checked creation below hand every thread one
   * fully built FragmentComponentManager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void injectIfNeeded() {
    if (componentContext == null) {
      // The guard makes injection run at most once per instance, even though both onAttach
      // overloads call this method. A subclass other than PictureProcessingResultPreviewFragment
      // would fail at this cast.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((ResultPreviewEntryPoint) generatedComponent()).injectResultPreview((PictureProcessingResultPreviewFragment) this);
    }
  }

  @Override
  public android.content.Context getContext() {
    return componentContext;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    androidx.lifecycle.ViewModelProvider.Factory factory =
        AppContextHolder.getViewModelFactory(this);
    // Falls back to the superclass's default factory whenever AppContextHolder supplies none.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt on a context wrapped for this fragment, so views inflated through it
    // resolve through the fragment's component.
    return android.view.LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // The check passes on a first attach, while componentContext is null, or when the wrapped
    // context's activity equals the new one. Otherwise it reports the retained-fragment message
    // through AppContextHolder.
    AppContextHolder.checkFragmentState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }
}
