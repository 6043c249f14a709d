/*
 * Binds a HomeMenu tool into a cell of a four-column grid and picks the corner badge drawn on it.
 * The first matching case wins: a free badge for non-VIP users when the tool's OCR type still has
 * free uses, then a camera-word badge for CameraWords, then a go-VIP badge for CameraScan for
 * non-VIP users, and otherwise no badge. Each shown badge also gets its width from a dimension
 * resource.
 */
package app.ocr.main.ui.adapter

import app.main.ui.databinding.HomeMenuItemBinding4
import app.ocr.data.source.local.AppSettings
import core.common.android.view.ext.setShown

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding

import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.HomeMenu
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.vm.BaseFunctionVm
import com.hd.rectificationlib.R

class FunctionMenuVm(
    private val activity: AppCompatActivity,
    pageName: String
) : BaseFunctionVm(activity, R.layout.home_menu_item_4, pageName) {

    override fun getViewType(): Int {
        return 4
    }

    /** Tools stand four a row in the grids that list them. */
    override fun getSpanCount(): Int = 4


    override fun bindData(dataBinding: ViewDataBinding, data: Any?, position: Int, startPosition: Int) {
        dataBinding as HomeMenuItemBinding4
        data as HomeMenu
        dataBinding.setMenu(data)
        // These are the badge's own layout params, so the widths set below change them in place.
        val params = dataBinding.ivFree.layoutParams as ConstraintLayout.LayoutParams
        // Checked first, so any tool passing this test gets the free badge even if it is
        // CameraWords or CameraScan; a null ocrType is checked for free uses as OCR_ALL.
        if (data.ocrType in Config.ocrTypes &&
            Config.hasFreeTimes(data.ocrType ?: RCOcrType.OCR_ALL) &&
            !AppSettings.getUserPref().isVip
        ) {
            params.width = activity.resources.getDimensionPixelSize(R.dimen.q102)
            dataBinding.ivFree.setShown(true)
            dataBinding.ivFree.setImageResource(R.drawable.offer)

        } else if (data.ocrType == RCOcrType.CameraWords) {

            params.width = activity.resources.getDimensionPixelSize(R.dimen.q63)
            dataBinding.ivFree.setShown(true)
            dataBinding.ivFree.setImageResource(R.drawable.camera_word)

        } else if (data.ocrType == RCOcrType.CameraScan && !AppSettings.getUserPref().isVip) {
            params.width = activity.resources.getDimensionPixelSize(R.dimen.q102)
            dataBinding.ivFree.setShown(true)
            dataBinding.ivFree.setImageResource(R.drawable.camera_go_vip)
        } else {
            // The width keeps whatever value the last bind set, and it is reset whenever a badge
            // is shown again.
            dataBinding.ivFree.setShown(false)
        }
    }
}
