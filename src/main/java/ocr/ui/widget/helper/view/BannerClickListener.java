/*
 * Turns a click on a TextBannerView into an item click: it reads which child the banner's
 * ViewFlipper is showing and hands the matching datas entry and its index to the banner's
 * OnItemClickListener, if one is set.
 */
package ocr.ui.widget.helper.view;

import android.view.View;

import core.callback.item.OnItemClickListener;

import com.solnoren.aiocr.ui.view.TextBannerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BannerClickListener implements View.OnClickListener {
    public final TextBannerView bannerView;

    public BannerClickListener(TextBannerView view) {
        this.bannerView = view;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The flipper's child index doubles as the index into datas, so the two must line up; an
        // index past the list's end throws.
        int displayedChild = this.bannerView.viewFlipper.getDisplayedChild();
        TextBannerView textBannerView = this.bannerView;
        OnItemClickListener listener = textBannerView.itemClickListener;
        // With no listener set, the click is only tracked.
        if (listener != null) {
            listener.onItemClick(textBannerView.datas.get(displayedChild), displayedChild);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
