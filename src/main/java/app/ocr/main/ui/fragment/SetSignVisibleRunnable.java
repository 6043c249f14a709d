/*
 * Runnable that, when run, makes the sign view in an RCSetSignFragment's data binding visible.
 */
package app.ocr.main.ui.fragment;

import app.ocr.feature.databinding.RcSetSignBinding;

import com.solnoren.aiocr.ui.fragment.RCSetSignFragment;

public final class SetSignVisibleRunnable implements Runnable {
  public final RCSetSignFragment fragment;

  public SetSignVisibleRunnable(RCSetSignFragment rCSetSignFragment) {
    this.fragment = rCSetSignFragment;
  }

  @Override
  public final void run() {
    // Visibility 0 is View.VISIBLE, and mDataBinding is cast to RcSetSignBinding to reach
    // signView.
    RCSetSignFragment rCSetSignFragment = this.fragment;
    int i = RCSetSignFragment.DEFAULT_INDEX;
    ((RcSetSignBinding) rCSetSignFragment.mDataBinding).signView.setVisibility(0);
  }
}
