package app.ocr.main.ui.fragment

import app.main.ui.databinding.BoxChoiceBinding
import com.solnoren.aiocr.ui.fragment.InitViewAction

/** Shows the page's word boxes, all selected, once the image has been laid out ([InitViewAction]). */
suspend fun loadBoxChoseItems(fragment: BoxChoseFragment, binding: BoxChoiceBinding) =
    InitViewAction(fragment, binding).run()
