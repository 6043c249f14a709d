/*
 * Handles changes in the output format radio group. While the fragment's isCheckCallBack flag is
 * true, it looks up the checked button, shows its text in the footer and stores that text as the
 * fragment's output format. The change is reported to Sensors analytics whether or not the flag is
 * set.
 */
package app.ocr.main.ui.fragment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.solnoren.aiocr.ui.fragment.ImageConvertFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import app.main.ui.databinding.SettingsFormBinding2;

public final class ImageFormatCheckListener
        implements RadioGroup.OnCheckedChangeListener {

    public final ImageConvertFragment fragment;

    public ImageFormatCheckListener(ImageConvertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n) {
        ImageConvertFragment fragment = this.fragment;
        // When the flag is false, the footer and outputFormat stay unchanged, but tracking below
        // still runs.
        if (fragment.isCheckCallBack()) {
            // The button is looked up by the checked id; a missing button or null text falls
            // through to the PNG default.
            RadioButton radioButton = (RadioButton) fragment.getMFormatButton().get(n);
            CharSequence charSequence = radioButton != null ? radioButton.getText() : null;
            String string = charSequence != null ? charSequence.toString() : null;
            // 未取到按钮文字时默认使用PNG
            String string2 = string != null ? string : "PNG";
            ((SettingsFormBinding2) fragment.getBinding()).footerText.setText(string2);
            fragment.outputFormat = string2;
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, n);
    }
}
