/*
 * Base for EnlargedPhotoPreviewFragment that does Hilt member injection when the fragment
 * attaches. A lazily built FragmentComponentManager supplies the component. injectIfNeeded wraps
 * the host context and calls EnlargedPreviewEntryPoint with it. getContext and the layout inflater
 * then both expose that wrapped context, so lookups made through them go through the fragment's
 * component.
 */
package app.ocr.main.ui.fragment.picture;

import android.content.ContextWrapper;

import androidx.databinding.ViewDataBinding;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.solnoren.aiocr.ui.fragment.picture.EnlargedPhotoPreviewFragment;

public abstract class InjectableEnlargedPreviewFragmentBase<T extends ViewDataBinding>
    extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first injectIfNeeded call; this being non-null is what marks the fragment as
   * injected.
   */
  public ContextWrapper componentContext;
  /**
   * Volatile, with the lock, lets generatedComponent create the FragmentComponentManager once even when called from several
   * threads.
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
      // Assigned before injecting, so a second attach callback finds it set and skips. The cast
      // throws ClassCastException if any other subclass extends this base.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((EnlargedPreviewEntryPoint) generatedComponent()).injectPreview((EnlargedPhotoPreviewFragment) this);
    }
  }

  @Override
  public android.content.Context getContext() {
    // Returns null before injection rather than the host context.
    return componentContext;
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    androidx.lifecycle.ViewModelProvider.Factory factory =
        AppContextHolder.getViewModelFactory(this);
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
    return android.view.LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // A repeated attach passes only if it is to the same activity the wrapped context was made
    // from; the condition and message go to AppContextHolder.checkFragmentState.
    AppContextHolder.checkFragmentState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }
}
