/*
 * Enables the title view only while the custom spec's inputs are valid.
 */
package com.solnoren.aiocr.ui.fragment.identification

import app.main.ui.databinding.EditFormBinding6
import app.ocr.main.ui.fragment.identification.CustomSpecFragment

/**
 * 描述：输入是否有效的观察者，无效时确认按钮不可点。
 */
class ValidityObserver(val fragment: CustomSpecFragment) : (Boolean) -> Unit {
    override fun invoke(valid: Boolean) {
        (fragment.mDataBinding as EditFormBinding6).titleView.isEnabled = valid
    }
}
