/*
 * Click listener that routes from the home fragment's activity to a home menu screen described by
 * a HomeMenu built for RCOcrType.AiTravel, then reports the click through
 * SensorsDataAutoTrackHelper.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.view.View;

import com.solnoren.aiocr.model.bean.HomeMenu;
import com.solnoren.aiocr.model.bean.RCOcrType;
import com.solnoren.aiocr.router.RouterUtils;
import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HomeMenuAiTravelListener implements View.OnClickListener {
    public final HomeFragmentNew homeFragment;

    public HomeMenuAiTravelListener(HomeFragmentNew homeFragmentNew) {
        this.homeFragment = homeFragmentNew;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragmentNew homeFragmentNew = this.homeFragment;
        // A null fragment fails here with a Kotlin null-parameter exception, before any routing is
        // attempted.
        Intrinsics.checkNotNullParameter(homeFragmentNew, "this$0");
        RouterUtils routerUtils = RouterUtils.INSTANCE;
        int classInitMarker = HomeFragmentNew.classInitMarker;
        // A new HomeMenu is built on every click from three numeric arguments, an empty string and
        // the OCR type, and the two trailing nulls are passed to toHomeMenu as they stand.
        routerUtils.toHomeMenu(homeFragmentNew.getBaseActivity(),
                new HomeMenu(2131296347, 2131624250, 2131821447, "", RCOcrType.AiTravel), null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
