/*
 * Keeps the scan screen's pager, active file list and selection in step with its tabs. Selecting a
 * tab moves the view pager to that position, logs a tracking event and points
 * fragment.fileFragment at the list for that tab. The fragment's selectedFile is then copied into
 * that list's adapter, and the whole list is redrawn so the selection carries across tabs.
 */
package app.ocr.main.ui.fragment

import com.google.android.material.tabs.TabLayout
import com.solnoren.aiocr.ui.fragment.ScanFragment
import com.solnoren.aiocr.utils.Tracker

class ScanTabListener(val fragment: ScanFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        fragment.mDataBinding.viewPager.currentItem = tab.position
        // Positions other than 0 to 2 leave fileFragment as it was, so the selection is pushed
        // into the previously active list.
        when (tab.position) {
            0 -> {
                Tracker.track("选择系统文件页", elementName = "微信tab")
                fragment.fileFragment = fragment.allTabFragment
            }
            1 -> {
                Tracker.track("选择系统文件页", elementName = "Qqtab")
                fragment.fileFragment = fragment.wechatTabFragment
            }
            2 ->{
                Tracker.track("选择系统文件页", elementName = "全部文件tab")
                fragment.fileFragment = fragment.qqTabFragment
            }
        }

        fragment.fileFragment?.apply {
            val selectedItem = fragment.selectedFile
            val fileAdapter = fileAdapter
            // Nothing is pushed when that list has no adapter yet or no file is selected.
            if (fileAdapter != null && selectedItem != null) {
                fileAdapter.selectedItem = selectedItem
                fileAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
