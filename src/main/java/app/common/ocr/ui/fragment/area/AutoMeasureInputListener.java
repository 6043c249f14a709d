/*
 * Handles a height and unit chosen in an area-selection input. The text is parsed as a float, and
 * values outside 0.1 to 999 get a range toast. Any other value is stored with its unit on the
 * AutoMeasureFragment, and the stored height is shown in the binding's title view.
 */
package app.common.ocr.ui.fragment.area;

import app.main.ui.databinding.ToggleRowBinding;
import ocr.app.ui.widget.listener.OnAreaSelectedListener;
import app.core.ocr.ui.viewmodel.AppContextHolder;

import android.view.View;

import com.solnoren.aiocr.R;
import com.solnoren.aiocr.ui.fragment.area.AutoMeasureFragment;
import com.solnoren.aiocr.ui.view.AreaUnit;

/**
 * AutoMeasureInputListener - 输入监听器。
 */
public final class AutoMeasureInputListener implements OnAreaSelectedListener {
    public final AutoMeasureFragment fragment;

    public AutoMeasureInputListener(AutoMeasureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAreaSelected(View view, CharSequence input, AreaUnit unit) {
        AutoMeasureInputListener.onAreaSelected$lambda$0(this.fragment, view, input, unit);
    }

    private static final void onAreaSelected$lambda$0(AutoMeasureFragment fragment, View view, CharSequence input, AreaUnit unit) {
        float height = 0.0f;
        try {
            height = Float.parseFloat(input.toString());
        } catch (Exception e) {
            // 无法解析时保持 0，走下方的范围提示
        }
        // Both bounds are inclusive: 0.1 and 999 pass, while 0.05 or 1000 show the toast and leave
        // height, unit and title unchanged.
        if (height < 0.1f || height > 999.0f) {
            AppContextHolder.showToast(R.string.measure_height_range_tip);
            return;
        }
        // The title is built from getHeight, not from the raw text, so an input such as 05.50 is
        // parsed to 5.5 before it is displayed.
        fragment.setHeight(height);
        fragment.setUnit(unit);
        ((ToggleRowBinding) fragment.getBinding()).titleView.setText(String.valueOf(fragment.getHeight()));
    }
}
