/*
 * Dialog click listener that closes the dialog, finishes the activity hosting the given
 * area-measure fragment, and reports the click to the analytics auto-track helper. onClick only
 * forwards to a static helper that does these steps.
 */
package app.common.ocr.ui.fragment.area;

import android.content.DialogInterface;

import com.solnoren.aiocr.ui.fragment.area.ArMeasureAreaFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * ArMeasureFinishListener - 关闭弹窗并结束页面。
 */
public final class ArMeasureFinishListener implements DialogInterface.OnClickListener {
    public final ArMeasureAreaFragment fragment;

    public ArMeasureFinishListener(ArMeasureAreaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ArMeasureFinishListener.onBackPressed$lambda$1(this.fragment, dialog, which);
    }

    private static final void onBackPressed$lambda$1(ArMeasureAreaFragment fragment, DialogInterface dialog, int it) {
        dialog.dismiss();
        fragment.getBaseActivity().finish();
        // The tracker runs last and receives the same button value that onClick was given.
        SensorsDataAutoTrackHelper.trackDialog(dialog, it);
    }
}
