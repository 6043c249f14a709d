/*
 * Supplies a pager with one crop fragment per OCR result, optionally followed by one trailing scan
 * page. getItem passes each result, its index and the display flag to the crop fragment as
 * arguments. Any position past the result list gets a ScanImageFragment. getCount adds that extra
 * page only when showExtraPage is set.
 */
package app.ocr.scan.ui.adapter

import app.ocr.main.ui.fragment.ScanImageFragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.ui.fragment.RCCropImageInnerFragment

import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The behavior value 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches
 * the resumed state.
 */
class CropResultPagerAdapter(manager: FragmentManager, list: ArrayList<RCOcrResultBean>, private var showExtraPage: Boolean = false, private val showMode: Boolean = false) : FragmentStatePagerAdapter(manager, 1) {

    var ocrResults = ArrayList<RCOcrResultBean>()

    /** The page results, under the name the crop screens use. */
    val dataList: ArrayList<RCOcrResultBean> get() = ocrResults

    init {
        // Copies the caller's list, so adding to or removing from that list later does not change
        // the pages.
        ocrResults.clear()
        ocrResults.addAll(list)
    }

    /** Number of pages, the extra scan page included. */
    val totalCount: Int get() = count

    fun getOriginalFiles(): ArrayList<String> {
        val originalFiles = ArrayList<String>()
        ocrResults.forEach {
            originalFiles.add(it.originalFile)
        }
        return originalFiles
    }

    override fun getItem(position: Int): Fragment {
        // Only the extra page falls outside the list. With 3 results and showExtraPage set,
        // positions 0 to 2 are crop pages and position 3 is the scan page.
        return if (position < ocrResults.size) {
            val itemResult = ocrResults[position]
            val fragment = RCCropImageInnerFragment()
            val bundle = Bundle()
            bundle.putParcelable("result", itemResult)
            bundle.putInt("index", position)
            bundle.putBoolean("show", showMode)
            fragment.arguments = bundle
            fragment
        } else {
            ScanImageFragment()
        }
    }

    override fun getCount(): Int {
        return if (showExtraPage) {
            // For example, 3 results give 4 pages.
            ocrResults.size + 1
        } else {
            ocrResults.size
        }
    }

    fun getDataSize(): Int {
        return ocrResults.size
    }

    // -2: POSITION_NONE
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }
}
