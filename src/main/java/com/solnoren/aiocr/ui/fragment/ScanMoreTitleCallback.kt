/*
 * Sets the hint text and icon from resource ids. Doc mode uses one pair of resources, and any
 * other mode uses the other pair.
 */
package com.solnoren.aiocr.ui.fragment

/** 更新提示文字与图标的回调 */
internal class ScanMoreTitleCallback(private val fragment: ScanMoreFragment) : (Boolean) -> Unit {
    override fun invoke(isDocMode: Boolean) {
        if (isDocMode) {
            fragment.mDataBinding.tvHint.setText(2131821147)
            fragment.mDataBinding.ivHint.setImageResource(2131623953)
        } else {
            fragment.mDataBinding.tvHint.setText(2131821110)
            fragment.mDataBinding.ivHint.setImageResource(2131623950)
        }
    }
}
