/*
 * Shows one OCR result, chosen by resultIndex from the parent fragment's result provider, over its
 * original image. onCreate takes the provider from the parent and readArguments sets the index;
 * onBindView reads both. onBindView picks one of three layouts: an object panel for object
 * recognition, a key:value parse for isNeedBaike items that asks the view model for images, or an
 * editable text box that writes edits back to the item. The view model's imageUrls LiveData drives
 * the banner and its left/right buttons.
 */
package com.solnoren.aiocr.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import com.solnoren.aiocr.R
import app.main.ui.databinding.ScanBannerBinding
import com.solnoren.aiocr.model.bean.RCOcrType
import com.imageview.core.util.ImageUtils
import com.wenld.wenldbanner.DefaultPageIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ocr.main.ui.fragment.HiltOcrWordsBase
import app.ocr.main.ui.fragment.PreviewImageBinder
import app.ocr.main.ui.fragment.OcrResultSource as OcrResultProvider

class RCOcrWordsV1800Fragment : HiltOcrWordsBase<ScanBannerBinding>() {
    /**
     * Set in onCreate only when the parent fragment implements the provider type; while it is
     * null, onBindView skips everything item-specific.
     */
    var resultProvider: OcrResultProvider? = null
    /**
     * Filled from the "index" argument and passed to getItem to pick which result to show.
     */
    var resultIndex: Int = 0
    private var pendingRefresh = false
    /**
     * Its imageUrls feeds the banner observer; only the isNeedBaike branch calls queryImageList.
     */
    private val viewModel: ImageViewV1800Model by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_recognition_ocr_words_v1800_scan
    }

    override fun onBindView(dataBinding: ScanBannerBinding) {
        val bannerView = mDataBinding.bannerView
        // The banner stays locked, with no loop or turning, until the observer receives a
        // non-empty image list.
        bannerView.viewPager.setCanLoop(false)
        bannerView.viewPager.setCanTurn(false)
        Log.e("yccs", "RCOcrWordsV1800Fragment>>> ");
        val item = resultProvider?.getItem(resultIndex)
        if (item != null) {
            // An empty path skips loading the zoom image, so the view keeps whatever it had.
            if (!item.originalFile.isEmpty()) {
                dataBinding.zoomImageView.setImage(ImageUtils.toImageSource(item.originalFile))
            }
            if (item.isObjectRecognition()) {
                ViewVisibilityUtils.setVisible(dataBinding.inputText, false)
                ViewVisibilityUtils.setVisible(dataBinding.llObject, true)
                val recognitionResult = item.getRecognitionResult()
                if (recognitionResult != null) {
                    dataBinding.subtitleText.text = recognitionResult.value
                    dataBinding.titleText.text = recognitionResult.value
                }
            } else if (item.isNeedBaike()) {
                ViewVisibilityUtils.setVisible(dataBinding.inputText, false)
                ViewVisibilityUtils.setVisible(dataBinding.llObject, true)
                val content = item.textContent
                val map = linkedMapOf<String, String>()
                // Entries keep line order, and a repeated key keeps its first value. Only the text
                // between the first and second colon is stored, so "a:b:c" gives a→b, and a line
                // such as "名称:X" gives 名称→X.
                for (line in content.split("\r\n")) {
                    if (line.contains(":")) {
                        val split = line.split(":")
                        if (split.size >= 2 && map.containsKey(split[0]).not()) {
                            map[split[0]] = split[1]
                        }
                    }
                }
                // 按识别类型取结果中对应的名称字段
                val result = when (item.ocrType.ordinal) {
                    91 -> "菜名"
                    92 -> "名称"
                    94 -> "商标名称"
                    99 -> "车型名称"
                    else -> ""
                }
                // A missing key gives "", which is still shown as the subtitle and still sent to
                // queryImageList.
                val value = map[result] ?: ""
                dataBinding.subtitleText.text = value
                dataBinding.titleText.text = item.textContent
                viewModel.queryImageList(value)
            } else {
                ViewVisibilityUtils.setVisible(dataBinding.inputText, true)
                ViewVisibilityUtils.setVisible(dataBinding.llObject, false)

                var textContent = item.textContent
                // Number OCR text with no full-width colon is numbered line by line, skipping
                // blank lines: "a\r\n\r\nb" becomes "1：a\n2：b\n". The result is written back to
                // item.textContent, so a later bind finds the colon and does not number it again.
                if (item.ocrType == RCOcrType.NumberOcr && textContent.contains("：").not()) {
                    var index = 1
                    val stringBuilder = StringBuilder()
                    for (s in textContent.split("\r\n")) {
                        if (!TextUtils.isEmpty(s)) {
                            stringBuilder.append("${index++}：$s\n")
                        }
                    }
                    textContent = stringBuilder.toString()
                    item.textContent = textContent
                }
                // The text is set before the watcher is attached, so this initial fill does not
                // trigger afterTextChanged.
                dataBinding.inputText.setText(textContent)
                dataBinding.inputText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Every edit stores the full current text on the item and reports
                        // canCorrection to the provider through setAllSelected.
                        item.tempText = s.toString()
                        resultProvider?.setAllSelected(item.canCorrection())
                    }
                })
            }
        }

        // This runs on each emission. A non-empty list rebuilds the pages and the indicator; an
        // empty list locks the banner again.
        observeLiveData(viewModel.imageUrls) { list ->
            ViewVisibilityUtils.setVisible(dataBinding.llBanner, list.isNotEmpty())
            if (list.isNotEmpty()) {
                val defaultPageIndicator = DefaultPageIndicator<Any>(requireContext(), null)
                defaultPageIndicator.setPaddingRelative(0, 0, 0, 30)
                defaultPageIndicator.pageIndicatorRes = intArrayOf(
                    R.mipmap.ic_banner_indicator_default,
                    R.mipmap.ic_banner_indicator_select
                )
                defaultPageIndicator.notifyDataChangedView()

                mDataBinding.bannerView.apply {
                    setPages(PreviewImageBinder(), list)
                    setPageIndicatorListener(defaultPageIndicator)
                    //清理旧的指示器并添加新的
                    removeView(indicatorView)
                    indicatorView = defaultPageIndicator
                    addView(indicatorView)
                    setPageIndicatorAlign(12, 14)
                    viewPager.setCanLoop(true)
                    viewPager.setCanTurn(true)
                    setTouchScroll(false)
                }

                // Each button moves the banner one page from the pager's current item, and the
                // listeners are set again on every non-empty emission.
                ViewVisibilityUtils.setOnClick(mDataBinding.btnLeft) {
                    val banner = mDataBinding.bannerView
                    banner.setCurrentItem(banner.viewPager.currentItem - 1)
                }
                ViewVisibilityUtils.setOnClick(mDataBinding.btnRight) {
                    val banner = mDataBinding.bannerView
                    banner.setCurrentItem(banner.viewPager.currentItem + 1)
                }
            } else {
                //空数据时关闭循环
                mDataBinding.bannerView.viewPager.setCanLoop(false)
                mDataBinding.bannerView.viewPager.setCanTurn(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this check the cast would throw when the parent does not implement the provider.
        if (parentFragment is OcrResultProvider) {
            resultProvider = parentFragment as OcrResultProvider
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the rebind, so one request causes only one rebind.
        if (pendingRefresh) {
            pendingRefresh = false
            onBindView(mDataBinding)
        }
        Log.e("yccs", "RCOcrWordsV1800Fragment>>>onResume ");
    }

    override fun shouldLoadOnVisible(): Boolean {
        return false
    }

    override fun readArguments(args: Bundle) {
        // A missing "index" key gives 0, which selects the first result.
        resultIndex = args.getInt("index")
    }

    /**
     * The scan view is made visible, then the animation starts after a 50 ms suspend. Because this
     * runs in lifecycleScope, the start is dropped if the lifecycle ends first.
     */
    fun startScanAnim() {
        lifecycleScope.launch {
            ViewVisibilityUtils.setVisible(mDataBinding.scanAnimation, true)
            delay(50)
            mDataBinding.scanAnimation.startAnimation()
        }
    }
}
