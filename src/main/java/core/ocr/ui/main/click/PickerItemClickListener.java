package core.ocr.ui.main.click;

import android.view.View;

import com.solnoren.aiocr.ui.view.HorizontalPickerView;

/**
 * Click on one item of a HorizontalPickerView: selects (and centers) the item at its index.
 */
public class PickerItemClickListener implements View.OnClickListener {
    private final HorizontalPickerView picker;
    private final int index;

    public PickerItemClickListener(HorizontalPickerView picker, int index) {
        this.picker = picker;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        picker.selectItem(index);
    }
}
