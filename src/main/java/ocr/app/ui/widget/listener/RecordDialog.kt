/*
 * Bottom sheet for one record. It keeps the click handler, the optional record and its list
 * position as public fields. Taps on the title, action and subtitle views go to three listener
 * classes, each given this popup.
 */
package ocr.app.ui.widget.listener

import android.content.Context
import android.view.LayoutInflater

import com.solnoren.aiocr.model.bean.RCOcrRecordBean

import common.ocr.base.ui.listener.RecordOperationListener as HomeClickHandler
import app.main.ui.databinding.DetailTextBinding as DialogRecordBinding
import app.base.views.dialog.BottomDialog

class HomeRecordPopup(context:Context, @JvmField var homeClick:HomeClickHandler, @JvmField var record : RCOcrRecordBean? = null, @JvmField var position:Int = 0):BottomDialog<DialogRecordBinding>(

    context,
    LayoutInflater.from(context).inflate(2131493638,null),
    true
) {

    init {

        binding.titleView.setOnClickListener(DelegatingClickListener(this))
        binding.actionView.setOnClickListener(FolderMenuClickListener(this))
        binding.subtitleView.setOnClickListener(SaveRecordClickListener(this))

    }

    /**
     * Both dismiss methods call the same dismissSafely.
     */
    fun dismissPopup() = dismissSafely()

    fun dismissDialog() = dismissSafely()

    fun show() = showFullWidth()

}
