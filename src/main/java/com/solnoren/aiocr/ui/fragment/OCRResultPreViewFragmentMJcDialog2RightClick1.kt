/*
 * Handler that reacts by simulating a click on the panel's divider3 view, which reuses that view's
 * click listener.
 */
package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.ClickablePanelBinding

class OCRResultPreViewFragmentMJcDialog2RightClick1(
    private val fragment: OCRResultPreViewFragment,
) : () -> Unit {
    override fun invoke() {
        (fragment.binding as ClickablePanelBinding).divider3.performClick()
    }
}
