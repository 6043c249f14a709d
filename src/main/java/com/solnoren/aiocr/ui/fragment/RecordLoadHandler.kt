/*
 * Applies a newly loaded record to the fragment: stores it, submits its OCR results to the image
 * list, sets the title, and refreshes the select-all state. When at least one result has OCR data
 * and the stored show-guide preference reads true, it posts the guide task on the item list.
 */
package com.solnoren.aiocr.ui.fragment

import app.data.store.prefs.PreferenceUtils
import app.ocr.data.source.local.AppSettings
import app.ocr.data.source.local.BooleanValueToken
import app.ocr.main.ui.fragment.MultipleImageGuideTask
import com.solnoren.aiocr.model.bean.RCOcrRecordBean

class RecordLoadHandler(private val fragment: MultipleImageOcrFragment) : Function1<RCOcrRecordBean, Unit> {
    override fun invoke(it: RCOcrRecordBean) {
        fragment.recordBean = it
        fragment.imageVm.submitList(it.ocrResult)
        // A null batch-mode value is not equal to false, so the title is set only when the mode is
        // known to be off.
        if (fragment.isBatchMode.value == false) {
            fragment.binding.tvMiddle.text = fragment.recordBean!!.recordName
        }
        fragment.updateSelectAllState()
        // post the task only when some image has an OCR result and the stored flag is on
        var hasOcrResult = false
        for (element in it.ocrResult) {
            if (element.isHaveOcr) hasOcrResult = true
        }
        if (hasOcrResult) {
            val preference = AppSettings.showGuidePreference
            val defaultValue: Any? = preference.defaultValue
            // read the stored value according to the type of the default value
            val showGuide: Boolean = when {
                defaultValue is Long ->
                    PreferenceUtils.getLong(defaultValue, preference.prefs, preference.key) as Boolean
                defaultValue is String ->
                    preference.prefs.getString(preference.key, defaultValue) as Boolean
                defaultValue is Int ->
                    PreferenceUtils.getInt(defaultValue, preference.prefs, preference.key) as Boolean
                defaultValue is Boolean ->
                    PreferenceUtils.getBoolean(defaultValue, preference.prefs, preference.key)
                defaultValue is Float ->
                    (PreferenceUtils.getFloat(defaultValue, preference.prefs, preference.key) as Boolean)
                !preference.prefs.contains(preference.key) ->
                    preference.defaultValue as Boolean
                else -> {
                    val json = preference.prefs.getString(
                        preference.key,
                        preference.gson.toJson(preference.defaultValue)
                    )
                    val gson = preference.gson
                    gson.fromJson<Boolean>(json!!, BooleanValueToken().type)
                }
            }
            if (showGuide) {
                val root = fragment.binding.itemList
                // The guide task runs on the list view's message queue 60 ms later, after this
                // handler has returned.
                root.postDelayed(MultipleImageGuideTask(fragment), 60L)
            }
        }
    }
}
