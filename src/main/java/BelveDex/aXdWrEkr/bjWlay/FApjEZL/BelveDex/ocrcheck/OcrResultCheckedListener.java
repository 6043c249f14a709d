/*
 * Toggles a result between line mode and word mode. The bean's line flag is set to the opposite of
 * the checkbox. The fragment's saveEditedText runs, and then the edit field is refilled with text
 * rebuilt from the word positions for the new mode. The click is reported to Sensors analytics
 * last.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck;

import app.main.ui.databinding.SelectionPanelBinding;

import android.widget.CompoundButton;
import android.widget.EditText;

import com.solnoren.aiocr.model.bean.RCOcrResultBean;
import com.solnoren.aiocr.ui.fragment.ocr.CheckOcrTextFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class OcrResultCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckOcrTextFragment fragment;
    public final RCOcrResultBean ocrResultBean;

    public OcrResultCheckedListener(RCOcrResultBean rCOcrResultBean, CheckOcrTextFragment checkOcrTextFragment) {
        this.ocrResultBean = rCOcrResultBean;
        this.fragment = checkOcrTextFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RCOcrResultBean resultBean = ocrResultBean;
        CheckOcrTextFragment checkFragment = fragment;
        // Checked maps to isLine false, matching the checkbox being initialised to !isLine.
        resultBean.setLine(!isChecked);
        // Runs before setText below, which replaces the edit field's whole contents.
        checkFragment.saveEditedText();
        EditText etText = ((SelectionPanelBinding) checkFragment.mDataBinding).selectionEdit;
        RCOcrResultBean currentBean = checkFragment.getOcrResult();
        // The text comes from the fragment's current result, which may differ from the bean this
        // listener was built with.
        etText.setText(checkFragment.buildDisplayText(currentBean.getWordsPosition(), isChecked));
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
