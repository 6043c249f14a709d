/*
 * Builds the about page, which is reached through its route path: a title bar with a fixed title
 * and a left image, then a layout inflated into the view stub. Each of four rows in that layout
 * gets a click listener that calls one action object. Every action is constructed with this
 * fragment before any listener is set.
 */
package app.ocr.main.ui.fragment

import android.os.Bundle
import android.view.ViewStub
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem
import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.fragment.AboutUsPersonInfoAction
import com.solnoren.aiocr.ui.fragment.AboutUsPrivacyPolicyAction
import com.solnoren.aiocr.ui.fragment.AboutUsThirdPartyAction
import com.solnoren.aiocr.ui.fragment.AboutUsUserProtocolAction
import com.solnoren.frame.base.BetterBaseFragment

/** 关于我们：用户协议、隐私政策、个人信息收集清单、第三方信息共享清单。 */
@Route(path = "/app/AboutUs")
class AboutUsPage : BetterBaseFragment() {

    override fun createTitleConfig(): TopBarItem {
        // Only the builder's left image and the title text are filled; the other slots of the item
        // stay null or 0.
        val leftImage = TopBarBuilder(2131623975, null).leftImage
        return TopBarItem(leftImage, null, 0, "关于我们", null, null, 0, null, 0, null, null)
    }

    override fun initViewStub(viewStub: ViewStub?, savedInstanceState: Bundle?) {
        // Without a stub nothing is inflated and no row gets a listener.
        val stub = viewStub ?: return
        stub.layoutResource = R.layout.about_us_page
        val view = stub.inflate()
        val userProtocol = AboutUsUserProtocolAction(this)
        val privacyPolicy = AboutUsPrivacyPolicyAction(this)
        val personInfo = AboutUsPersonInfoAction(this)
        val thirdParty = AboutUsThirdPartyAction(this)
        view.findViewById<android.view.View>(R.id.about_user_protocol).setOnClickListener { userProtocol() }
        view.findViewById<android.view.View>(R.id.about_privacy_policy).setOnClickListener { privacyPolicy() }
        view.findViewById<android.view.View>(R.id.about_person_info).setOnClickListener { personInfo() }
        view.findViewById<android.view.View>(R.id.about_third_party).setOnClickListener { thirdParty() }
    }
}
