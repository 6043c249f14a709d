/*
 * Shows a card over the erase-page camera as one of three views (guide, demo, or start-demo
 * button), picked by showType, and passes button taps to listener. When its view is created, it
 * reads AppSettings.notificationsEnabled: guide if the flag is set, icon otherwise. Both guide
 * buttons clear the flag, so later view creations start in the icon state.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.ConfirmCancelCallback
import app.main.ui.databinding.CardBindingBase2
import app.ocr.data.source.local.AppSettings
import app.ocr.base.fragment.BaseBindingFragment
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import common.utils.ext.view.ktx.click

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.solnoren.aiocr.R
import com.solnoren.aiocr.utils.Tracker

class ErasePageFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * TypeNone hides all three views and is the value until the view is created.
     */
    enum class ShowType {TypeGuide,TypeDemo,TypeDemoIcon,TypeNone}

    var listener: ConfirmCancelCallback? = null
    @JvmField
    var showType: ShowType = ShowType.TypeNone

    override fun getLayoutId(): Int {
        return R.layout.fragment_erase_page
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun initView(binding: ViewDataBinding) {
        // The layout must inflate as CardBindingBase2, or this cast throws.
        val dataBinding = binding as CardBindingBase2
        Tracker.trackPage(pageName = "去手写免费体验拍摄页面")
        // The helper's onCancel already sets TypeDemoIcon, so this call only repeats the state.
        dataBinding.btnStart.click {
            AppSettings.notificationsEnabled = false
            listener?.onCancel()
            setShowType(ShowType.TypeDemoIcon)
        }
        dataBinding.btnDemo.click {
            AppSettings.notificationsEnabled = false
            listener?.onConfirm()
            setShowType(ShowType.TypeDemo)
        }
        // This button shows only in TypeDemoIcon and leaves the flag unchanged.
        dataBinding.btnStartDemo.click {
            listener?.onConfirm()
            setShowType(ShowType.TypeDemo)
        }
    }

    fun setShowType(showType: ShowType) {
        // Before the fragment is attached, or after it is removed, the whole call is ignored,
        // including the showType assignment.
        if(!isAdded){return}
        this.showType=showType
        ViewVisibilityUtils.setVisibility((mDataBinding as CardBindingBase2).viewGuide,showType== ShowType.TypeGuide)
        ViewVisibilityUtils.setVisibility((mDataBinding as CardBindingBase2).viewDemo,showType== ShowType.TypeDemo)
        ViewVisibilityUtils.setVisibility((mDataBinding as CardBindingBase2).btnStartDemo,showType== ShowType.TypeDemoIcon)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is read again each time the view is created, so a re-added fragment reflects
        // its current value.
        if (AppSettings.notificationsEnabled) {
            setShowType(ShowType.TypeGuide)
        } else {
            setShowType(ShowType.TypeDemoIcon)
        }
    }

}
