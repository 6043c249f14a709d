/*
 * Gives BaseReceiveActivity its dependencies by passing it to the injector's onReceive method at
 * the start of onCreate. The component comes from an ActivityComponentManager created once per
 * instance when generatedComponent is first called. The default ViewModel factory is taken from
 * AppContextHolder when it returns one.
 */
package com.solnoren.aiocr.ui.activity.receive;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.core.ocr.ui.viewmodel.AppContextHolder;
import inject.generated.app.ui.activity.receive.BaseReceiveActivityInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.solnoren.frame.base.BaseActivity;

/** Base of BaseReceiveActivity that injects its dependencies before onCreate runs. */
public abstract class Hilt_BaseReceiveActivity extends BaseActivity implements GeneratedComponentManager<Object>{
  public volatile ActivityComponentManager component;

  /**
   * Used only by generatedComponent, so at most one manager is created even when several threads
   * ask at once.
   */
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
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
    // A null result here makes the method fall back to the superclass's default factory.
    ViewModelProvider.Factory factory = AppContextHolder.getViewModelFactory(this);
    if(factory != null){
      return factory;
    }
    return super .getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    BaseReceiveActivityInjector injector = ((BaseReceiveActivityInjector)generatedComponent());
    injector.onReceive((BaseReceiveActivity) this);
    // Runs only after onReceive, so superclass setup that reads injected members finds them
    // populated.
    super.onCreate(savedInstanceState);
  }
}
