/*
 * Enables or disables the title view of a CustomSpecFragment's edit form on demand.
 */
package com.solnoren.aiocr.ui.fragment.identification

import app.ocr.main.ui.fragment.identification.CustomSpecFragment
import app.main.ui.databinding.EditFormBinding

class TitleEnabledAction(private val fragment: CustomSpecFragment): (Boolean) -> Unit {

    /**
     * Casts the fragment's binding to EditFormBinding on every call.
     */
    override fun invoke(enabled: Boolean) {
        (fragment.binding as EditFormBinding).titleView.isEnabled = enabled
    }
}
