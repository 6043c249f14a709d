/*
 * Resizes the hosting ShareActivity's window when run: the width fills the parent and the height
 * becomes the current height of the fragment's bottomBar.
 */
package app.ocr.main.ui.fragment;

import app.main.ui.databinding.ItemDetailBinding;

import android.view.WindowManager;

import com.solnoren.aiocr.ui.fragment.ShareActivity;
import com.solnoren.aiocr.ui.fragment.ShareFragment;

public final class ShareSizeRunnable implements Runnable {

    public final ShareFragment fragment;

    public ShareSizeRunnable(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The cast requires the fragment to be hosted by a ShareActivity.
        ShareActivity shareActivity = (ShareActivity) fragment.getBaseActivity();
        // getHeight is 0 before bottomBar is laid out, which would give the window a height of 0.
        int height = ((ItemDetailBinding) fragment.mDataBinding).bottomBar.getHeight();
        WindowManager.LayoutParams layoutParams = shareActivity.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;
        shareActivity.getWindow().setAttributes(layoutParams);
    }
}
