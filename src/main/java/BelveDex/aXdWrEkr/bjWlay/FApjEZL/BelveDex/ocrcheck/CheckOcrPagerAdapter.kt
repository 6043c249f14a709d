/*
 * Pager adapter that creates one CheckOcrTextFragment per page and gives each its index through
 * the pageIndex argument; the page count is fixed at construction.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.solnoren.aiocr.ui.fragment.ocr.CheckOcrTextFragment

import androidx.fragment.app.FragmentPagerAdapter as FragmentPagerAdapterBase

class CheckOcrPagerAdapter(
    fm: FragmentManager,
    private val pageCount: Int
) : FragmentPagerAdapterBase(fm, 1) {

    override fun getCount(): Int {
        return pageCount
    }

    override fun getItem(position: Int): Fragment {
        val fragment = CheckOcrTextFragment()
        val args = Bundle()
        args.putInt("pageIndex", position)
        fragment.setArguments(args)
        return fragment
    }
}
