/*
 * Click handler that flips the keepAllSizes flag of a CameraSizeListPop, pushes getDisplaySizes
 * into its camera size view model, and sets the label text and arrow rotation to match the new
 * flag before tracking the click.
 */
package ocr.app.ui.widget.listener;

import app.main.ui.databinding.RecyclerPanelBinding;

import android.view.View;

import com.solnoren.aiocr.ui.dialog.CameraSizeListPop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ExpandToggleClickListener implements View.OnClickListener {
    public final CameraSizeListPop pop;

    public ExpandToggleClickListener(CameraSizeListPop cameraSizeListPop) {
        this.pop = cameraSizeListPop;
    }

    @Override
    public final void onClick(View view) {
        CameraSizeListPop pop = this.pop;
        // The flag is flipped first, so the items and the label below both follow the new value.
        pop.setKeepAllSizes(!pop.getKeepAllSizes());
        pop.getCameraSizeVm().setItems(pop.getDisplaySizes());
        // A true flag turns the arrow 180 degrees and a false one returns it to 0, so repeated
        // clicks alternate the two states.
        if (pop.getKeepAllSizes()) {
            ((RecyclerPanelBinding) pop.binding).tvMore.setText("\u6536\u8d77");
            ((RecyclerPanelBinding) pop.binding).ivArrow.setRotation(180.0F);
        } else {
            ((RecyclerPanelBinding) pop.binding).tvMore.setText("\u66f4\u591a\u5206\u8fa8\u7387");
            ((RecyclerPanelBinding) pop.binding).ivArrow.setRotation(0.0F);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
