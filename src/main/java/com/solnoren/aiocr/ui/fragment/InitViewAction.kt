package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.BoxChoseFragment
import app.main.ui.databinding.BoxChoiceBinding
import kotlinx.coroutines.delay

class InitViewAction(
    private val fragment: BoxChoseFragment,
    private val dataBinding: BoxChoiceBinding
) {

    // Select every recognized word box after a short delay, then show them.
    suspend fun run() {
        // Suspends for 250 ms without blocking the thread.
        delay(250)
        fragment.getOcrResultBean().wordsPosition.forEach {
            it.selected = true
        }
        // Called after the loop so the image is set up with every box already selected.
        dataBinding.boxImage.setUp(fragment.getOcrResultBean())
    }
}
