package com.solnoren.aiocr.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.solnoren.aiocr.R

/**
 * The one-time tip of the box-select page: drag a finger to select the words; the button closes it.
 */
class DragTipDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_drag_tip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_drag_tip_ok).setOnClickListener { dismissAllowingStateLoss() }
    }
}
