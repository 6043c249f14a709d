/*
 * Bottom dialog showing a progress bar: updateProgress opens it full width on first use, sets the
 * bar, and from 100 onward posts an ActivityRefreshTask 50 ms later.
 */
package ocr.ui.widget.helper.view

import app.ocr.ui.databinding.ProgressBarBinding
import app.base.views.dialog.BottomDialog

import android.app.Activity
import android.view.LayoutInflater

import com.solnoren.aiocr.R

class ProgressDialog(val activity: Activity): BottomDialog<ProgressBarBinding>(activity, LayoutInflater.from(activity).inflate(R.layout.progress_bar, null), false) {
    fun updateProgress(pro: Int){
        if(!isDialogShowing){
            showFullWidth()
        }
        mDataBinding.progressBar.progress = pro
        // Each call at or above 100 posts another such task.
        if(pro >= 100){
            mDataBinding.progressBar.postDelayed(ActivityRefreshTask(this),50)
        }
    }

    fun show() = showFullWidth()

    /** Closes the finished dialog (run by [ActivityRefreshTask] once the bar reached 100). */
    fun refresh() {
        dismissSafely()
    }
}
