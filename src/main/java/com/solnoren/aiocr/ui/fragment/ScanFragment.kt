/*
 * Lets the user pick a local file from three tabbed lists, checks it and hands it to conversion or
 * OCR, then routes to a result screen. initView does the setup. It observes three activity-scoped
 * view models and builds three tab titles and three list fragments in a pager. After a short delay
 * it asks scanViewModel for local files. Each delivered list updates its tab's count and is posted
 * through mHandler to a runnable given this fragment. A chosen file arrives through onFileLoaded
 * and enables the label button, whose click validates the file and calls routeFile on
 * fileFragment. Progress from either conversion view model feeds one shared loading popup.
 */
package com.solnoren.aiocr.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.InputPwdDialog
import com.solnoren.aiocr.ui.dialog.OcrScanLoadingPop
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.LocalFileLoader
import com.solnoren.aiocr.utils.Tracker
import com.itextpdf.kernel.crypto.BadPasswordException
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import scan.app.common.R
import app.common.base.helper.FileSizeChecker
import app.main.ui.databinding.TabPagerBinding
import app.ocr.scan.ui.adapter.FragmentListPagerAdapter
import app.ocr.main.ui.fragment.PdfFileSelectFragment as FileGroupFragment
import app.ocr.main.ui.fragment.HiltScanFragment
import app.ocr.main.ui.fragment.ListUpdateRunnable
import app.ocr.main.ui.fragment.ScanResultPoster
import app.ocr.main.ui.fragment.ScanResultRunnable
import app.ocr.main.ui.fragment.ScanTabListener
import app.core.ocr.ui.viewmodel.AppContextHolder

@Route(path = "/app/scanFile")
class ScanFragment : HiltScanFragment<TabPagerBinding>(), FileGroupFragment.OcrTypeHost {

	/**
	 * Created lazily on first use, which happens inside a LiveData observer, so the no-argument
	 * constructor binds it to that thread's looper. Posting defers delivery of each list until the
	 * current observer has returned.
	 */
	private val mHandler by lazy { Handler() }

	private val scanViewModel by activityViewModels<ScanViewModel>()

	/**
	 * Read from the "paramTwo" argument and falls back to Pdf2Word when the argument is absent or
	 * null. A value of another type makes the cast throw.
	 */
	override val ocrType by lazy {
		(arguments?.getSerializable("paramTwo") as RCOcrType?) ?: RCOcrType.Pdf2Word
	}

	/**
	 * Null when not passed. onViewClick then leaves it out of the search route, and sourceLang
	 * reports null.
	 */
	private val preDocumentTranslateLanguage by lazy {
		arguments?.getSerializable("preDocumentTranslateLanguage") as RCTranLangType?
	}

	private val postDocumentTranslateLanguage by lazy {
		arguments?.getSerializable("postDocumentTranslateLanguage") as RCTranLangType?
	}

	private val quickTransformViewModel by activityViewModels<QuickTransformFragment.QuickTransformViewModel>()

	override val pdfOcrViewModel by activityViewModels<PdfOcrViewModel>()

	var allTabTitle: TextView? = null

	var wechatTabTitle: TextView? = null

	var qqTabTitle: TextView? = null

	/**
	 * Kept as plain fields so the tab listener and posted runnables can reach each tab's list.
	 * Index 0 is all, 1 is wechat and 2 is qq.
	 */
	@JvmField var allTabFragment: FileGroupFragment? = null

	@JvmField var wechatTabFragment: FileGroupFragment? = null

	@JvmField var qqTabFragment: FileGroupFragment? = null

	/**
	 * The fragment whose routeFile the label click uses. While it is null, that click does
	 * nothing.
	 */
	@JvmField var fileFragment: FileGroupFragment? = null

	/**
	 * Set by onFileLoaded. When it is null, the label click checks an empty path.
	 */
	var selectedFile: LocalFileLoader.FileItem? = null

	/**
	 * The cancel callback depends on the type. For PDF OCR types it cancels the running job and
	 * closes the activity. Other types only cancel the quick transform and stay on this screen.
	 */
	private val mQuickTransformPop by lazy {
		OcrScanLoadingPop(
			getBaseActivity(),
			"正在处理...",
			false,
			3,
			{
				if (FileGroupFragment.pdfOcrTypes.contains(ocrType)) {
					pdfOcrViewModel.job?.cancel("")
					getBaseActivity().finish()
				} else {
					quickTransformViewModel.cancelTransform()
				}
			}
		)
	}

	override fun getLayoutId(): Int =
		R.layout.tab_pager

	override fun initView(viewBinding: TabPagerBinding) {
		Tracker.trackEvent(type = "选择文件-${ocrType.des}")
		viewBinding.clickListener = this

		observeViewModel(pdfOcrViewModel)
		observeLiveData(pdfOcrViewModel.progress) { progress ->
			if (progress < 0) {
				AppContextHolder.showToast("识别失败")
				mQuickTransformPop.dismiss()
				return@observeLiveData
			}
			mQuickTransformPop.setProgress(progress)
		}
		observeLiveData(pdfOcrViewModel.resultRecord) {
			RouterUtils.navigateToOcrResult(getBaseActivity(), it, fromScanFile = true)
		}

		observeViewModel(quickTransformViewModel)
		observeLiveData(quickTransformViewModel.result) {
			// The record event is posted before navigating, so listeners hear of the type even
			// though this activity finishes right after.
			LiveEventBus.get<Any>("KEY_ADD_RECORD_OCR_TYPE")
				.post(RCEvent.AddRecordOcrType(ocrType))
			// Branches on the enum's ordinal position, so reordering RCOcrType's constants changes
			// which screen each type opens.
			when (ocrType.ordinal) {
				36, 37 -> ARouter.getInstance().build("/app/officePreview")
					.withParcelable("paramOne", it.asLite())
					.withBoolean("paramTwo", false)
					.navigation(getBaseActivity())
				38, 39 -> ARouter.getInstance().build("/app/translationResult")
					.withParcelable("paramOne", it.asLite())
					.withBoolean("fromOcrResult", false)
					.withBoolean("fromMainProcess", false)
					.withStringArrayList("idList", ArrayList<String>())
					.navigation(getBaseActivity())
				else -> ARouter.getInstance().build("/app/quickTransformResult")
					.withParcelable("paramOne", it.asLite())
					.withBoolean("isToOtherInMain", false)
					.navigation(getBaseActivity())
			}
			// Finishing after navigation keeps Back from returning to the file picker.
			getBaseActivity().finish()
		}
		observeLiveData(quickTransformViewModel.progress) {
			mQuickTransformPop.setProgress(it)
		}
		observeLiveData(quickTransformViewModel.toast) {
			// Null or empty messages are only logged, never shown.
			if (!it.isNullOrEmpty()) {
				AppContextHolder.showToast(it)
			}
			Log.i("TAG", "toastMessage: $it")
		}

		// Each tab gets its own inflated title view, and its tab_label TextView is kept so the
		// counts can be rewritten when lists load.
		for (i in 0 until 3) {
			val view = View.inflate(getBaseActivity(), R.layout.item_home_tab_layout_title, null)
			val newTab = mDataBinding.tabScanPdf.newTab().setCustomView(view)
			when (i) {
				0 -> {
					allTabTitle = view.findViewById(R.id.tab_label)
					allTabTitle?.text = "全部"
				}
				1 -> {
					wechatTabTitle = view.findViewById(R.id.tab_label)
					wechatTabTitle?.text = "微信文件"
				}
				2 -> {
					qqTabTitle = view.findViewById(R.id.tab_label)
					qqTabTitle?.text = "QQ文件"
				}
			}
			mDataBinding.tabScanPdf.addTab(newTab)
		}
		mDataBinding.tabScanPdf.addOnTabSelectedListener(ScanTabListener(this))

		// Pages are added in the same order as the tabs, because TabLayoutOnPageChangeListener
		// links pages to tabs by position.
		val fragments = ArrayList<FileGroupFragment>(4)

		fragments += FileGroupFragment().apply {
			ocrTypeHost = this@ScanFragment
		}.also {
			allTabFragment = it
		}
		fragments += FileGroupFragment().apply {
			ocrTypeHost = this@ScanFragment
		}.also {
			wechatTabFragment = it
		}
		fragments += FileGroupFragment().apply {
			ocrTypeHost = this@ScanFragment
		}.also {
			qqTabFragment = it
		}

		val adapter = FragmentListPagerAdapter(getBaseActivity().supportFragmentManager, fragments)
		// With the limit set to the page count (3), every page stays alive, so lists posted to
		// hidden tabs still reach a live fragment.
		mDataBinding.viewPager.offscreenPageLimit = fragments.size
		mDataBinding.viewPager.adapter = adapter
		mDataBinding.viewPager.addOnPageChangeListener(
			TabLayout.TabLayoutOnPageChangeListener(mDataBinding.tabScanPdf)
		)

		observeLiveData(scanViewModel.wechatLive) {
			// For example, 150 files shows "(99+)".
			wechatTabTitle?.text = "微信文件(${countText(it.size)})"
			// The list is copied, so the posted runnable gets a snapshot that later LiveData
			// values don't change.
			mHandler.post(ScanResultPoster(this@ScanFragment, ArrayList(it)))
		}
		observeLiveData(scanViewModel.qqLive) {
			qqTabTitle?.text = "QQ文件(${countText(it.size)})"
			mHandler.post(ListUpdateRunnable(this@ScanFragment, ArrayList(it)))
		}
		observeLiveData(scanViewModel.allLive) {
			allTabTitle?.text = "全部(${countText(it.size)})"
			mHandler.post(ScanResultRunnable(this@ScanFragment, ArrayList(it)))
		}

		observeViewModel(scanViewModel)
		observeLiveData(scanViewModel.itemClickLive) {
			// Also branches by ordinal. The 30 case opens its screen with request code 200, which
			// onActivityResult handles. Unlisted types do nothing.
			when (it.ocrType.ordinal) {
				29, 31, 32, 33, 34 -> ARouter.getInstance().build("/app/pdfImagePreView")
					.withParcelable("record", it.asLite())
					.withBoolean("backToHome", false)
					.withStringArrayList("idList", ArrayList<String>())
					.withBoolean("isShowFunc", true)
					.navigation(getBaseActivity())
				30 -> ARouter.getInstance().build("/app/setSign")
					.withParcelable("record", it.asLite())
					.withStringArrayList("idList", ArrayList<String>())
					.withBoolean("toPdfPreview", true)
					.navigation(getBaseActivity(), 200)
				else -> {}
			}
		}

		// Load the local files after a short delay
		lifecycleScope.launch {
			// Launched in lifecycleScope, so the load is cancelled if the fragment is destroyed
			// during the delay.
			delay(60)
			scanViewModel.getLocalFiles(ocrType)
		}
	}

	override fun onFileLoaded(image: LocalFileLoader.FileItem) {
		selectedFile = image
		// The label button stays disabled until some tab reports a chosen file.
		mDataBinding.label.isEnabled = true
	}

	override val targetLang: RCTranLangType? get() = postDocumentTranslateLanguage

	override val sourceLang: RCTranLangType? get() = preDocumentTranslateLanguage

	override fun currentOcrType(): RCOcrType = ocrType

	/**
	 * The parameter shadows the property, so the caller's type is what gets converted.
	 */
	override fun startOcr(path: String, pwd: String, ocrType: RCOcrType) {
		scanViewModel.convert(path, pwd, ocrType)
	}

	override fun onPrepare() {
		// Seeds the popup with a nonzero progress before any result arrives.
		mQuickTransformPop.setProgress(1)
	}

	override fun onViewClick(view: View) {
		when (view) {
			mDataBinding.iconImage -> {
				getBaseActivity().finish()
			}
			// Languages are forwarded only when present. Request code 200 lets a file picked in
			// search finish this screen too.
			mDataBinding.tabContainer -> {
				ARouter.getInstance().build("/app/searchPDF")
					.withSerializable("paramTwo", ocrType)
					.apply {
						preDocumentTranslateLanguage?.let {
							withSerializable("preDocumentTranslateLanguage", it)
						}
						postDocumentTranslateLanguage?.let {
							withSerializable("postDocumentTranslateLanguage", it)
						}
					}.navigation(getBaseActivity(), 200)
			}
			mDataBinding.label -> {
				fileFragment?.apply {
					val file = this@ScanFragment.selectedFile?.path ?: ""
					val fileCheckResult =
						FileSizeChecker.check(file, ocrTypeHost!!.currentOcrType())
					val errorMessage = fileCheckResult.errMsg
					if (errorMessage != null) {
						toast.show(errorMessage)
						// This return leaves onViewClick entirely, not just the apply block.
						return
					}
					if (!FileUtils.isPdfFile(file)) {
						// Only PDFs can ask for a password, so other files are routed with an
						// empty one.
						routeFile(file, "")
						return
					}

					// A PDF that cannot be opened is treated as password protected
					var isEncrypted = true
					// Opening the file probe-style decides encryption. Only a successful
					// PdfDocument construction clears the flag, so any exception,
					// BadPasswordException or otherwise, leads to the password dialog.
					var reader: PdfReader? = null
					try {
						reader = PdfReader(file)
						val pdfDocument = PdfDocument(reader)
						isEncrypted = false
						try {
							pdfDocument.close()
						} catch (e: Exception) {
							e.printStackTrace()
						}
					} catch (e: BadPasswordException) {
						e.printStackTrace()
					} catch (e: Exception) {
						e.printStackTrace()
					} finally {
						// The reader is closed here only on the failure path. On success the code
						// closes pdfDocument instead.
						if (isEncrypted) {
							try {
								reader?.close()
							} catch (e: Exception) {
								e.printStackTrace()
							}
						}
					}
					if (isEncrypted) {
						val tipsDialog = InputPwdDialog()
						// The entered password goes to routeFile as given. Whether it is right
						// only shows up downstream.
						tipsDialog.onConfirm = { pwd -> routeFile(file, pwd) }
						tipsDialog.show(getBaseActivity())
					} else {
						routeFile(file, "")
					}
				}
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Code 200 comes from both the setSign and searchPDF routes. Only an OK result with data
		// is passed to the host activity, which then closes; anything else leaves this screen
		// open.
		if (requestCode == 200) {
			if (resultCode == Activity.RESULT_OK && data != null) {
				getBaseActivity().setResult(Activity.RESULT_OK, data)
				getBaseActivity().finish()
			}
		}
	}

	/**
	 * 100 gives "99+", and 99 gives "99".
	 */
	private fun countText(childrenCount: Int): String {
		return if (childrenCount > 99) "99+" else "$childrenCount"
	}

	/**
	 * Exposes the same activity-scoped instance that this fragment observes, so tab fragments
	 * drive the same progress and result LiveData.
	 */
	override val transformViewModel: QuickTransformFragment.QuickTransformViewModel get() = quickTransformViewModel

}
