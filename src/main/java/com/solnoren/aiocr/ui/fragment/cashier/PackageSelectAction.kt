/*
 * Handles a pick in the package selector: it records the new index on selection, stores the
 * VipPackage on the fragment and refreshes the selector. It then updates the discount label, the
 * badge image and the tag badge.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import app.main.ui.databinding.MainBaseBinding

import com.solnoren.aiocr.global.VipPackage

/**
 * 会员套餐选中回调：更新选中位置、当前套餐、优惠金额与角标。
 */
class PackageSelectAction(
    private val selection: CashierBFragment.PackageItem,
    private val fragment: CashierBFragment
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(item: Any?, newPosition: Any?, position: Any?) {
        // All three arguments arrive untyped and are cast, so a wrong type throws
        // ClassCastException.
        val vp = item as VipPackage
        val newSel = newPosition as Int
        val old = position as Int
        val oldSelection = selection.selectedIndex
        selection.selectedIndex = newSel
        fragment.vipPackage = vp
        // refresh runs after selectedIndex is set, so the selector redraws with the new choice.
        selection.refresh()
        val mainBinding = fragment.binding as MainBaseBinding
        // The discount is originAmount minus amount, truncated to Int: 68.0 - 29.9 = 38.1 shows
        // "-38元".
        mainBinding.countText.setText(
            StringBuilder().append('-').append((vp.originAmount - vp.amount).toInt()).append('元').toString()
        )
        mainBinding.menuImage.setImageResource(fragment.getVipBadgeRes())
        fragment.updateTagBadge(vp.packId)
    }
}
