package common.library.ui.extension.view

import android.view.View
import com.solnoren.aiocr.R

/**
 * Click listener that ignores a second click on the same view within [delay] milliseconds
 * (the time of the last accepted click is kept in the view's tag).
 */
fun <T : View> T.clickWithTrigger(delay: Long = 600, block: (T) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        val last = getTag(R.id.p2dialogs_trigger_last_time) as? Long ?: 0L
        if (now - last >= delay) {
            setTag(R.id.p2dialogs_trigger_last_time, now)
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}
