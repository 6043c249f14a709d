/*
 * On click, asks AppContextHolder to open the file at a fixed path, using the activity captured at
 * construction.
 */
package ocr.app.ui.widget.listener;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.core.ocr.ui.viewmodel.AppContextHolder;

public final class OpenFileClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    /**
     * The path is captured once in the constructor; a later change to the caller's value does not
     * reach this listener.
     */
    public final String path;

    @Override // android.view.View$OnClickListener
    public final void onClick(View view) {
        AppContextHolder.openFile(this.activity, this.path);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public OpenFileClickListener(AppCompatActivity appCompatActivity, String str) {
        this.activity = appCompatActivity;
        this.path = str;
    }
}
