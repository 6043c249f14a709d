/*
 * Gives RCLoginActivity its dependencies. In onCreate, the component from generatedComponent is
 * cast to LoginActivityInjector and injects the activity before AppCompatActivity's onCreate. The
 * component's ActivityComponentManager is created lazily and only once per instance. The default
 * ViewModel factory comes from AppContextHolder, or from the superclass when none is returned.
 */
package com.solnoren.aiocr.ui.fragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ocr.main.ui.fragment.LoginActivityInjector;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/** Base of RCLoginActivity that injects its dependencies before onCreate runs. */
public abstract class Hilt_RCLoginActivity extends AppCompatActivity implements GeneratedComponentManager<Object>{
  /**
   * Stays null until generatedComponent first runs; volatile makes the assignment visible to other
   * threads.
   */
  public volatile ActivityComponentManager component;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          // Built only inside the lock after a second null check, so racing callers share one
          // manager.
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
    return super .getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    LoginActivityInjector injector = ((LoginActivityInjector)generatedComponent());
    injector.inject((RCLoginActivity) this);
    // Called last so injected members are ready for anything the superclass onCreate triggers.
    super.onCreate(savedInstanceState);
  }
}
