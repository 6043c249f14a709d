/*
 * Click listener bound to one OCR result item. Each click passes that item to the shared view
 * model's toggleSelection, then reports the click to the auto-track helper.
 */
package app.ocr.main.ui.fragment;

import android.view.View;

import com.solnoren.aiocr.model.bean.RCOcrResultBean;
import com.solnoren.aiocr.ui.fragment.MultipleImageVm;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class MultipleImageClickListener implements View.OnClickListener {
    public final MultipleImageVm viewModel;
    public final RCOcrResultBean data;

    @Override
    public final void onClick(View view) {
        MultipleImageVm viewModel = this.viewModel;
        RCOcrResultBean data = this.data;
        // The bean captured at construction is used, so a row rebound to other data needs a new
        // listener.
        viewModel.toggleSelection(data);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public MultipleImageClickListener(MultipleImageVm viewModel, RCOcrResultBean data) {
        this.viewModel = viewModel;
        this.data = data;
    }
}
