/*
 * Makes the sign view of a set-sign fragment visible when run.
 */
package app.ocr.main.ui.fragment;

import app.module.ocr.databinding.RcSetSignBinding;

import com.solnoren.aiocr.ui.fragment.RCSetSignFragment;

/**
 * Makes the sign view of a {@link RCSetSignFragment} visible.
 */
public final class RCSetSignShowTask implements Runnable {
    public final RCSetSignFragment fragment;

    public RCSetSignShowTask(RCSetSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Read as BaseBindingFragment to reach its mDataBinding field, which is then cast to
        // RcSetSignBinding; 0 is View.VISIBLE.
        app.ocr.base.fragment.BaseBindingFragment baseFragment = this.fragment;
        ((RcSetSignBinding) baseFragment.mDataBinding).signView.setVisibility(0);
    }
}
