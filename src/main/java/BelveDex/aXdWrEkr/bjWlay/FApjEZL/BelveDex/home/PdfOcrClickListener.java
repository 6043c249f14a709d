/*
 * Click handler for the PDF OCR entry. It builds a HomeMenu tagged RCOcrType.PdfOcr and routes to
 * it through RouterUtils from the fragment's base activity. It passes a fixed dialog title and
 * then reports the click.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.view.View;

import com.solnoren.aiocr.model.bean.HomeMenu;
import com.solnoren.aiocr.model.bean.RCOcrType;
import com.solnoren.aiocr.router.RouterUtils;
import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * pdf识别点击
 */
public final class PdfOcrClickListener implements View.OnClickListener {
    public final HomeFragmentNew fragment;

    public PdfOcrClickListener(HomeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        HomeFragmentNew homeFragment = fragment;
        RouterUtils instance = RouterUtils.INSTANCE;
        int icon = 2131297011;
        int iconModel = 2131624612;
        int title = 2131821455;
        // The three integers are passed as the icon, iconModel and title slots, with an empty
        // string as the fourth argument.
        HomeMenu homeMenu = new HomeMenu(icon, iconModel, title, "", RCOcrType.PdfOcr);
        String dialogTitle = "导入方式";
        int i = 4;
        // Unlike the sibling listeners, this one passes a non-null dialogTitle.
        instance.toHomeMenu(homeFragment.getBaseActivity(), homeMenu, null, dialogTitle);
        // Tracking runs after routing, so an exception in toHomeMenu skips it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
