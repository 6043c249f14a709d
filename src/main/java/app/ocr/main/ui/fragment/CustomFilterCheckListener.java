/*
 * Radio-group listener for the custom filter screen. When a filter option is checked, it copies
 * that filter's stored value from the fragment's config into the shared seek bar. It shows the
 * white-black checkbox only for the black-and-white option, enables or disables the seek bar, and
 * then reports the change to analytics tracking.
 */
package app.ocr.main.ui.fragment;

import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.solnoren.aiocr.R;
import com.solnoren.aiocr.ui.fragment.CustomFilterFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import core.common.android.view.ext.ViewExtKt;
import app.main.ui.databinding.CustomFilterBinding;

public final class CustomFilterCheckListener implements RadioGroup.OnCheckedChangeListener {
  public final CustomFilterFragment fragment;

  public CustomFilterCheckListener(CustomFilterFragment customFilterFragment) {
    this.fragment = customFilterFragment;
  }

  @Override
  public final void onCheckedChanged(RadioGroup radioGroup, int i) {
    CustomFilterFragment customFilterFragment = this.fragment;
    int i2 = CustomFilterFragment.ZERO;
    // Show the stored value of the selected filter on the seek bar
    switch (i) {
      case 2131297797:
        ((CustomFilterBinding) customFilterFragment.mDataBinding).seekBar
            .setProgress(customFilterFragment.getMConfig().getWhiteBlack());
        break;
      case 2131297800:
        ((CustomFilterBinding) customFilterFragment.mDataBinding).seekBar
            .setProgress(customFilterFragment.getMConfig().getContrast());
        break;
      case 2131297811:
        ((CustomFilterBinding) customFilterFragment.mDataBinding).seekBar
            .setProgress(customFilterFragment.getMConfig().getLight());
        break;
      case 2131297817:
        ((CustomFilterBinding) customFilterFragment.mDataBinding).seekBar
            .setProgress(customFilterFragment.getMConfig().getSharp());
        break;
      // Any other checked id, including -1 when the group is cleared, leaves the seek bar progress
      // as it was.
      default:
        break;
    }
    CheckBox checkBox = ((CustomFilterBinding) customFilterFragment.mDataBinding).whiteBlackCheck;
    ViewExtKt.setVisible(checkBox, i == R.id.rb_black_white);
    // The seek bar stays enabled for every option except black-and-white, where it follows the
    // checkbox. For example, black-and-white with the box unchecked gives false || false, so the
    // bar is disabled.
    customFilterFragment.setSeekBarEnabled(((CustomFilterBinding) customFilterFragment.mDataBinding).whiteBlackCheck.isChecked() || i != R.id.rb_black_white);
    // The check is passed to the SensorsData auto-track helper after the UI has been updated.
    SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
  }
}
