/*
 * Shows a short-lived popup with a count built from debugCount and closes it by itself two seconds
 * later.
 */
package com.solnoren.aiocr.ui.dialog

import app.main.ui.databinding.TextBindingBase2
import app.base.views.dialog.BaseBindingPopup

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.solnoren.aiocr.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CorrectingPop(context: AppCompatActivity, debugCount: Int) : BaseBindingPopup<TextBindingBase2>(
    LayoutInflater.from(context).inflate(R.layout.pop_correcting,null),
    false
){
    var activity = context
    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.titleText.text = activity.getString(R.string.right_count,debugCount)
        // The timer runs in the activity's lifecycleScope, so it is cancelled if the activity is
        // destroyed first. It starts at construction, not when the popup is shown.
        activity.lifecycleScope.launch{
            delay(2000)
            dismiss()
        }
    }
}
