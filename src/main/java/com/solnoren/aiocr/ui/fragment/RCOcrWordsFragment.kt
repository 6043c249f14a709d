/*
 * Shows one OCR result, picked by itemIndex from the parent fragment acting as the result source,
 * and lays it out in one of three ways inside renderResult. Object-recognition results and results
 * that need an encyclopedia view hide the text box and fill a title/content panel; for the latter
 * a name is pulled from "key:value" lines and passed to the view model to fetch images. Other
 * results go into an editable text box whose edits are stored in result.tempText, and the parent
 * is notified after each edit. Image URLs from the view model drive a banner carousel observed
 * once per binding. refreshOnResume either renders now or sets pendingRefresh so that onResume
 * renders later.
 */
package com.solnoren.aiocr.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.common.ui.ext.view.setOnClickListenerInternal
import core.common.android.view.ext.visibleOrGone
import app.main.ui.databinding.BaseScanBinding
import app.ocr.main.ui.fragment.HiltRcOcrWordsFragmentBase
import app.ocr.main.ui.fragment.OcrResultSource
import app.ocr.main.ui.fragment.PreviewImageBinder
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrType
import com.wenld.wenldbanner.DefaultPageIndicator
import java.util.LinkedHashMap

/**
 * OCR文字扫描结果Fragment
 */
class RCOcrWordsFragment : HiltRcOcrWordsFragmentBase<BaseScanBinding>() {

    /** OCR结果数据源 */
    var ocrResultProvider: OcrResultSource? = null

    //通过 by viewModels() 获取viewModel
    private val viewModel: ImageViewModel by viewModels()
    //当前显示的OCR结果的index
    var itemIndex = NO_INDEX
    //是否延迟刷新OCR结果
    private var pendingRefresh = false
    //当前添加在结果文本框上的TextWatcher
    private var resultTextWatcher: TextWatcher? = null
    //已注册图片列表监听的binding
    private var observedBinding: BaseScanBinding? = null

    /** 读取参数 */
    override fun readArguments(args: Bundle) {
        // getInt returns 0 when the key is absent, which matches NO_INDEX.
        itemIndex = args.getInt("index")
    }

    /** onCreate中获取结果数据源 */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the parent does not implement OcrResultSource, the provider stays null and
        // renderResult skips the result layout, doing only the banner setup.
        ocrResultProvider = parentFragment as? OcrResultSource
    }

    override fun getLayoutId(): Int = R.layout.rc_ocr_words_fragment

    override fun shouldAutoBind(): Boolean = false

    override fun onResume() {
        super.onResume()
        //检查是否有待处理的刷新请求
        if (pendingRefresh) {
            // The flag is cleared before rendering, so several deferred requests produce a single
            // render.
            pendingRefresh = false
            renderResult(binding)
        }
    }

    override fun renderResult(dataBinding: BaseScanBinding) {
        //禁止轮播
        binding.banner.viewPager.setCanLoop(false)
        // The banner starts locked; the image observer unlocks it only when a non-empty URL list
        // arrives.
        binding.banner.viewPager.setCanTurn(false)

        //获取OCR扫描结果
        ocrResultProvider?.getItem(itemIndex)?.let { result ->
            if (result.isObjectRecognition()) {
                //物体识别结果，隐藏文本框，显示百科框
                dataBinding.txtResultItem.visibleOrGone(false)
                dataBinding.llObject.visibleOrGone(true)
                //推荐类别
                result.getRecognitionResult()?.let { bean ->
                    dataBinding.tvTitle.text = bean.value
                    dataBinding.tvContent.text = bean.value
                }
            } else if (result.isNeedBaike()) {
                //菜名、商标这些需要显示百科
                //隐藏文本框，显示百科框
                dataBinding.txtResultItem.visibleOrGone(false)
                dataBinding.llObject.visibleOrGone(true)
                //从识别结果中提取名称字段
                val textSplit = result.textContent.split("\r\n")
                val nameMap = LinkedHashMap<String, String>()
                textSplit.forEach { text ->
                    if (text.contains(":")) {
                        val infoArray = text.split(":")
                        // The first occurrence of a key wins, and the value is only the text
                        // between the first and second colon, e.g. "菜名:宫保:鸡丁" stores "宫保".
                        if (infoArray.size >= 2 && !nameMap.containsKey(infoArray[0])) {
                            nameMap[infoArray[0]] = infoArray[1]
                        }
                    }
                }
                // Each recognised type maps to the label its text uses for the name field.
                val key = when (result.ocrType) {
                    RCOcrType.OCR_CX -> "车型名称"
                    RCOcrType.OCR_CAI_PIN -> "菜名"
                    RCOcrType.OCR_SHANG_BIAO -> "商标名称"
                    RCOcrType.OCR_DIBIAO -> "名称"
                    else -> ""
                }
                // A missing label leaves the title empty, and that empty name is still sent to
                // queryImageList.
                val recognitionResult = nameMap[key] ?: ""
                //推荐类别
                dataBinding.tvTitle.text = recognitionResult
                //OCR识别全部文字
                dataBinding.tvContent.text = result.textContent
                //根据识别名称查询图片列表
                viewModel.queryImageList(recognitionResult)
            } else {
                //普通文字结果
                //显示文本框，隐藏百科框
                dataBinding.txtResultItem.visibleOrGone(true)
                dataBinding.llObject.visibleOrGone(false)
                //提取文字
                var textContent = result.textContent
                //数字识别结果逐行添加序号
                if (result.ocrType == RCOcrType.NumberOcr && !textContent.contains("：")) {
                    val contentBuilder = StringBuilder()
                    var count = 1
                    textContent.split("\r\n").forEach {
                        if (!TextUtils.isEmpty(it)) {
                            contentBuilder.append("${count}：${it}\n")
                            count++
                        }
                    }
                    textContent = contentBuilder.toString()
                    // Writing the numbered text back means the next render sees "：" and leaves it
                    // unchanged.
                    result.textContent = textContent
                }
                dataBinding.txtResultItem.setText(textContent)
                //添加TextChangedListener 监听文本变化
                resultTextWatcher?.let { dataBinding.txtResultItem.removeTextChangedListener(it) }
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        val currentText = s.toString()
                        //保存编辑后的文本
                        result.tempText = currentText
                        // After each edit the parent is told whether this result can be corrected.
                        ocrResultProvider?.setAllSelected(result.canCorrection())
                    }
                }
                resultTextWatcher = watcher
                // The watcher is added after setText, so loading the initial text does not trigger
                // it.
                dataBinding.txtResultItem.addTextChangedListener(watcher)
            }
        }

        //监听图片列表，有数据时显示图片轮播
        if (observedBinding === dataBinding) return
        observedBinding = dataBinding
        observeLiveData(viewModel.imageUrls) { imgUrls ->
            dataBinding.llBanner.visibleOrGone(imgUrls.isNotEmpty())
            if (imgUrls.isNotEmpty()) {
                //轮播指示器
                val indicator = DefaultPageIndicator<Any>(requireContext(), null)
                indicator.setPaddingRelative(0, 0, 0, 30)
                indicator.pageIndicatorRes = intArrayOf(R.drawable.select, R.drawable.unselect)
                indicator.notifyDataChangedView()
                // The pages use the new URL list, and the custom indicator replaces the banner's
                // default one.
                binding.banner.setPages(PreviewImageBinder(), imgUrls)
                binding.banner.setPageIndicatorListener(indicator)
                val banner = binding.banner
                //替换轮播上原有的指示器
                banner.removeView(banner.indicatorView)
                banner.indicatorView = indicator
                banner.addView(indicator)
                banner.setPageIndicatorAlign(12, 14)
                banner.viewPager.setCanLoop(true)
                banner.viewPager.setCanTurn(true)
                // Page changes go through btnLeft and btnRight, which step one page back or
                // forward from the view pager's current item.
                banner.setTouchScroll(false)
                binding.btnLeft.setOnClickListenerInternal {
                    binding.banner.currentItem = binding.banner.viewPager.currentItem - 1
                }
                binding.btnRight.setOnClickListenerInternal {
                    binding.banner.currentItem = binding.banner.viewPager.currentItem + 1
                }
            } else {
                // An empty list locks the banner again, matching the initial state.
                binding.banner.viewPager.setCanLoop(false)
                binding.banner.viewPager.setCanTurn(false)
            }
        }
    }

    fun refreshOnResume() {
        // Rendering touches views, so it runs at once only when RESUMED; otherwise onResume
        // performs it.
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            renderResult(binding)
        } else {
            pendingRefresh = true
        }
    }

    companion object {
        /**
         * Also the value getInt yields when no index argument was passed.
         */
        const val NO_INDEX = 0
    }
}
