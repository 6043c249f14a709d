/*
 * Handles a tap on a package row. It makes the row the selected page, stores its VipPackage on the
 * fragment and updates the discount text and badges. It then rebinds every row so the highlight
 * moves.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import app.main.ui.databinding.GoodsPriceBinding
import app.main.ui.databinding.MainBaseBinding
import base.adapter.binding.core.BindingViewHolder

import com.solnoren.aiocr.global.VipPackage

import java.util.ArrayList

/**
 * 收银台套餐列表的条目点击回调：选中套餐、刷新优惠金额并刷新整个列表。
 */
class PkgClickAction(
    private val fragment: CashierBFragment,
    private val pkgList: ArrayList<VipPackage>
) : (Any?) -> Unit {
    override operator fun invoke(arg: Any?) {
        val holder = arg as BindingViewHolder
        fragment.pageIndex = holder.layoutPosition
        val binding = holder.binding as GoodsPriceBinding
        // When itemIndex is null, only layoutPosition is kept as pageIndex before the rows are
        // rebound.
        val position = binding.itemIndex
        if (position != null) {
            val vp = pkgList[position] as VipPackage
            fragment.pageIndex = position
            fragment.vipPackage = vp
            val mainBinding = fragment.binding as MainBaseBinding
            // Same formula as PackageSelectAction: 128.0 - 68.0 shows "-60元".
            mainBinding.countText.setText(
                StringBuilder().append('-').append((vp.originAmount - vp.amount).toInt()).append('元').toString()
            )
            mainBinding.menuImage.setImageResource(fragment.getVipBadgeRes())
            fragment.updateTagBadge(vp.packId)
        }
        // Every row is rebound because PkgBindAction compares each position with pageIndex, so the
        // row that was selected before must drop its highlight too.
        fragment.adapter?.let { it.notifyItemRangeChanged(0, it.itemCount) }
    }
}
