/*
 * Gives OrderCashierActivity its dependencies as onCreate begins. generatedComponent lazily
 * creates a single ActivityComponentManager per instance and returns its component. onCreate casts
 * the component to OrderCashierActivityInjector and calls injectOrderCashierActivity with the
 * activity before ContainerActivityBaseActivity's onCreate. getDefaultViewModelProviderFactory
 * uses AppContextHolder's factory and otherwise defers to the superclass.
 */
package com.solnoren.aiocr.ui.fragment.cashier;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.OrderCashierActivityInjector;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.solnoren.aiocr.ui.activity.ContainerActivityBaseActivity;

/** Base of OrderCashierActivity that injects its dependencies before onCreate runs. */
public abstract class Hilt_OrderCashierActivity extends ContainerActivityBaseActivity implements GeneratedComponentManager<Object>{
  /**
   * Assigned once inside the lock; volatile so later unlocked reads see the finished manager.
   */
  public volatile ActivityComponentManager component;

  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      // Entered only while no manager exists; the inner check handles threads that queued behind
      // the creator.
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
    // Used when AppContextHolder yields no factory, keeping the inherited ViewModel behaviour.
    return super .getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    OrderCashierActivityInjector injector = ((OrderCashierActivityInjector)generatedComponent());
    injector.injectOrderCashierActivity((OrderCashierActivity) this);
    // After injection, so the superclass onCreate can rely on injected fields.
    super.onCreate(savedInstanceState);
  }
}
