/*
 * A tutorial screen fragment whose export button click is handled by InitViewClickListener. When a
 * request with code 1 comes back with RESULT_OK, the returned Uri goes to PermissionHelper with
 * SaveUriListener for success and SaveFailListener for failure. A result without a Uri shows a
 * failure toast. The fragment also provides its layout, a white status bar color and a title bar
 * with an arrow icon and the tutorial title.
 */
package app.ocr.main.ui.fragment

import android.app.Activity
import android.content.Intent
import app.common.view.ktx.ext.setDebouncedClick
import app.ocr.base.fragment.BaseBindingFragment
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem
import app.main.ui.databinding.TutorialBinding
import app.core.ocr.ui.viewmodel.AppContextHolder
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.utils.PermissionHelper

@Route(path = "/app/tutorial")
class TutorialActivity : BaseBindingFragment<ViewDataBinding>() {
    /**
     * Nineteen file extensions covering text, PDF, office, audio and drawing formats.
     */
    val supportedFileTypes = arrayOf(
        "txt",
        "pdf",
        "doc",
        "docx",
        "xls",
        "xlsx",
        "ppt",
        "pptx",
        "mp3",
        "wav",
        "m4a",
        "amr",
        "wma",
        "ogg",
        "aac",
        "flac",
        "dwg",
        "ofd",
        "dxf"
    )


    override fun initView(dataBinding: ViewDataBinding) {
        with(dataBinding as TutorialBinding) {
            btnExport.setDebouncedClick( InitViewClickListener(this@TutorialActivity) )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code, or not RESULT_OK, fall through with no action.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            val uri = data?.data
            if (uri != null) {
                // The Uri is captured in SaveUriListener so that saving happens only through the
                // listener PermissionHelper is given.
                PermissionHelper.requestPermissions(
                    baseActivity,
                    SaveUriListener(this,uri),
                    SaveFailListener(this)
                )
            } else {
                AppContextHolder.showToast(getString(R.string.process_picture_failed))
            }
        }
    }

    override fun getStatusBarColor(): Int {
        return getColorRes(com.hd.trans.R.color.white)
    }

    override fun getLayoutId(): Int {
        return R.layout.tutorial
    }

    override fun createTitleConfig(): TopBarItem? {
        return TopBarBuilder(R.drawable.arrow,null).title(resources.getString(R.string.tutorial)).toItem()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
