/*
 * Selects the loaded record by id through the view model, passing true; recordBean must already be
 * set.
 */
package com.solnoren.aiocr.ui.fragment

class AddResultBeansAction(private val fragment: MultipleImageOcrFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.selectedRecord(fragment.recordBean!!.id, true)
    }
}
