/*
 * An empty message or a missing quickToast skips the toast, but each call still launches the
 * delayed finish in the fragment's lifecycle scope.
 */
package com.solnoren.aiocr.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** 收到提示消息时：非空则显示，随后延迟关闭页面。 */
class InitViewToastHandler(private val fragment: QuickTransformFragment) : (String) -> Unit {
    override fun invoke(toastText: String) {
        if (!TextUtils.isEmpty(toastText)) fragment.quickToast?.show(toastText)
        fragment.lifecycleScope.launch { fragment.finishAfterDelay() }
    }
}
