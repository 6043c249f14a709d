/*
 * An add-scan screen with no toolbar whose only wired control, btnAdd, runs an
 * AddScanImageFragmentInitView1 built with this fragment.
 */
package app.ocr.main.ui.fragment

import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.fragment.AddScanImageFragmentInitView1
import app.ocr.base.fragment.BaseBindingFragment
import app.core.main.databinding.FragmentScanAdd1Binding
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

class ScanImageFragment : BaseBindingFragment<FragmentScanAdd1Binding>() {
    companion object {
        /**
         * A var in the companion, so one value is shared by every instance and can be reassigned
         * from outside.
         */
        var captureLabel = "拍图取字"
    }
    override fun getLayoutId() = R.layout.fragment_scan_add1

    override fun isToolbarEnabled(): Boolean {
        return false
    }

    override fun initView(dataBinding: FragmentScanAdd1Binding) {
        with(mDataBinding){
            // A new AddScanImageFragmentInitView1 is created and invoked on each click.
            ViewVisibilityUtils.setOnClick(btnAdd) { AddScanImageFragmentInitView1(this@ScanImageFragment)() }
        }
    }
}
