/*
 * Bottom dialog that shows six fixed tips in a vertical RecyclerView through NumberedItemBinder,
 * with titleText dismissing it. show() opens it at full width.
 */
package ocr.app.ui.widget.listener

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.views.dialog.BottomDialog
import app.main.ui.databinding.ScanTipsBinding
import common.adapter.base.GenericItemAdapter
import com.solnoren.aiocr.R

class ScanTipsDialog(activity: Context) :
    BottomDialog<ScanTipsBinding>(activity, LayoutInflater.from(activity).inflate(R.layout.scan_tips, null), false) {

    /** Shows the dialog across the full width of the screen. */
    fun show() = showFullWidth()

    init {
        // 设置点击关闭按钮事件监听器
        mDataBinding.titleText.setOnClickListener(DismissOnClickListener(this))
        // The list order is the order in which the tips are shown.
        val count = arrayListOf(
            "请保持良好的照明，勿过暗或过亮",
            "确保被测物体有纹理，以便于系统更好的识别",
            "缓慢移动手机，寻找物体所在平面",
            "出现白球时，可点击主按钮添加测量点",
            "出现灰球时，请按对应的提示进行操作",
            "透明反光或动态环境下，测量受限"
        )
        val rv = mDataBinding.tipsList
        // A vertical LinearLayoutManager lays out one tip per row, top to bottom.
        rv.layoutManager = LinearLayoutManager(rv.context)
        // The binder is kept in a local so that setList can fill it after it has been wrapped in
        // GenericItemAdapter.
        val adapter = NumberedItemBinder(1)
        rv.adapter = GenericItemAdapter(adapter)
        adapter.setList(count)
    }
}
