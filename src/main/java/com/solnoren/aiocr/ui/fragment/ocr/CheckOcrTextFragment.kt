/*
 * Lets the user check OCR output: an image box draws the recognised word regions, and an editable
 * text field shows the selected words, with each word wrapped in a CstSpan tied to its
 * RCWordsPosition. initRecord loads a result into both views, and buildDisplayText fills
 * activeSpans with the spans it creates. saveEditedText later reads those spans back, so edits
 * reach each position when the fragment pauses. Moving the text cursor scrolls the image to the
 * matching word box. A soft keyboard listener is created in each onResume and detached in each
 * onPause; it resizes the spacer and switches touchMode between scrolling and selecting.
 */
package com.solnoren.aiocr.ui.fragment.ocr

import core.common.android.view.ext.onClick
import core.common.android.view.ext.setVisible
import app.graphics.core.util.EdgeMath
import app.ocr.base.fragment.BaseBindingFragment
import app.main.ui.databinding.SelectionPanelBinding
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck.BoxSelectListener
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck.CheckOcrTextLayoutRunnable
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck.CheckOcrTextRecordRunnable
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck.OcrCheckCallback
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck.ResultPanelDragListener
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck.SoftKeyboardListener
import core.app.module.ui.ext.hideKeyboard

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCWordsPosition
import com.hd.rectificationlib.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CheckOcrTextFragment : BaseBindingFragment<SelectionPanelBinding>() {

    override fun getLayoutId(): Int = 2131493368

    fun isFullScreen(): Boolean {
        return false
    }

    @JvmField var lastY = 0f
    var reservedHeight = 0

    val touchMode: MutableLiveData<TouchMode> = MutableLiveData()
    val pageIndex: Int by lazy { arguments?.getInt("pageIndex", 0) ?: 0 }

    val textLayoutParams: ViewGroup.LayoutParams by lazy {
        mDataBinding.bottomBar.layoutParams
    }
    private val imageLayoutParams: ViewGroup.LayoutParams by lazy {
        mDataBinding.spacer.layoutParams
    }
    /**
     * Set from outside this file; updateImageHeight reads minHeight when reserving room for the
     * bottom bar and overwrites maxHeight on each call.
     */
    @JvmField var minHeight = 0
    @JvmField var maxHeight = 0
    @get:JvmName("minImageHeightValue")
    private val minImageHeight by lazy { resources.getDimensionPixelOffset(R.dimen.q300) }

    // 图片区域的最小显示高度
    fun getMinImageHeight(): Int {
        return minImageHeight
    }

    // 更新图片高度并重新调整下方布局高度
    fun updateImageHeight(screenHeight: Int) {
        val tempMax = screenHeight - minImageHeight
        maxHeight = tempMax

        reservedHeight = screenHeight - minHeight
        // These two clamps keep minImageHeight <= reservedHeight <= maxHeight, which the
        // half-height choice below relies on.
        if (reservedHeight < minImageHeight) reservedHeight = minImageHeight
        if (maxHeight < reservedHeight) maxHeight = reservedHeight

        // 布局1/2高度
        var heightHalf = (screenHeight / 2).coerceAtLeast(reservedHeight)
        heightHalf = if (heightHalf > maxHeight) reservedHeight else heightHalf
        textLayoutParams.height = heightHalf
        mDataBinding.bottomBar.layoutParams = textLayoutParams
    }

    var ocrResult: RCOcrResultBean? = null

    var fullHeight = 0

    fun getCheckTextParent(): OcrCheckCallback? {
        return parentFragment as? OcrCheckCallback
    }

    /**
     * Saves edits before the view can go away, then detaches the global layout listener that
     * onResume attached, so listeners do not pile up across resume cycles.
     */
    override fun onPause() {
        super.onPause()
        saveEditedText()
        getBaseActivity().hideKeyboard()
        val listener = softKeyBoardListener
        if (listener != null) {
            val rootView = listener.decorView
            val layoutListener = listener.layoutListener
            if (rootView != null && layoutListener != null) {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getCheckTextParent()?.onOcrTextFragmentAttached(this)
        // A new listener is built on every resume, replacing the one whose layout listener onPause
        // removed.
        softKeyBoardListener = SoftKeyboardListener(getBaseActivity()).apply {
            listener = object : SoftKeyboardListener.Callback {
                override fun onSoftKeyBoardShow(height: Int) {
                    getCheckTextParent()?.setSelectAllState(true)
                    mDataBinding.llAuto.setVisible(false)
                    // While the keyboard is up, the spacer grows by the keyboard height and the
                    // image box switches to scroll mode; a layout runnable is posted so it runs
                    // after this layout change.
                    imageLayoutParams.height = (height)
                    mDataBinding.spacer.layoutParams = imageLayoutParams
                    mDataBinding.constraintRoot.post(CheckOcrTextLayoutRunnable(this@CheckOcrTextFragment))
                    touchMode.value = TouchMode.TouchScroll
                }

                override fun onSoftKeyBoardHide(height: Int) {
                    getCheckTextParent()?.setSelectAllState(false)
                    mDataBinding.llAuto.setVisible(true)
                    imageLayoutParams.height = 0
                    mDataBinding.spacer.layoutParams = imageLayoutParams
                    // Hiding the keyboard empties the spacer and recomputes the bottom bar from
                    // fullHeight, the same sizing path used elsewhere.
                    updateImageHeight(fullHeight)
                    touchMode.value = TouchMode.TouchSelect
                }

            }
        }
    }

    override fun initView(dataBinding: SelectionPanelBinding) {
        // ADJUST_RESIZE lets the window shrink when the keyboard opens, which the keyboard
        // listener depends on to measure its height.
        getBaseActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // Every touchMode change is pushed to the image box and followed by a redraw, so the box
        // always reflects the current mode.
        observeLiveData(touchMode) {
            mDataBinding.imageBox.apply {
                this.touchMode = it
                invalidate()
            }
        }
        mDataBinding.imageBox.onSelectChangeListener = BoxSelectListener(this)

        mDataBinding.btnSelect.onClick {
            // The button label decides the action: the select-all label selects every box, and any
            // other label clears the selection.
            if (mDataBinding.btnSelect.text == "全选") {
                mDataBinding.imageBox.selectAll()
            } else {
                mDataBinding.imageBox.clearSelection()
            }
        }
        // Ignored while selectDisabled is set. Otherwise the first CstSpan at the cursor picks a
        // word, and the scroll view is moved to centre that word's box.
        mDataBinding.selectionEdit.onSelectionChange = { start, end ->
            if (!selectDisabled) {
                val spans = mDataBinding.selectionEdit.editableText.getSpans(
                    start,
                    end,
                    CstSpan::class.java
                )
                if (spans != null && spans.isNotEmpty()) {
                    val position = spans[0].position
                    val displayRect = mDataBinding.imageBox.displayRect
                    val zoom =
                        mDataBinding.imageBox.scale * mDataBinding.imageBox.baseScale * 0
                    // Only a four-vertex quad is mapped; any other vertex count gives 0, which
                    // scrolls to the top.
                    val scrollY = if (position.vertexes_location.size == 4) {
                        // 将顶点坐标从overlay坐标系转换到图片坐标系
                        val overlayPoints = FloatArray(8).apply {
                            // Each corner's x and y go through EdgeMath with the image base scale,
                            // zoom and image rect offset. Vertices 0 and 3 take leadingEdge for x,
                            // vertices 1 and 2 take trailingEdge for x, vertices 0 and 1 take
                            // leadingEdge for y, and vertices 2 and 3 take trailingEdge for y.
                            this[0] = EdgeMath.leadingEdge(
                                position.vertexes_location[0].x,
                                mDataBinding.imageBox.baseScale,
                                zoom,
                                mDataBinding.imageBox.imageRect.left
                            )
                            this[1] = EdgeMath.leadingEdge(
                                position.vertexes_location[0].y,
                                mDataBinding.imageBox.baseScale,
                                zoom,
                                mDataBinding.imageBox.imageRect.top
                            )
                            this[2] = EdgeMath.trailingEdge(
                                position.vertexes_location[1].x,
                                mDataBinding.imageBox.baseScale,
                                zoom,
                                mDataBinding.imageBox.imageRect.left
                            )
                            this[3] = EdgeMath.leadingEdge(
                                position.vertexes_location[1].y,
                                mDataBinding.imageBox.baseScale,
                                zoom,
                                mDataBinding.imageBox.imageRect.top
                            )
                            this[4] = EdgeMath.trailingEdge(
                                position.vertexes_location[2].x,
                                mDataBinding.imageBox.baseScale,
                                zoom,
                                mDataBinding.imageBox.imageRect.left
                            )
                            this[5] = EdgeMath.trailingEdge(
                                position.vertexes_location[2].y,
                                mDataBinding.imageBox.baseScale,
                                zoom,
                                mDataBinding.imageBox.imageRect.top
                            )
                            this[6] = EdgeMath.leadingEdge(
                                position.vertexes_location[3].x,
                                mDataBinding.imageBox.baseScale,
                                zoom,
                                mDataBinding.imageBox.imageRect.left
                            )
                            this[7] = EdgeMath.trailingEdge(
                                position.vertexes_location[3].y,
                                mDataBinding.imageBox.baseScale,
                                zoom,
                                mDataBinding.imageBox.imageRect.top
                            )
                        }

                        // 将坐标从图片坐标系转换到视图坐标系
                        mDataBinding.imageBox.imageMatrix.mapPoints(overlayPoints)
                        mDataBinding.imageBox.displayMatrix.mapPoints(overlayPoints)

                        // 将坐标限制在图片显示范围内
                        if (displayRect != null) {
                            mDataBinding.imageBox.clampToRect(overlayPoints, displayRect)
                        }
                        // Only the y of the first vertex is used as the scroll anchor.
                        overlayPoints[1].toInt()
                    } else 0

                    // Example: an anchor at 900 in a scroll view 1000 high gives targetY 400. An
                    // anchor at 300 gives -200, which is clamped to 0.
                    val targetY = scrollY - mDataBinding.scrollView.measuredHeight / 2
                    mDataBinding.scrollView.scrollTo(0, if (targetY < 0) 0 else targetY)
                    mDataBinding.imageBox.invalidate()
                } else {
                    mDataBinding.imageBox.invalidate()
                }
            }
        }

        mDataBinding.roundRect.setOnTouchListener(ResultPanelDragListener(this))
        // Set after the observer is registered, so the image box receives the initial select mode.
        touchMode.value = TouchMode.TouchSelect
    }

    private var softKeyBoardListener: SoftKeyboardListener? = null

    val highlightColors by lazy { arrayListOf(Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW) }
    /**
     * Holds the spans created by the latest buildDisplayText; saveEditedText uses it to map edited
     * text back to word positions.
     */
    private val activeSpans = HashSet<CstSpan>()

    /**
     * With no spans, the whole text is saved as selectContent. Otherwise each span still present
     * gets the text between its current bounds. Because spans are SPAN_INCLUSIVE_INCLUSIVE, text
     * typed at a span's edge counts toward that word. A span the user deleted entirely is no
     * longer in the editable text, so its position is cleared to an empty string.
     */
    fun saveEditedText() {
        if (activeSpans.isEmpty()) {
            ocrResult?.selectContent = mDataBinding.selectionEdit.text.toString()
            return
        }
        val editable = mDataBinding.selectionEdit.editableText
        val allSpans = editable.getSpans(0, editable.length, CstSpan::class.java) ?: return

        for (span in activeSpans) {
            if (allSpans.contains(span)) {
                val start = editable.getSpanStart(span)
                val end = editable.getSpanEnd(span)
                span.position.setEditWords(editable.subSequence(start, end).toString())
            } else {
                span.position.setEditWords("")
            }
        }
    }

    var selectDisabled = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posting to the view defers the record runnable until after the first layout pass.
        view.post(CheckOcrTextRecordRunnable(this))
    }

    // 稍作延迟后把识别结果加载到图片选框和文本框
    fun initRecord(ocrResultBean: RCOcrResultBean) {
        // Running in lifecycleScope cancels the delayed load if the lifecycle is destroyed within
        // the 100 ms wait.
        lifecycleScope.launch {
            delay(100)
            mDataBinding.imageBox.setUp(ocrResultBean)
            val content = buildDisplayText(ocrResultBean.wordsPosition, mDataBinding.checkBox.isChecked)
            mDataBinding.selectionEdit.setText(content)
        }
    }

    /**
     * Builds the text in two passes. The second pass repeats the first pass's newline rules so
     * that each span offset lines up with its word. Example with paragraphs and words "ab" and "c"
     * in paragraph 1 and "de" in paragraph 2: the text is "\nabc\nde" and the spans cover 1..3,
     * 3..4 and 5..7. Without paragraphs, the text is "ab\nc\nde" and the spans cover 0..2, 3..4
     * and 5..7.
     */
    fun buildDisplayText(
        selectPositions: List<RCWordsPosition>,
        hasParagraph: Boolean,
    ): CharSequence {
        // An empty list falls back to the result's plain text, or "" when there is none.
        if (selectPositions.isEmpty()) return ocrResult?.textContent ?: ""
        activeSpans.clear()
        var tempId = 0
        val builder = SpannableStringBuilder()
        for ((index, position) in selectPositions.withIndex()) {
            if (position.selected == true) {
                if (hasParagraph) {
                    // tempId starts at 0, so a first paragraph with id 0 gets no leading newline,
                    // while any other id gets one.
                    if (tempId != position.paragraphid) {
                        tempId = position.paragraphid
                        builder.append("\n")
                    }
                }
                builder.append(position.getEditWords())
                // The newline test uses the list index rather than the last selected entry. A
                // trailing unselected word therefore still leaves a newline after the last
                // selected one.
                if (!hasParagraph && index < selectPositions.size - 1) {
                    builder.append("\n")
                }
            }
        }
        var charPosition = 0
        tempId = 0
        for ((index, position) in selectPositions.withIndex()) {
            if (position.selected == true) {
                if (hasParagraph && tempId != position.paragraphid) {
                    charPosition++
                    tempId = position.paragraphid
                }
                // Words with empty edit text get no span but still advance the offset, which keeps
                // later spans aligned.
                if (position.getEditWords().isNotEmpty()) {
                    val color = highlightColors[index % 4]
                    val span = CstSpan(position)
                    activeSpans.add(span)
                    builder.setSpan(
                        span,
                        charPosition,
                        charPosition + position.getEditWords().length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                charPosition += position.getEditWords().length
                if (!hasParagraph && index < selectPositions.size - 1) {
                    charPosition++
                }
            }
        }
        return builder
    }
}
