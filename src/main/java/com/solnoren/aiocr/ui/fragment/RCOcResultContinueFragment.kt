package com.solnoren.aiocr.ui.fragment

import core.ocr.main.ui.fragment.RCOcrResultBase
import app.main.ui.databinding.IconRowBinding
import core.ocr.main.track.PayEntrance
import core.ocr.main.track.VipTrack
import app.ocr.data.source.local.AppSettings
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import router.common.base.nav.builder.RouteBuilder
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.aiocr.utils.Tracker
import com.solnoren.frame.base.BetterBaseActivity

class RCOcResultContinueFragment : RCOcrResultBase<IconRowBinding>() {

    override fun getLayoutId(): Int
        = R.layout.layout_icon_row

    override val isLazyLoad: Boolean
        get() = false

    /**
     * Must be assigned before onViewCreated, or observeLiveData throws
     * UninitializedPropertyAccessException.
     */
    lateinit var liveUser: RCLiveUser
    var vipCallback: (() -> Unit)? = null

    override fun bindData(dataBinding: IconRowBinding) {
        // The VIP icon shows only to non-VIP users; rebinding after a user change updates it.
        ViewVisibilityUtils.setVisible(dataBinding.imgVip,!AppSettings.userPref.isVip())
        ViewVisibilityUtils.setOnClick(dataBinding.llContinue){
            Tracker.trackPage(page = "识别结果", element = "识别剩余图片")
            // VIP status is read at click time, so a purchase made after binding still counts.
            if (!AppSettings.userPref.isVip()){
                // Non-VIP users are tracked and sent to the VIP purchase page
                VipTrack.entrance = "识别剩余图片"
                Tracker.trackVipEntrance(entrance = "识别剩余图片")
                Tracker.trackPage(page = "识别剩余图片", element = "开通VIP")
                val activity: BetterBaseActivity = hostActivity()
                PayEntrance.entrance = "识别剩余图片"
                // PayEntrance holds shared state, so source is cleared to keep a value from an
                // earlier entrance from carrying over.
                PayEntrance.source = ""
                if (!TextUtils.isEmpty(PayEntrance.entrance)) {
                    Tracker.trackPayPage("页面收银台", PayEntrance.entrance, PayEntrance.extra)
                }
                RouteBuilder.buildWithFlags("/app/vip_b", "showUpgrade", false, "isWend", false)
                    .withBoolean("showDialog", true).navigation(activity)
            }else{
                // For VIP users the click only runs vipCallback; if none is set, nothing happens.
                vipCallback?.invoke()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refresh the VIP state whenever the user changes
        observeLiveData(liveUser){
            bindData(mDataBinding)
        }
    }

}
