/*
 * Gives a crop-translation fragment its dependencies. On attach it wraps the fragment's context
 * and lazily builds a FragmentComponentManager. It then hands the fragment, as an
 * RCCropTranFragment, to the component's inject method. The wrapped context then backs getContext
 * and every layout inflater, so views and callers reach this fragment's component. A non-null
 * componentContext means injection has already run, so both onAttach overloads can call
 * injectIfNecessary without injecting twice.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.RCBaseCropFragment;
import com.solnoren.aiocr.ui.fragment.RCCropTranFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import com.app.shared.ui.lifecycle.ActivityViewModelFactories;

public abstract class HiltCropTranFragmentBase<T extends ViewDataBinding> extends RCBaseCropFragment<T>
    implements GeneratedComponentManager<Object> {


  /**
   * Null until the first injectIfNecessary call, and returned as-is by getContext.
   */
  public ContextWrapper componentContext;

  /**
   * Declared volatile so that a manager created under the lock is seen fully built by threads that
   * read it without locking.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Gets the component managed by this handler.
   *
   * @return The generated component for this handler.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked: the second null test inside the lock stops two threads that both saw null
    // from building two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Injects this component if not done already.
   */
  public final void injectIfNecessary() {
    if (componentContext == null) {
      // Uses super.getContext because this class's getContext would still return the null
      // componentContext here.
      Context context = super.getContext();
      // Set before the injection on the next line, and that injection casts this to
      // RCCropTranFragment, so any other subclass fails there with a ClassCastException.
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      ((CropTranFragmentInjector) generatedComponent()).inject((RCCropTranFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach has run injection, this returns null rather than the host context.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // A null from the shared helper means no activity-level factory applies, so the fragment's
    // default factory is used instead.
    ViewModelProvider.Factory delegateFactory = ActivityViewModelFactories.createFactory(this);
    if (delegateFactory != null) {
      return delegateFactory;
    }
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return defaultFactory;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If both onAttach overloads run for one attach, the null guard makes whichever call comes
    // second do nothing.
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped around this fragment, not the
    // bare activity context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on the first attach, when no wrapper exists yet, or when the new activity is the one
    // the existing wrapper was built from. It is false only when the fragment comes back attached
    // to a different activity.
    boolean hasAttachedContext = componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity;
    AppContextHolder.checkState(
        hasAttachedContext,
        "onAttach called multiple times with different Context! Hilt "
            + "Fragments should not be retained.");
    injectIfNecessary();
  }
}
