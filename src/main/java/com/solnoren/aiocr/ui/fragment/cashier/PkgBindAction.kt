/*
 * Binds one row of the cashier package list. It looks up the row's VipPackage in pkgList by
 * itemIndex and fills the title, display amount, period suffix and crossed-out original price. The
 * highlight follows fragment.pageIndex. The icon, thumbnail, corner label, price animation and
 * value text are shown or hidden from the row position, isForever and AppSettings.abCashierSku;
 * later visibility calls read the results of earlier ones.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import app.ui.image.ImageLoader
import app.main.ui.databinding.GoodsPriceBinding
import app.ocr.data.source.local.AppSettings
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import base.adapter.binding.core.BindingViewHolder

import com.solnoren.aiocr.global.VipPackage

import android.graphics.Paint
import android.view.View

import java.util.ArrayList

/**
 * 收银台套餐列表的条目绑定回调。
 */
class PkgBindAction(
    private val pkgList: ArrayList<VipPackage>,
    private val fragment: CashierBFragment
) : (Any?) -> Unit {
    override operator fun invoke(arg: Any?) {
        val holder = arg as BindingViewHolder
        val binding = holder.binding as GoodsPriceBinding
        // A row with no itemIndex is left unbound.
        val position = binding.itemIndex ?: return
        val vp = pkgList[position] as VipPackage
        // The highlight comes from fragment.pageIndex, which PkgClickAction sets.
        binding.priceContainer.setSelected(position == fragment.pageIndex)
        binding.valueText.setText(vp.title)
        binding.subtitleText.setText(vp.getDisplayAmount())
        binding.unitText.setText(vp.getPeriodSuffix())
        // The original price is shown as a whole number: 98.0 shows "98".
        binding.titleText.setText(vp.originAmount.toInt().toString())
        binding.titleText.paint.apply {
            isAntiAlias = true
            // 原价加删除线
            setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        }
        // A later call replaces this result, because it also checks cornerLabel.
        ViewVisibilityUtils.setVisible(binding.iconImage, position < 2)
        ImageLoader.with(binding.iconImage)
            .load(
                if (vp.isForever())
                    2131624489
                else
                    2131624495
            )
            .into(binding.iconImage)
        binding.container.visibility = if (vp.isSelectYouHui) View.VISIBLE else View.INVISIBLE
        // Under variant B, forever packages show the thumbnail instead of the crossed-out price.
        if (AppSettings.abCashierSku == "B" && vp.isForever()) {
            ViewVisibilityUtils.setVisible(binding.thumbnail, true)
            ViewVisibilityUtils.setVisible(binding.titleText, false)
        } else {
            ViewVisibilityUtils.setVisible(binding.thumbnail, false)
            ViewVisibilityUtils.setVisible(binding.titleText, true)
        }
        // This repeats the condition above. Under variant B a forever package shows the animation
        // and corner label, which then hides the icon and the value text below.
        val isVisible = AppSettings.abCashierSku == "B" && vp.isForever()
        ViewVisibilityUtils.setVisible(binding.priceAnimation, isVisible)
        ViewVisibilityUtils.setVisible(binding.cornerLabel, isVisible)
        ViewVisibilityUtils.setVisible(
            binding.iconImage,
            (!ViewVisibilityUtils.isVisible(binding.cornerLabel)) && position < 2
        )
        // The value text shows only while the price animation is hidden.
        ViewVisibilityUtils.setVisible(
            binding.valueText,
            !ViewVisibilityUtils.isVisible(binding.priceAnimation)
        )
    }
}
