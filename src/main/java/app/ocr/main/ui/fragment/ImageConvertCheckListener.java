/*
 * Radio-group listener for the image conversion settings form. While the fragment accepts check
 * callbacks, it moves the form's seek bar to a preset progress for the chosen button, and it
 * reports every check change to the analytics tracker.
 */
package app.ocr.main.ui.fragment;

import android.widget.RadioGroup;

import com.solnoren.aiocr.ui.fragment.ImageConvertFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.main.ui.databinding.SettingsFormBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class ImageConvertCheckListener implements RadioGroup.OnCheckedChangeListener {
	public final ImageConvertFragment fragment;
	public final SettingsFormBinding2 binding;

	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int i2) {
		ImageConvertFragment imageConvertFragment = this.fragment;
		SettingsFormBinding2 settingsFormBinding2 = this.binding;
		int i3 = ImageConvertFragment.defaultIndex;
		Intrinsics.checkNotNullParameter(imageConvertFragment, "this$0");
		Intrinsics.checkNotNullParameter(settingsFormBinding2, "$this_apply");
		// With callbacks off, the progress is left as it is and only the tracking call runs.
		if (!imageConvertFragment.isCheckCallBack()) {
			SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i2);
			return;
		}
		// Each preset button maps to a fixed seek bar progress.
		int i4 = i2 != 2131297792 ? i2 != 2131297794 ? i2 != 2131297795 ? -1 : 74 : 49 : 24;
		// An unmatched id yields -1, so the seek bar is not touched; the three matched ids give
		// 24, 49 or 74.
		if (i4 > 0) {
			settingsFormBinding2.seekBar.setProgress(i4);
		}
		SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i2);
	}

	public ImageConvertCheckListener(ImageConvertFragment fragment, SettingsFormBinding2 binding) {
		this.fragment = fragment;
		this.binding = binding;
	}
}
