/*
 * Gives a water-result fragment its dependencies. On attach it wraps the fragment's context and
 * lazily builds a FragmentComponentManager. It then hands the fragment, as a WaterResultFragment,
 * to the component through onWaterResult. The wrapped context backs getContext and every layout
 * inflater, so both resolve through this fragment's component. componentContext doubles as the
 * injected-already flag, so calling injectIfNecessary from both onAttach overloads does the work
 * only once.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.WaterResultFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.app.shared.ui.lifecycle.ActivityViewModelFactories;
import app.ocr.base.fragment.BaseBindingFragment;

public abstract class HiltWaterResultFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T>
    implements GeneratedComponentManager<Object> {


  /**
   * Null until the first injectIfNecessary call, and it is what getContext returns.
   */
  public ContextWrapper componentContext;

  /**
   * Declared volatile so that the manager created under the lock is published fully constructed to
   * threads that skip the lock.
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
    // Checked again inside the lock so two threads that both saw null still create only one
    // manager.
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
      // Reads the context through super because this class's getContext would return the
      // still-null componentContext.
      Context context = super.getContext();
      // Set before the onWaterResult call on the next line, which casts this to
      // WaterResultFragment, so any other subclass fails there with a ClassCastException.
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      ((WaterResultCallback) generatedComponent()).onWaterResult((WaterResultFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Null before attach has run injection.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // A null from the shared helper sends the lookup to the fragment's own default factory.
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
    // If both onAttach overloads fire, the guard in injectIfNecessary turns the second call into a
    // no-op.
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapped around this fragment instead of the plain inflater
    // context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on the first attach, or when the activity equals the one found behind the existing
    // wrapper. It is false only when the fragment is reattached to a different activity while
    // keeping its old wrapper.
    boolean hasAttachedContext = componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity;
    app.core.ocr.ui.viewmodel.AppContextHolder.checkState(
        hasAttachedContext,
        "onAttach called multiple times with different Context! Hilt "
            + "Fragments should not be retained.");
    injectIfNecessary();
  }
}
