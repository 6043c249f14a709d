/*
 * Gives MainFunctionActivity its dependencies before BetterBaseActivity's onCreate runs. onCreate
 * obtains the component through generatedComponent, which lazily builds one
 * ActivityComponentManager per instance, casts it to MainFunctionActivityInjector and calls inject
 * on the activity. getDefaultViewModelProviderFactory prefers AppContextHolder's factory.
 */
package com.solnoren.aiocr.ui.fragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ocr.main.ui.fragment.MainFunctionActivityInjector;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.solnoren.frame.base.BetterBaseActivity;

/** Base of MainFunctionActivity that injects its dependencies before onCreate runs. */
public abstract class Hilt_MainFunctionActivity extends BetterBaseActivity implements GeneratedComponentManager<Object>{
  /**
   * Holds the lazily created manager; volatile so the unlocked null check reads the latest
   * assignment.
   */
  public volatile ActivityComponentManager component;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // This unlocked check skips synchronization on every call after the manager exists.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new ActivityComponentManager(this);
        }
      }
    }
    return this.component.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = AppContextHolder.getViewModelFactory(this);
    if(factory != null){
      return factory;
    }
    // Reached only when AppContextHolder has no factory for this activity.
    return super .getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    MainFunctionActivityInjector injector = ((MainFunctionActivityInjector)generatedComponent());
    injector.inject((MainFunctionActivity) this);
    // Kept after inject so the superclass sees injected fields during its own onCreate.
    super.onCreate(savedInstanceState);
  }
}
