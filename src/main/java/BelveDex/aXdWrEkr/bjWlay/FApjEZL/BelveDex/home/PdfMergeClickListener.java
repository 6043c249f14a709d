/*
 * Click handler that opens the PDF-merge menu entry. It builds a HomeMenu tagged
 * RCOcrType.PdfMerge and routes to it from the fragment's base activity with no dialog title, then
 * reports the click.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.view.View;

import com.solnoren.aiocr.model.bean.HomeMenu;
import com.solnoren.aiocr.model.bean.RCOcrType;
import com.solnoren.aiocr.router.RouterUtils;
import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * pdf合并点击
 */
public final class PdfMergeClickListener implements View.OnClickListener {
    public final HomeFragmentNew fragment;

    public PdfMergeClickListener(HomeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HomeFragmentNew homeFragment = fragment;
        RouterUtils instance = RouterUtils.INSTANCE;
        int icon = 2131297025;
        int iconModel = 2131624296;
        int title = 2131821467;
        // The three integers fill the icon, iconModel and title slots, and the empty string fills
        // the fourth slot.
        HomeMenu homeMenu = new HomeMenu(icon, iconModel, title, "", RCOcrType.PdfMerge);
        String dialogTitle = null;
        int i = 12;
        // A null dialogTitle is passed here, unlike the PDF OCR listener.
        instance.toHomeMenu(homeFragment.getBaseActivity(), homeMenu, null, dialogTitle);
        // Records the click only after the navigation call has returned.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
