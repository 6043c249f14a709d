/*
 * Handles a click on one row of a list bound through FaqItemBinder: it turns the row's arrow icon
 * over 200 ms and either toggles the row's info text in place or makes this row the selected one.
 * The selection lives in the host's shared selectedPosition field, so every listener built for the
 * same host reads and writes one value. Changing the selection calls host.refreshData so the rows
 * can be drawn again, and every click is then reported to the analytics helper.
 */
package app.ocr.main.ui.fragment;

import app.main.ui.databinding.InfoPanelBinding;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import mapsdk.internal.maps.offline.download.ViewVisibilityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ArrowRotateClickListener implements View.OnClickListener {
    public final FaqItemBinder host;
    public final InfoPanelBinding dataBinding;
    public final int position;

    /**
     * 条目点击：旋转箭头并展开或收起
     * @param buttonView View
     */
    @Override
    public final void onClick(View buttonView) {
        FaqItemBinder host = this.host;
        int position = this.position;
        InfoPanelBinding dataBinding = this.dataBinding;
        int selectedPos = host.selectedPosition;
        // Clicking the row that is already selected only flips its info text. If the text is
        // visible, the arrow turns from 0 to 180; if it is hidden, from 180 to 0.
        if (selectedPos == position) {
            AppCompatImageView iconView = dataBinding.iconView;
            TextView startInfoView = dataBinding.txtInfo;
            float startRotation = ViewVisibilityUtils.isVisible(startInfoView) ? 0.0F : 180.0F;
            TextView endInfoView = dataBinding.txtInfo;
            ObjectAnimator animatorObj = ObjectAnimator.ofFloat(iconView, "rotation", startRotation, ViewVisibilityUtils.isVisible(endInfoView) ? 180.0F : 0.0F);
            animatorObj.setDuration(200L);
            animatorObj.start();
            TextView targetInfoView = dataBinding.txtInfo;
            TextView stateInfoView = dataBinding.txtInfo;
            // Visibility is inverted only after the animation has started, so both angles were
            // taken from the state before the toggle.
            ViewVisibilityUtils.setVisible(targetInfoView, !ViewVisibilityUtils.isVisible(stateInfoView));
        } else {
            // The position is stored before refreshData so that the redraw sees the new selection.
            // The arrow turns 0 to 180 when the text is hidden and 180 to 0 when it is visible,
            // and the text itself is not toggled here.
            host.selectedPosition = position;
            AppCompatImageView arrowView = dataBinding.iconView;
            TextView infoView = dataBinding.txtInfo;
            float startRotation = !ViewVisibilityUtils.isVisible(infoView) ? 0.0F : 180.0F;
            infoView = dataBinding.txtInfo;
            ObjectAnimator animatorObj = ObjectAnimator.ofFloat(arrowView, "rotation", startRotation, !ViewVisibilityUtils.isVisible(infoView) ? 180.0F : 0.0F);
            animatorObj.setDuration(200L);
            animatorObj.start();
            host.refreshData();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    public ArrowRotateClickListener(final FaqItemBinder host, final int position, final InfoPanelBinding dataBinding) {
        super();
        this.host = host;
        this.position = position;
        this.dataBinding = dataBinding;
    }

}
