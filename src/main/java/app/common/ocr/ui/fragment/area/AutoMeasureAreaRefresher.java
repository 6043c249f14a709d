/*
 * Runnable that, when the measure tip setting allows it, shows one of the fragment's two guide
 * dialogs. The fragment's isLeft flag picks which one.
 */
package app.common.ocr.ui.fragment.area;

import app.ocr.data.source.local.AppSettings;
import ocr.app.ui.widget.listener.JsonAnimationDialog;

import com.solnoren.aiocr.ui.fragment.area.AutoMeasureAreaFragment;

/**
 * AutoMeasureAreaRefresher - 按设置显示引导弹窗。
 */
public final class AutoMeasureAreaRefresher implements Runnable {
    public final AutoMeasureAreaFragment fragment;

    public AutoMeasureAreaRefresher(AutoMeasureAreaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AutoMeasureAreaFragment fragment = this.fragment;
        if (AppSettings.INSTANCE.shouldShowMeasureTip()) {
            // isLeft true opens the left dialog and false opens the right one, so each run opens
            // at most one dialog.
            if (fragment.isLeft()) {
                fragment.getDialogLeft().show();
            } else {
                fragment.getDialogRight().show();
            }
        }
    }
}
