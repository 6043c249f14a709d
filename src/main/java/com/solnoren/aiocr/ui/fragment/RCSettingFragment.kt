/*
 * Builds a settings screen with a cache switch, a permission entry and links to policy pages, plus
 * logout and account-cancellation actions for a logged-in user. initView reads liveUser to decide
 * what is shown, so liveUser must be assigned before initView runs. Logout clears the user from
 * several stores and closes the activity. The title's right action first resolves an H5 base url
 * and only then opens a page that carries the user's token.
 */
package com.solnoren.aiocr.ui.fragment

import app.feature.account.LoginManager as AccountManager
import app.feature.account.storage.LoginHistory
import app.main.ui.databinding.LinearItemBaseBinding
import app.ocr.data.source.local.AppSettings
import app.common.base.helper.LoginManager
import ocr.app.ui.widget.listener.ConfirmCancelDialog
import app.ocr.main.ui.fragment.InjectableSettingFragmentBase
import app.ocr.main.ui.fragment.SettingCheckListener
import app.base.views.widget.title.TopBarConfig
import app.base.views.widget.title.TopBarItem
import core.common.android.view.ext.setOnClick
import core.common.android.view.ext.setVisible
import base.router.core.helper.RouterHelper

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.bravotra.loginandpaylib.config.LoginType
import com.bravotra.loginandpaylib.entity.response.PersonalInfo
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.solnoren.aiocr.R
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.di.TestingServer
import com.solnoren.aiocr.model.bean.BasicUserInfo
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.utils.SecurityUtils
import com.solnoren.aiocr.utils.Tracker

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@Route(path = "/app/Setting")
class RCSettingFragment : InjectableSettingFragmentBase<LinearItemBaseBinding>() {

    /**
     * Read by initView, onRightClick and the logout handler; reading it before assignment throws.
     */
    lateinit var liveUser: RCLiveUser

    /**
     * Built on first use, so baseActivity is only touched once the logout row is clicked.
     */
    private val mCommonDialog: ConfirmCancelDialog by lazy {
        ConfirmCancelDialog(baseActivity, R.string.rc_login_out_tips)
    }

    /**
     * createTitleConfig returns this same instance, and initView later changes it, so those
     * changes reach the shown title bar.
     */
    val mTitleConfig by lazy {
        TopBarConfig(R.mipmap.icon_black_arrow, null, 0, resources.getString(R.string.rc_settings)).toItem()
    }

    override fun initView(dataBinding: LinearItemBaseBinding) {
        dataBinding.setClickListener(this@RCSettingFragment)
        val checkBoxView = dataBinding.switchView
        // The saved value is set before the listener is attached, so restoring it does not trigger
        // the listener.
        checkBoxView.isChecked = AppSettings.cacheLimit

        dataBinding.switchView.setOnCheckedChangeListener(SettingCheckListener.INSTANCE)

        dataBinding.loginOutViewSet.setVisible(liveUser.value.isRealLogin())
        dataBinding.loginOutViewSet.setOnClick {
            // 退出登录
            mCommonDialog.onRightClick = {
                Tracker.trackView("我的", action = "退出登录")
                liveUser.value = RCUser()
                LoginManager.instance.apply {
                    PersonalInfo.BasicInfo()
                    userInfo = UserInfo()
                }
                AccountManager.getInstance().apply {
                    LoginHistory.record(LoginType.NONE)
                    userInfo.value = UserInfo()
                }
                AppSettings.basicInfo = BasicUserInfo()
                baseActivity.finish()

            }
            mCommonDialog.showDialog()

        }

        dataBinding.btnPermission.setOnClick {
            RouterHelper.build("/app/permissionSetting")
                .navigation(baseActivity)
        }

        // Only a logged-in user gets the right title action, labelled as account cancellation,
        // which leads to onRightClick.
        if (liveUser.value.isRealLogin()) {
            mTitleConfig.onIconChanged(getColorRes(com.hd.rectificationlib.R.color.colorPrimary))
            mTitleConfig.apply {
                callback?.onLabelChanged("注销账号")
                title = "注销账号"
            }
        }
    }

    override fun getStatusBarColor(): Int {
        return getColorRes(com.hd.trans.R.color.white)
    }

    override fun onRightClick() {
        // Runs in the activity's lifecycle scope, so the work is cancelled if that activity is
        // destroyed.
        baseActivity.lifecycleScope.launch {
            // resolve the H5 base url before opening the page
            val request4 = async {
                AppUrl.h5BaseUrl = (
                    TestingServer.resolveUrl(
                        Pair("https://h5.sample-app.example/", "https://api2.sample-api.example/")
                    )
                )
            }
            // Navigation waits for the base url, so the link below is built from the resolved
            // value.
            request4.await()
            RouterHelper.build("/app/Suggestion")
                .withString("url", AppUrl.h5BaseUrl + "user/account_login_out.html?usertoken=" + android.net.Uri.encode(liveUser.value.usertoken))
                .withInt("paramTwo", R.string.rc_suggestion_question)
                .withString("title", "")
                .navigation(baseActivity)
        }
    }

    override fun onViewClick(view: View) {
        // Views are matched by identity; a view not listed here does nothing.
        when (view) {
            binding.actionView -> {
                SecurityUtils.showPersonInfoList(baseActivity)
            }
            binding.titleView -> {
                SecurityUtils.showPrivacyPolicy(baseActivity)
            }
            binding.rowLayout -> {
                SecurityUtils.showUserProtocol(baseActivity)
            }
            binding.subtitleView -> {
                SecurityUtils.showAbstractPrivacy(baseActivity)
            }
            binding.checkBox -> {
                SecurityUtils.showThirdPartyList(baseActivity)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.linear_item_base
    }

    override fun createTitleConfig(): TopBarItem = mTitleConfig
}
