/*
 * Scrolls the file manager fragment's scroll view all the way in the right-hand direction when
 * run.
 */
package app.ocr.main.ui.fragment;

import app.ocr.base.fragment.BaseBindingFragment;
import base.common.module.databinding.FileManagerBinding;

import com.solnoren.aiocr.ui.fragment.RCFileManagerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToBottomRunnable implements Runnable {
    public final RCFileManagerFragment fragment;

    public ScrollToBottomRunnable(RCFileManagerFragment rCFileManagerFragment) {
        this.fragment = rCFileManagerFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseBindingFragment this$0 = this.fragment;
        int i = RCFileManagerFragment.DEFAULT_CODE;
        // The binding is read only when run executes, so the fragment's view must still be bound
        // at that point.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 66 == View.FOCUS_RIGHT
        ((FileManagerBinding) this$0.mDataBinding).scrollView.fullScroll(66);
    }
}
