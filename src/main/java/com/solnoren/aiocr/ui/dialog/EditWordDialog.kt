package com.solnoren.aiocr.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.solnoren.aiocr.R

/**
 * Editor for the text of a Word result: shows the "content" argument; saving hands the edited
 * text to [saveListener] (which rewrites the Word file) and closes.
 */
class EditWordDialog : DialogFragment() {

    interface OnConfirmListener {
        fun onConfirm(result: String)
    }

    var saveListener: OnConfirmListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_edit_word, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val edit = view.findViewById<EditText>(R.id.etWordContent)
        edit.setText(arguments?.getString("content") ?: "")
        view.findViewById<View>(R.id.tvWordCancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tvWordSave).setOnClickListener {
            saveListener?.onConfirm(edit.text.toString())
            dismiss()
        }
    }
}
