package com.solnoren.aiocr.ui.fragment.home

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.FuncListCallback
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.HomeFuncBinder
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.HomeProfileFragmentBase
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.ProfileObserver
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.UidCopyLongClickListener
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.UserInfoObserver
import app.feature.account.LoginManager
import app.ocr.data.source.local.AppSettings
import core.common.app.data.UserManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.main.ui.databinding.HomeContentBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.SecurityUtils
import common.adapter.base.GenericItemAdapter

/**
 * The Mine tab: who is signed in (nickname, UID, VIP state), copy the UID with a long press, sign
 * in from the avatar and open the membership page; the other functions ([UIDataProvider.mineOther])
 * open settings, about us, FAQ, online service, permissions, the import tutorial, the user agreement and the camera settings.
 */
class HomeProfileFragment : HomeProfileFragmentBase<HomeContentBinding>() {

    companion object {
        @JvmField
        var classInitFlag = false

        // Cleared by the cashier pages when they open the order cashier.
        @JvmField
        var orderClosed = false
    }

    lateinit var liveUser: RCLiveUser

    val mineViewModel: MineViewModel by viewModels()

    override fun getLayoutId() = R.layout.fragment_profile

    override fun initView(dataBinding: HomeContentBinding) {
        dataBinding.tvId.setOnLongClickListener(UidCopyLongClickListener(this))
        dataBinding.ivAvatar.setOnClickListener {
            // A signed-in account without a phone (WeChat, anonymous) opens the login pages in bind mode.
            val user = liveUser.value
            if (!user.isLogin || user.needBindMobile()) RouterUtils.toLogin(requireContext(), user.needBindMobile())
        }
        // Opened for request 0x07D0: on return MainActivity refreshes the user (a purchase changes the VIP state).
        dataBinding.btnPay.setOnClickListener {
            ARouter.getInstance().build("/app/vip_b")
                .withBoolean("showUpgrade", false)
                .withBoolean("isWend", false)
                .withBoolean("showDialog", true)
                .navigation(baseActivity, 0x07D0)
        }
        val funcs = HomeFuncBinder()
        dataBinding.itemList.layoutManager = GridLayoutManager(requireContext(), 4)
        dataBinding.itemList.adapter = GenericItemAdapter(funcs)
        funcs.setList(UIDataProvider.mineOther)
        funcs.setOnItemClick { _, pos, _ -> openMineFunc(pos) }
        observeLiveData(liveUser, ProfileObserver(this)::onChanged)
        // As the cashier does: a signed-in user's token is checked once the login manager is set up (terms agreed); the
        // server's copy of the user it then sends (VIP state included, or the anonymous account a dead token ends in)
        // shows here, not a copy held from before.
        if (AppSettings.allowedProtocol && LoginManager.getUserToken().isNotEmpty()) {
            val before = UserManager.instance.userLiveData.value
            observeLiveData(UserManager.instance.userLiveData) { if (it !== before) UserInfoObserver(this).onChanged(it) }
            LoginManager.getInstance().checkLoginToken(false, FuncListCallback())
        }
    }

    /** Opens the function at [pos] of [UIDataProvider.mineOther]. */
    private fun openMineFunc(pos: Int) {
        when (pos) {
            0 -> RouterUtils.build("/app/Setting").navigation(baseActivity)
            1 -> RouterUtils.build("/app/AboutUs").navigation(baseActivity)
            2 -> RouterUtils.build("/app/CommonProblems").navigation(baseActivity)
            3 -> RouterUtils.build("/app/qiyu").navigation(baseActivity)
            4 -> RouterUtils.build("/app/permissionSetting").navigation(baseActivity)
            5 -> RouterUtils.build("/app/tutorial").navigation(baseActivity)
            6 -> SecurityUtils.showUserProtocol(baseActivity)
            else -> RouterUtils.build("/app/CAMERA_SETTING").navigation(baseActivity)
        }
    }

    /** Shows the signed-in user and the VIP state of [liveUser]. */
    fun updateVipView() {
        val user = liveUser.value
        binding.tvNickname.text = if (user.isLogin) user.getNickName() else getString(R.string.profile_not_logged_in)
        binding.tvId.text = if (user.uid.isEmpty()) "" else "UID: ${user.uid}"
        binding.tvVipTime.text = if (user.isVip) user.vipDate else getString(R.string.profile_not_vip)
        if (user.head_portrait.isNotEmpty()) Glide.with(this).load(user.head_portrait).into(binding.ivAvatar)
    }
}
