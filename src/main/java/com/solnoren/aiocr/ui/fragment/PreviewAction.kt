/*
 * Navigates to the multiple-image preview route with the current record in lite form and the
 * tapped data position as "index".
 */
package com.solnoren.aiocr.ui.fragment

import base.navigation.core.helper.Router.build

class PreviewAction(
    private val fragment: MultipleImageOcrFragment,
    private val dataPosition: Int
) : Function0<Unit> {
    override fun invoke() {
        build("/app/MultipleImagePreview")
            .withParcelable("record", fragment.recordBean!!.asLite())
            .withInt("index", dataPosition)
            .navigation(fragment.baseActivity)
    }
}
