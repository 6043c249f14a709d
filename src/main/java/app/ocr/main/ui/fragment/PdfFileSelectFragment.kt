/*
 * Shows a looping Lottie scanning animation above a list of local files, then sends a chosen file
 * on according to the host's OCR type. The host implements OcrTypeHost. It supplies the type, the
 * language pair and the view models, and it receives file clicks. It calls updateFileList with
 * loaded files and routeFile with a chosen path and password. routeFile checks the PDF first and
 * handles the merge and OFD cases without touching quotas. It sends non-VIP users with no free
 * uses left to the upgrade page, and otherwise spends one free use and dispatches by type.
 */
package app.ocr.main.ui.fragment

import app.ocr.base.fragment.BaseBindingFragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import router.common.base.nav.builder.RouteBuilder
import core.common.android.view.ext.setOnClick
import app.main.ui.databinding.LottieListBinding
import app.common.base.helper.CommonStrings
import app.ocr.scan.ui.adapter.FileListAdapter
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.PdfOptions
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.model.local.LocalPicToPDF
import com.solnoren.aiocr.ui.fragment.TutorialNavigation
import com.solnoren.aiocr.ui.fragment.PdfOcrViewModel
import com.solnoren.aiocr.ui.fragment.QuickTransformFragment
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.LocalFileLoader
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker
import app.base.common.router.ext.CursorColumns
import java.io.File

class PdfFileSelectFragment : InjectableFragmentBase<ViewDataBinding>() {

    /**
     * Past the first few checks, routeFile dereferences this with !!, so it must be set before a
     * file is routed.
     */
    var ocrTypeHost: OcrTypeHost? = null

    /**
     * This is lateinit and must be assigned before routeFile runs, because the password,
     * decryption and split rejections show their messages through it.
     */
    lateinit var toast: QuickToast

    var fileAdapter: FileListAdapter? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_lottie_list

    fun injectServices() = false

    override fun initView(dataBinding: ViewDataBinding) {
        val activityLottieBinding = mDataBinding as LottieListBinding
        activityLottieBinding.animationView.imageAssetsFolder = "images/"
        activityLottieBinding.animationView.setAnimation("scaning.json")
        activityLottieBinding.animationView.loop(true)
        activityLottieBinding.animationView.playAnimation()

        fileAdapter = FileListAdapter(hostActivity(), true)
        activityLottieBinding.listView.layoutManager = LinearLayoutManager(hostActivity())
        activityLottieBinding.listView.adapter = fileAdapter

        // Clicks are only forwarded to the host with the clicked item; nothing is routed from here
        // directly.
        fileAdapter?.itemClickListener = FileListAdapter.ItemClickListener { item, _ -> ocrTypeHost?.onFileLoaded(item) }

        activityLottieBinding.btnTutorial.setOnClick { TutorialNavigation(this)() }
    }

    /**
     * Replaces the adapter's items wholesale and redraws the whole list. The left panel is hidden
     * in both branches, so an empty list leaves only rightPanel visible and a non-empty one hides
     * both panels.
     */
    fun updateFileList(list: List<LocalFileLoader.FileItem>) {
        fileAdapter?.items = list
        fileAdapter?.notifyDataSetChanged()

        val binding = mDataBinding as LottieListBinding
        if (list.isEmpty()) {
            binding.leftPanel.visibility = View.GONE
            binding.rightPanel.visibility = View.VISIBLE
        } else {
            binding.leftPanel.visibility = View.GONE
            binding.rightPanel.visibility = View.GONE
        }
    }

    /**
     * Each check that fails returns early, in this order. Page-count validation and the merge and
     * OFD shortcuts therefore come before the VIP check and before any free use is spent.
     */
    fun routeFile(path: String, password: String) {
        val pageCount = LocalPicToPDF.getPageCount(path, password)
        Log.i("TAG", "toTrans: $pageCount")
        // A page count of -1 or 0 counts as a wrong password only when a password was given. With
        // an empty password the flow goes on, and for a split the one-page check below then stops
        // it.
        if ((pageCount == -1 || pageCount == 0) && password != "") {
            toast.show("密码错误")
            return
        }

        // Decryption is refused when no password is supplied.
        if (ocrTypeHost?.ocrType == RCOcrType.PdfDecryption && TextUtils.isEmpty(password)) {
            val msg = getString(R.string.no_need_decryption)
            toast.show(msg)
            return
        }
        if (ocrTypeHost?.ocrType == RCOcrType.PdfSplit && pageCount <= 1) {
            val msg = getString(R.string.not_support_only_one_page)
            toast.show(msg)
            return
        }
        // Merge hands the chosen file back to the calling activity as a PdfOptions extra under
        // paramOne. The extra holds the base name, path, password and size in bytes, and the
        // activity then finishes.
        if (ocrTypeHost!!.ocrType == RCOcrType.PdfMerge) {
            val activity = hostActivity()
            val intent = Intent().also {
                val name = FileUtils.getBaseName(path)
                it.putExtra("paramOne", PdfOptions(name, path, password, File(path).length()))
            }

            activity.setResult(Activity.RESULT_OK, intent)
            hostActivity().finish()
            return
        }
        // OFD files open the preview route with the path and skip the quota check.
        if (ocrTypeHost!!.ocrType == RCOcrType.OFDReader) {
            CursorColumns.build("/app/OFD_PREVIEW").withString("filePath", path).navigation(hostActivity())
            return
        }
        // For a non-VIP user with no free uses left for this type, the entrance string for the
        // type is stored in CommonStrings. It is tracked when non-empty, and the upgrade page
        // opens with showDialog set.
        if (!AppSettings.userPref.isVip && !Config.hasFreeTimes(ocrTypeHost!!.ocrType)) {
            hostActivity().also {
                val entrance = AppContextHolder.getEntrance(ocrTypeHost?.ocrType!!)
                CommonStrings.entrance = entrance
                CommonStrings.entranceExtra = ""
                if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                    Tracker.track("页面收银台", CommonStrings.entrance, CommonStrings.trackParam)
                }

                RouteBuilder.buildWithFlags("/app/vip_b", "showUpgrade", false, "isWend", false)
                    .withBoolean("showDialog", true)
                    .navigation(it)
            }
            return
        }

        // One free use is spent here, before dispatch, so it is used up whatever happens in the
        // branch that follows.
        Config.decrementFreeTimes(ocrTypeHost!!.ocrType)

        if (ocrTypeHost!!.ocrType == RCOcrType.PdfSplit) {
            // PDF分割
            hostActivity().run {
                val card = CursorColumns.build("/app/splitPdf").withString("paramOne", path)
                password?.let {
                    card.withString("paramTwo", it)
                }

                card.navigation(this)
            }
        } else {
            val ocrType = ocrTypeHost!!.ocrType
            // These editing types go straight to the host's startOcr with the path and password.
            if (ocrType == RCOcrType.PdfWatermark ||
                ocrType == RCOcrType.PdfSign ||
                ocrType == RCOcrType.PdfCompress ||
                ocrType == RCOcrType.PdfEncrypt ||
                ocrType == RCOcrType.PdfDirection ||
                ocrType == RCOcrType.PdfSize
            ) {
                ocrTypeHost!!.startOcr(path, password, ocrTypeHost!!.ocrType)
            } else if (pdfOcrTypes.contains(ocrTypeHost!!.ocrType)) {
                ocrTypeHost!!.onPrepare()
                ocrTypeHost!!.pdfOcrViewModel.splitAndOcr(path, ocrTypeHost!!.ocrType, password)

            } else if (ocrTypeHost?.ocrType == RCOcrType.CADChangeVersion) {
                CursorColumns.build("/app/CAD_CONFIG").withString("filePath", path).navigation(hostActivity())
            } else if (RCOcrType.isTranslateOcrType(ocrTypeHost!!.ocrType)) {
                // PDF翻译
                hostActivity().apply {
                    // Translation passes the type as a serializable and the PDF password under
                    // pdf_password.
                    val type = ocrTypeHost!!.ocrType
                    CursorColumns.build("/app/uploadDoc2TranslateNew")
                        .withSerializable("paramTwo", type)
                        .withString("path", path)
                        .withString("pdf_password", password)
                        .navigation(this)
                }
            } else {
                // Any other type falls back to quick transformation with the host's source and
                // target languages; the four trailing arguments are passed as null.
                ocrTypeHost!!.onPrepare()
                ocrTypeHost?.transformViewModel!!.quickTransForm(path, password, ocrTypeHost?.ocrType!!,
                    ocrTypeHost?.sourceLang, ocrTypeHost?.targetLang, null, null, null, null)
            }
        }
    }

    companion object {
        /**
         * These are the types that routeFile sends to splitAndOcr.
         */
        @JvmField
        val pdfOcrTypes = arrayListOf(RCOcrType.PdfJc, RCOcrType.PdfOcr, RCOcrType.PdfPb)

        @JvmField
        val instance: PdfFileSelectFragment? = null
    }

    /**
     * The host supplies the type that drives routeFile, the languages, and the view models
     * routeFile hands work to; currentOcrType by default just returns ocrType.
     */
    interface OcrTypeHost {
        val ocrType: RCOcrType
        fun startOcr(path: String, password: String, ocrType: RCOcrType)
        fun onFileLoaded(file: LocalFileLoader.FileItem)
        val transformViewModel: QuickTransformFragment.QuickTransformViewModel
        val pdfOcrViewModel: PdfOcrViewModel
        val targetLang: RCTranLangType?
        val sourceLang: RCTranLangType?
        fun onPrepare()
        fun currentOcrType(): RCOcrType = ocrType
    }
}
