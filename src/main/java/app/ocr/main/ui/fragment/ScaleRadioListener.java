/*
 * Radio-group listener that fills the width and height fields of the single-image convert form
 * with the view model's size scaled by a quarter, a half or three quarters. The fragment's
 * isCheckListenerEnabled flag turns this reaction off entirely. isTextWatcherEnabled is lowered
 * while the fields are written, so the text watchers can tell filled-in values from typing. Every
 * path ends by reporting the selection to analytics.
 */
package app.ocr.main.ui.fragment;

import app.main.ui.databinding.FormBinding2;

import android.widget.RadioGroup;

import com.solnoren.aiocr.R;
import com.solnoren.aiocr.ui.fragment.SingleImageConvertFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ScaleRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SingleImageConvertFragment fragment;
    public ScaleRadioListener(final SingleImageConvertFragment targetFragment) {
        super(); fragment = targetFragment;
    }
    @Override
    public final void onCheckedChanged(final RadioGroup groupView, final int selectedId) {
        SingleImageConvertFragment currentFragment = this.fragment;
        if (!currentFragment.isCheckListenerEnabled) {
            SensorsDataAutoTrackHelper.trackRadioGroup(groupView, selectedId);
            return;
        }
        // -1 stands for no known option, so any other id, including a cleared group, leaves the
        // fields unchanged.
        float scaleFactor = -1.0F;
        switch (selectedId) {
            case R.id.rb_quater -> scaleFactor = 0.25F;
            case R.id.rb_half -> scaleFactor = 0.5F;
            case R.id.rb_three_quater -> scaleFactor = 0.75F;
        }
        if (scaleFactor > 0.0F) {
            // The cast truncates: a width of 1001 at 0.25 gives 250.25, which is written as 250.
            int newWidth = (int) (currentFragment.getViewModel().width * scaleFactor);
            int newHeight = (int) (currentFragment.getViewModel().height * scaleFactor);
            // 程序填入数值时暂停输入监听
            currentFragment.isTextWatcherEnabled = false;
            ((FormBinding2) currentFragment.getBinding()).mAddressEdit.setText(String.valueOf(newWidth));
            ((FormBinding2) currentFragment.getBinding()).mNameEdit.setText(String.valueOf(newHeight));
            ((FormBinding2) currentFragment.getBinding()).mAddressEdit.setSelection(String.valueOf(newWidth).length());
            ((FormBinding2) currentFragment.getBinding()).mNameEdit.setSelection(String.valueOf(newHeight).length());
            // The flag is restored only after both fields are set and both cursors are placed at
            // the end of their text.
            currentFragment.isTextWatcherEnabled = true;
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(groupView, selectedId);
    }
}
