/*
 * Shows the hot tools in the home_menu_item_4 row layout. The list comes from
 * UIDataProvider.hotTools once, at construction. Each HomeMenu is bound to a HomeMenuItemBinding4
 * row, and VIP status decides whether that row gets a badge.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.HomeMenu
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.vm.BaseFunctionVm
import app.main.ui.databinding.HomeMenuItemBinding4
import app.ocr.data.source.local.AppSettings
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

class HotToolsFunctionVm (
    activity: AppCompatActivity,
    pageName: String="工具搜索"
) : BaseFunctionVm(
    activity, R.layout.home_menu_item_4,
    pageName
) {
    init {
        // The items are read once here, so later changes to UIDataProvider.hotTools are not picked
        // up unless setItems is called again.
        setItems(UIDataProvider.hotTools)
    }

    override fun getLayoutType(): Int =4

    override fun bindItem(vdb: ViewDataBinding, model: Any, viewType: Int, position: Int) {
        val binding = vdb as HomeMenuItemBinding4
        val menu = model as HomeMenu
        binding.setMenu(menu)

        // Only the cropped and batch OCR menus show the certificate badge, and only for users who
        // are not VIP. Every other row hides ivFree explicitly, so a row bound earlier with the
        // badge does not keep it.
        if((menu.id == R.id.menu_cropped || menu.id == R.id.menu_batch_ocr)&&!AppSettings.userPref.isVip()){
            ViewVisibilityUtils.setVisible(binding.ivFree, true)
            binding.ivFree.setImageResource(R.drawable.certificate)
        } else {
            ViewVisibilityUtils.setVisible(binding.ivFree, false)
        }
    }

}
