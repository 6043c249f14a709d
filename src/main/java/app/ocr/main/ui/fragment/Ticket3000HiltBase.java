/*
 * Base fragment that attaches a binding fragment to a Hilt component. On attach, inject() creates
 * the wrapped context once and passes the fragment, cast to RcTicket3000Fragment, to the generated
 * component's onFragmentReady. The component manager is built lazily under a lock. getContext, the
 * layout inflater and the view-model factory all depend on the wrapped context or the component
 * being in place.
 */
package app.ocr.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.fragment.RcTicket3000Fragment;

import app.ocr.base.fragment.BaseBindingFragment;
import app.core.ocr.ui.viewmodel.AppContextHolder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Ticket3000HiltBase<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
  /**
   * Null until inject() first runs, so a non-null value means the fragment has already been
   * injected.
   */
  public ContextWrapper componentContext;

  /**
   * Volatile, so the unlocked first check in generatedComponent never sees a half-constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: later calls skip the lock, and concurrent first calls still make
    // only one manager.
    if (componentManager == null) {
        synchronized (componentLock) {
            if (componentManager == null) {
              componentManager = new FragmentComponentManager(this);
            }
        }
    }
    return componentManager.generatedComponent();
  }

  // Wraps the context once and injects this fragment through the generated component.
  public final void inject() {
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
      ((TicketFragmentCallback) generatedComponent()).onFragmentReady((RcTicket3000Fragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null until the fragment has been attached and injected.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the holder's factory when it finds one, and the superclass default otherwise.
    ViewModelProvider.Factory factory = AppContextHolder.getViewModelFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so that super.getContext() returns the attach context that is to
    // be wrapped.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Inflated views get the component-wrapped context instead of the raw one.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment that is already wrapped must be attached to the same activity again.
    AppContextHolder
        .checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    inject();
  }
}
