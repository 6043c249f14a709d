/*
 * Click listener that asks RouterUtils to open a home menu screen for RCOcrType.IdPhone from the
 * fragment's base activity, then records the click with SensorsDataAutoTrackHelper.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import android.view.View;

import com.solnoren.aiocr.model.bean.HomeMenu;
import com.solnoren.aiocr.model.bean.RCOcrType;
import com.solnoren.aiocr.router.RouterUtils;
import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class HomeMenuIdPhoneListener implements View.OnClickListener {
    public final HomeFragmentNew homeFragment;

    public HomeMenuIdPhoneListener(HomeFragmentNew homeFragmentNew) {
        this.homeFragment = homeFragmentNew;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeFragmentNew homeFragmentNew = this.homeFragment;
        // Throws a Kotlin null-parameter exception when the captured fragment is null, so no
        // navigation happens in that case.
        Intrinsics.checkNotNullParameter(homeFragmentNew, "this$0");
        RouterUtils routerUtils = RouterUtils.INSTANCE;
        int classInitMarker = HomeFragmentNew.classInitMarker;
        // Each click builds a fresh HomeMenu from three numeric arguments, an empty string and the
        // IdPhone type, and the trailing nulls go to toHomeMenu unchanged.
        routerUtils.toHomeMenu(homeFragmentNew.getBaseActivity(),
                new HomeMenu(2131296979, 2131624168, 2131821876, "", RCOcrType.IdPhone), null, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
