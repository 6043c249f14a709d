/*
 * Maps the conversion quality radio buttons to a quality value on ImageConvertFragment and mirrors
 * that value on the settings form's seek bar. Three presets set a fixed value and lock the seek
 * bar. The custom option starts at 50 and unlocks the bar so the user can drag it. Any other
 * checked id leaves both untouched, but the change is still reported to analytics.
 */
package app.ocr.main.ui.fragment;

import android.widget.RadioGroup;

import app.main.ui.databinding.SettingsFormBinding2;

import com.solnoren.aiocr.R;
import com.solnoren.aiocr.ui.fragment.ImageConvertFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ConvertRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsFormBinding2 binding;
    public final ImageConvertFragment fragment;

    public ConvertRadioListener(SettingsFormBinding2 settingsFormBinding2, ImageConvertFragment imageConvertFragment) {
        this.binding = settingsFormBinding2;
        this.fragment = imageConvertFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        SettingsFormBinding2 this_apply = this.binding;
        ImageConvertFragment this$0 = this.fragment;
        int i2 = ImageConvertFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        switch (i) {
            // Seek bar progress is always one below the stored quality, for example progress 39
            // for quality 40. Keep each pair in step when changing a preset.
            case R.id.rb_narrow /* 2131297812 */:
                this_apply.touchSeekBar.setProgress(39);
                this$0.quality = 40;
                this_apply.touchSeekBar.setTouchable(false);
                break;
            case R.id.rb_quality /* 2131297816 */:
                this_apply.touchSeekBar.setProgress(69);
                this$0.quality = 70;
                this_apply.touchSeekBar.setTouchable(false);
                break;
            // Selecting custom resets quality to 50 even if the bar had been dragged before, and
            // this is the only case that makes the bar touchable.
            case R.id.rb_custom /* 2131297801 */:
                this_apply.touchSeekBar.setProgress(49);
                this$0.quality = 50;
                this_apply.touchSeekBar.setTouchable(true);
                break;
            case R.id.rb_equilibrium /* 2131297802 */:
                this_apply.touchSeekBar.setProgress(59);
                this$0.quality = 60;
                this_apply.touchSeekBar.setTouchable(false);
                break;
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
    }
}
