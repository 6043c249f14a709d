/*
 * Shows a searchable list of local files for one PDF operation and sends the chosen file on to
 * that operation. initView wires the list adapter and the search watcher to the activity-scoped
 * view model. Each localFiles update refills the list, and each previewRecord event opens a
 * preview screen. processPdf, also reached through PasswordInputCallback, runs its checks in a
 * fixed order: page count and password, the decryption rule, the split page rule, then VIP or
 * free-use allowance. Only after all of them pass does it spend one free use and then return the
 * file, open another screen, or hand the file to the view model.
 */
package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.SearchListBinding3
import app.common.base.helper.CommonStrings
import app.ocr.scan.ui.adapter.FileListAdapter
import app.ocr.main.ui.fragment.HiltSearchPdfFragmentBase
import app.ocr.main.ui.fragment.SearchPdfItemClickListener
import app.ocr.main.ui.fragment.SearchTextWatcher2
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.PdfOptions
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.model.local.LocalPicToPDF
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/app/searchPDF")
class RCSearchPDFFragment : HiltSearchPdfFragmentBase<ViewDataBinding>() {

    /**
     * Scoped to the host activity, so this instance is shared with the activity and its other
     * fragments.
     */
    val viewModel by activityViewModels<SearchPDFViewModel>()

    /**
     * Must be assigned before processPdf runs, since every refusal path calls show on it and a
     * lateinit read before assignment throws.
     */
    lateinit var toast: QuickToast

    /**
     * Read once from the arguments, and a missing paramTwo falls back to Pdf2Word. The two
     * language values below stay null when absent and are only passed to the quick-transform
     * route.
     */
    val ocrType by lazy { (arguments?.getSerializable("paramTwo") as RCOcrType?) ?: RCOcrType.Pdf2Word }
    val preDocumentTranslateLanguage by lazy { (arguments?.getSerializable("preDocumentTranslateLanguage") as RCTranLangType?) }
    val postDocumentTranslateLanguage by lazy { (arguments?.getSerializable("postDocumentTranslateLanguage") as RCTranLangType?) }

    private var resultAdapter: FileListAdapter? = null
    override fun initView(dataBinding: ViewDataBinding) {
        val binding = dataBinding as SearchListBinding3
        (mDataBinding as SearchListBinding3).setClickListener(this)
        observeViewModel(viewModel)
        // Each record opens the image preview screen with an empty id list and functions hidden.
        observeLiveData(viewModel.previewRecord) { record: RCOcrRecordBean ->
            ARouter.getInstance().build("/app/pdfImagePreView")
                .withParcelable("record", record)
                .withBoolean("backToHome", false)
                .withStringArrayList("idList", ArrayList<String>())
                .withBoolean("isShowFunc", false)
                .navigation(baseActivity)
        }
        resultAdapter = FileListAdapter(baseActivity, false)
        (mDataBinding as SearchListBinding3).recyclerView.layoutManager = (LinearLayoutManager(baseActivity))
        (mDataBinding as SearchListBinding3).recyclerView.adapter = resultAdapter
        resultAdapter?.itemClickListener = SearchPdfItemClickListener(this)
        observeLiveData(viewModel.localFiles) { files ->
            if (files.size > 0) {
                resultAdapter?.let {
                    it.items.clear()
                    it.items.addAll(files)
                    it.notifyDataSetChanged()
                }
                updateListVisibility(this, false)
            } else {
                updateListVisibility(this, true)
            }
        }
        binding.etSearch.addTextChangedListener(SearchTextWatcher2(this@RCSearchPDFFragment))
        // File loading starts first, and the keyboard is shown on the search field only after a 60
        // ms delay.
        lifecycleScope.launch {
            viewModel.getLocalFiles(ocrType)
            delay(60)
            AppContextHolder.showKeyboard((mDataBinding as SearchListBinding3).etSearch)
        }
    }

    override fun getLayoutId(): Int = R.layout.search_list

    /**
     * PDF 处理
     */
    fun processPdf(pdfFile: String, password: String?) {
        // A null password is passed here as an empty one. A count of -1 or 0 stops with the
        // wrong-password toast whenever password is not "", and that includes null. With an empty
        // password the flow continues.
        val pdfPageCount = LocalPicToPDF.getPageCount(pdfFile, password ?: "")
        Log.i("TAG", "toTrans: ${pdfPageCount}")
        if (pdfPageCount == -1 || pdfPageCount == 0) {
            if (password != "") {
                toast.show("密码错误")
                return
            }
        }

        // 无密码的pdf无需解密
        if (ocrType == RCOcrType.PdfDecryption && TextUtils.isEmpty(password)) {
            toast.show(getString(R.string.no_need_decryption))
            return
        }

        // 拦截拆分pdf确保pdf至少有两页
        if (ocrType == RCOcrType.PdfSplit && pdfPageCount <= 1) {
            toast.show(getString(R.string.not_support_only_one_page))
            return
        }

        // 非会员且不可免费使用时跳转会员页
        if (!AppSettings.userPref.isVip && !Config.hasFreeTimes(ocrType)) {
            val entrance = AppContextHolder.getEntrance(ocrType)
            CommonStrings.entrance = entrance
            CommonStrings.subEntrance = ""
            if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                Tracker.track("页面收银台", CommonStrings.entrance, CommonStrings.source)
            }
            ARouter.getInstance().build("/app/vip_b")
                .withBoolean("showUpgrade", false)
                .withBoolean("isWend", false)
                .withBoolean("showDialog", true)
                .navigation(baseActivity)
            return
        }
        // Reached only after every check has passed, so a refused file never uses up a free try.
        // This call also runs for VIP users.
        Config.decrementFreeTimes(ocrType)
        // Merge returns the file as PdfOptions to the activity that started this one and closes
        // it, instead of navigating onward.
        if (ocrType == RCOcrType.PdfMerge) {
            val intent = Intent()
            intent.putExtra(
                "paramOne", PdfOptions(
                    name = FileUtils.getBaseName(pdfFile),
                    path = pdfFile,
                    password = password,
                    length = File(pdfFile).length()
                )
            )
            baseActivity.setResult(Activity.RESULT_OK, intent)
            baseActivity.finish()
        } else if (ocrType == RCOcrType.PdfSplit) {
            val postcard = ARouter.getInstance().build("/app/splitPdf")
                .withString("paramOne", pdfFile)
            // paramTwo is omitted only for null, so an empty password is still passed.
            if (password != null) {
                postcard.withString("paramTwo", password)
            }
            postcard.navigation(baseActivity)
        } else if (ocrType in listOf(
                RCOcrType.PdfWatermark, RCOcrType.PdfSign,
                RCOcrType.PdfCompress,
                RCOcrType.PdfEncrypt, RCOcrType.PdfDirection,
                RCOcrType.PdfSize
            )
        ) {
            // These six types are handled in place by the view model. Every other type goes to the
            // quick-transform route along with the translation languages.
            viewModel.handlePdf(pdfFile, password, ocrType)
        } else {
            RouterUtils.toQuickTransform(
                baseActivity,
                ocrType,
                pdfFile,
                password,
                preDocumentTranslateLanguage,
                postDocumentTranslateLanguage
            )
        }
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // Only the back view is handled here. It hides the keyboard first, then finishes the host
        // activity.
        if ((view == (mDataBinding as SearchListBinding3).ivBack)) {
            AppContextHolder.hideKeyboard(baseActivity)
            baseActivity.finish()
        }
    }

    companion object {
        @JvmField
        val initialFlag = 0

        /**
         * Called with true when the file list is empty, which hides the list and shows the no-file
         * layout. Passing false does the opposite.
         */
        private fun updateListVisibility(fragment: RCSearchPDFFragment, hasItems: Boolean) {
            // 切换 RecyclerView 的可见性
            val recyclerView = (fragment.mDataBinding as SearchListBinding3).recyclerView
            ViewVisibilityUtils.setVisible(recyclerView, !hasItems)
            // 切换提示文本的可见性
            val noResultsLayout = (fragment.mDataBinding as SearchListBinding3).llNoFile
            ViewVisibilityUtils.setVisible(noResultsLayout, hasItems)
        }
    }
}
