package app.ocr.main.ui.adapter

import core.common.android.view.ext.onSingleClick
import app.main.ui.databinding.BaseTextBinding

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.solnoren.aiocr.R
import com.fenvalix.adapter.vh.BaseDbViewHolder

class EmptyRecordViewHolder(
    container: ViewGroup,
    var activity: AppCompatActivity
) : BaseDbViewHolder<BaseTextBinding>(R.layout.base_text,container) {
    override fun onBindData(data: Any?, position: Int, num: Int) {
        // data is ignored. Tapping the text opens OcrCameraHActivity from the held activity.
        mDataBinding.textValue.onSingleClick{
            activity.startAcFp<OcrCameraHActivity>()
        }
    }
}
