package app.ocr.main.ui.fragment

import com.google.android.material.tabs.TabLayout
import core.common.android.view.ext.setVisible
import lib.ocr.app.databinding.FragmentQuickTransformResultBinding

/**
 * Result tabs of the conversion result page: tab 0 is the result (table or document), where the
 * file can be opened; tab 1 is the original image, where it cannot.
 */
class AlbumTabSelectedListener(val binding: FragmentQuickTransformResultBinding) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.tvCheck.setVisible(tab.position == 0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
