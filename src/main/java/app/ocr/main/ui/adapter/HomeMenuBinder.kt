/*
 * Binds a HomeMenu's icon and name resource ids into a home_menu2 row; data must be a HomeMenu or
 * the cast throws.
 */
package app.ocr.main.ui.adapter

import app.ocr.main.ui.adapter.BaseBindingItem
import app.main.ui.databinding.HomeMenuBinding2

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.HomeMenu

class HomeMenuBinder : BaseBindingItem<HomeMenuBinding2>(R.layout.home_menu2) {
    override fun bindItem(binding: HomeMenuBinding2, data: Any, position: Int, num: Int) {
        val item = data as HomeMenu
        binding.menuIcon.setImageResource(item.icon)
        binding.menuText.setText(item.nameRes)
    }
}
