/*
 * Gives ScanQRCodeActivity its dependencies: onCreate asks generatedComponent for the component,
 * casts it to ScanQRCodeActivityInjector and injects the activity before the superclass setup
 * runs. The ActivityComponentManager behind it is built once per instance on first demand, and
 * ViewModel lookups prefer a factory from AppContextHolder.
 */
package com.solnoren.aiocr.ui.activity.qrcode;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.core.ocr.ui.viewmodel.AppContextHolder;
import inject.generated.app.ui.activity.qrcode.ScanQRCodeActivityInjector;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/** Base of ScanQRCodeActivity that injects its dependencies before onCreate runs. */
public abstract class Hilt_ScanQRCodeActivity extends AppCompatActivity implements GeneratedComponentManager<Object>{
  /**
   * Null until the first generatedComponent call; volatile so a thread that reads it without
   * taking the lock sees a fully assigned manager.
   */
  public volatile ActivityComponentManager component;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        // Checked again under the lock so two threads that both saw null do not each build a
        // manager.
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
    return super .getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ScanQRCodeActivityInjector injector = ((ScanQRCodeActivityInjector)generatedComponent());
    injector.inject((ScanQRCodeActivity) this);
    // Comes after injection so superclass onCreate work that reads injected members finds them
    // set.
    super.onCreate(savedInstanceState);
  }
}
