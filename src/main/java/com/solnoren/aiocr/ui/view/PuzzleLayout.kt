/*
 * Arranges puzzle images into vertically stacked pages, each a PuzzlePageView filled with up to
 * vNum × hNum items for the current mode. setData and the mode setter both clear the views and
 * call fillPages, which splits data into page-sized chunks. When a page reports an added item
 * through its callback, the item is moved into this layout as a draggable, editable view, and
 * parent scrolling is locked. A press on that item either deletes it after confirmation or snaps
 * it to the page with the nearest vertical center; a touch on the layout itself also snaps it and
 * unlocks scrolling. onMeasure sizes pages by A4 proportions, and onLayout positions children only
 * when needsLayout is set.
 */
package com.solnoren.aiocr.ui.view

import app.core.main.adapter.setOnClickAction
import app.ocr.data.source.local.AppSettings
import ocr.app.ui.widget.listener.ConfirmCancelDialog
import common.module.base.ui.widget.drag.DragTouchListener

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.solnoren.aiocr.model.bean.RCPdfSize
import com.solnoren.aiocr.utils.Tracker
import com.hd.trans.R

import kotlin.math.abs

/**
 * 拼图 布局
 *
 * 图片排列规则
 */
class PuzzleLayout(
    context: Context,
    attr: AttributeSet?,
    defStyle: Int
) : ViewGroup(context, attr, defStyle), View.OnTouchListener {

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    /**
     * onLayout positions children only while this is true, then clears it, so later layout passes
     * leave dragged items where they were put by hand; setData and the mode setter set it.
     */
    var needsLayout = false

    // 是否显示水印
    var showWaterMark = false

    // item数据
    var data: ArrayList<String> = arrayListOf()

    // 是否正在拖拽item
    var isDragging = false

    // 一页高度
    var itemHeight = 0

    // 拼图布局应该有的页数
    var pageCount = 0

    // 边界距离
    val margin = 46

    // 当前选中的条目
    var selectedView: View? = null

    // 每页
    private val pageViews = arrayListOf<PuzzlePageView>()
    private val waterMarkViews = arrayListOf<WaterMarkView>()

    /**
     * Returns the backing list typed as read-only, not a copy.
     */
    fun getPageViews(): List<PuzzlePageView> = pageViews

    /**
     * Each page gets the current mode and watermark flag; its callback handles lifting an added
     * item into this layout.
     */
    fun generatePageView(): PuzzlePageView{

        val pv = PuzzlePageView(context).apply {
            this.mode = this@PuzzleLayout.mode
            this.showWaterMark = this@PuzzleLayout.showWaterMark
            callBack = object : PuzzlePageView.PageCallBack {
                override fun onItemAdded(
                    parent: ViewGroup,
                    child: View,
                    item: String
                ) {
                    // 去除点击事件
                    child.setOnClickListener(null)
                    // 提到大布局
                    val dp0 = child.left
                    val dp1 = child.top
                    val dpw = child.width
                    val dph = child.height
                    // The child's offset inside the page plus the page's offset gives its position
                    // in this layout, so it stays in place visually: page top 46 plus child top
                    // 100 places it at 146.
                    var parentLeft = parent.left
                    var parentTop = parent.top
                    // A view can have only one parent, so it must be detached before addView.
                    parent.removeView(child)
                    parentLeft += dp0
                    parentTop += dp1
                    this@PuzzleLayout.addView(child)
                    (child as DragView).isEdit = true
                    child.canDelete = pageViews.isNotEmpty()
                    child.invalidate()

                    // Laid out by hand because onLayout does nothing unless needsLayout is set.
                    child.layout(
                        parentLeft,
                        parentTop,
                        parentLeft + dpw,
                        parentTop + dph
                    )
                    // 拖动
                    val dtl = DragTouchListener()
                    dtl.listener = object : DragTouchListener.Callback {
                        override fun onDragStart() {
                            isDragging = true
                        }

                        // Hit-tests the first pointer, in the item's own coordinates, against its
                        // delete area; outside it, or when deletion is off, the press drops the
                        // item onto a page.
                        override fun onPressed(v: View, event: MotionEvent) {
                            val child = v as DragView
                            val canD =
                                if (child.canDelete) {
                                    val deleteRect = child.deleteRect
                                    // 是否在删除按钮范围内
                                    deleteRect.left <= event.getX(0)
                                            && event.getX(0) <= deleteRect.right
                                            && event.getY(0) >= deleteRect.top
                                            && event.getY(0) <= deleteRect.bottom
                                } else {
                                    false
                                }
                            if (canD) {
                                // 展示确认是否删除
                                ConfirmCancelDialog(
                                    context,
                                    2131821516,
                                    R.string.cancel,
                                    2131821309
                                ).apply {
                                    onLeftClick = {
                                        dismiss()
                                    }
                                    // Confirming removes the view and its tag from data; pages are
                                    // not rebuilt here.
                                    onRightClick = {
                                        // 统计事件
                                        Tracker.trackEvent(
                                            "拼图",
                                            action = "删除图片"
                                        )
                                        dismiss()
                                        // 删除item
                                        selectedView = null
                                        this@PuzzleLayout.removeView(v)
                                        this@PuzzleLayout.data.remove(v.tag)
                                    }
                                }.showFromBottom()
                            } else {
                                // 放进item
                                snapSelectedViewToPage()
                            }
                        }
                    }
                    child.setOnTouchListener(dtl)
                    // Only one item is lifted at a time; a previously selected one is snapped back
                    // to a page first.
                    if (selectedView != null) {
                        snapSelectedViewToPage()
                    }
                    selectedView = child

                    (this@PuzzleLayout.parent as CustomScrollView).canScroll = false
                }

            }
        }
        return pv
    }

    /**
     * True when data is non-empty and pageCount is smaller than the number of items.
     */
    fun hasMorePages() = data.isNotEmpty() && pageCount < data.size

    /**
     * Picks the page whose vertical center is nearest the item's center; ties keep the earlier
     * page. With page centers at 500 and 1546 and an item center at 1200, the distances are 700
     * and 346, so the second page wins. Does nothing when nothing is selected or there are no
     * pages.
     */
    fun snapSelectedViewToPage() {
        // 提到某个布局的子项上
        val curView = selectedView ?: return
        val itemY = curView.y + ((curView.bottom - curView.top) / 2)

        // 两中心点 衡量距离 判断应该加到哪页
        var minLenY = -1
        var target: PuzzlePageView? = null
        for (pv in pageViews) {
            val pvy = pv.top + (pv.bottom - pv.top) / 2
            val lenY = abs(pvy - itemY).toInt()
            if (minLenY == -1 || lenY < minLenY) {
                // 第一次数据或比当前的距离要小
                minLenY = lenY
                target = pv
            }
        }
        if (target != null) {
            // 调整view的位置
            val rect = Rect()
            // Converts the item's bounds from this layout's coordinates to the target page's,
            // keeping its on-screen position.
            rect.left = curView.left - target.left
            rect.right = curView.right - target.left
            rect.top = curView.top - target.top
            rect.bottom = curView.bottom - target.top

            // 加入对应的页面
            removeView(curView)
            curView.setOnTouchListener(null)
            target.addView(curView)
            (curView as DragView).isEdit = false
            curView.canDelete = true
            curView.invalidate()

            // Once back on a page, the item reacts to clicks instead of drag touches.
            setOnClickAction(curView, PuzzlePageViewItemAction(target, curView))

            curView.layout(rect.left, rect.top, rect.right, rect.bottom)

            selectedView = null
        }
    }

    /**
     * Pages fill the width, get a white background and take their watermark settings from
     * AppSettings.
     */
    fun addPageView(pageView: PuzzlePageView) {
        addView(
            pageView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        )
        pageView.setBackgroundColor(resources.getColor(R.color.white))

        pageView.setWaterMark(
            AppSettings.watermarkText,
            AppSettings.watermarkAlpha,
            AppSettings.watermarkSize,
            AppSettings.autoFocus
        )
        pageViews.add(pageView)
    }

    /**
     * pageCount is the ceiling of data.size / pageSize. Example: 5 items in Mode2x2 (pageSize 4)
     * give 5 / 4 = 1, plus 1 for the remainder, so 2 pages: page 0 gets items 0–3 and page 1 gets
     * item 4.
     */
    fun fillPages() {

        // With no data, no pages are built and pageCount is reset to 0.
        if (data.isEmpty()) {
            pageCount = 0
            return
        }
        val vNum = mode.vNum
        val hNum = mode.hNum
        val pageSize = vNum * hNum
        pageCount = data.size / pageSize
        if (data.size % pageSize > 0) {
            pageCount++
        }

        // 拆分子列表加入页面显示
        var start = 0
        for (i in 0 until pageCount) {
            val item = generatePageView()
            addPageView(item)

            // 截取需要布局的数据
            start = i * pageSize
            var end = start + pageSize

            if (start > data.size) {
                // 已经全部加载, 退出
                break
            } else if (end > data.size) {
                end = data.size
            }
            // subList returns a view backed by data, not a copy.
            val pagerData = data.subList(start, end)

            item.setData(pagerData)
        }
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setData(list: List<String>) {
        // Clears the selection, pages and data before refilling, so no dragged item survives a
        // reset.
        needsLayout = true
        removeAllViews()
        selectedView = null
        pageViews.clear()
        waterMarkViews.clear()
        data.clear()
        data.addAll(list)
        fillPages()
    }

    /**
     *  设置布局模式
     */
    var mode: Mode = Mode.Mode2x1
        set(value) {
            // The pending item is snapped first; data is kept, so fillPages rebuilds the same
            // items under the new grid. The initial value Mode2x1 is assigned without running this
            // setter.
            field = value
            // 提交
            snapSelectedViewToPage()
            // 重新布局
            needsLayout = true
            removeAllViews()
            pageViews.clear()
            waterMarkViews.clear()
            fillPages()
        }

    /**
     * Each page holds vNum × hNum items, for example 6 for Mode2x3 and 8 for Mode8x1.
     */
    enum class Mode(val vNum: Int, val hNum: Int, val title: String, val icon: Int) {
        Mode2x1(2, 1, "2x1", 2131624714),
        Mode1x2(1, 2, "1x2", 2131624712),
        Mode2x2(2, 2, "2x2", 2131624715),
        Mode2x3(2, 3, "2x3", 2131624716),
        Mode3x2(3, 2, "3x2", 2131624717),
        Mode3x3(3, 3, "3x3", 2131624718),
        Mode8x1(8, 1, "8x1", 2131624713)
    }

    /**
     * When enabled, the current AppSettings watermark values are pushed to every page before it is
     * redrawn; otherwise each page just hides its watermark.
     */
    fun refreshWatermarks() {
        if (showWaterMark) {
            for (pv in pageViews) {
                pv.setWaterMark(
                    AppSettings.watermarkText,
                    AppSettings.watermarkAlpha,
                    AppSettings.watermarkSize,
                    AppSettings.autoFocus
                )
                pv.showWaterMark = true
                pv.invalidate()
            }
        } else {
            for (pv in pageViews) {
                pv.showWaterMark = false
                pv.invalidate()
            }
        }
    }

    /**
     * These setters forward one watermark property to each existing page; pages built later do not
     * get it.
     */
    fun setWatermarkText(text: String) {
        for (pv in pageViews) pv.setText(text)
    }

    fun setWatermarkTextColor(color: Int) {
        for (pv in pageViews) pv.setTextColor(color)
    }

    fun setWatermarkTextSize(textSize: Float) {
        for (pv in pageViews) pv.setTextSize(textSize)
    }

    fun setWatermarkAlpha(alpha: Float) {
        for (pv in pageViews) pv.setTextAlpha(alpha)
    }


    /**
     * Children are stacked by index with a margin above each one. With margin 46 and itemHeight
     * 1000, child 1 gets top (46 + 1000) × 1 + 46 = 1092 and width measuredWidth − 92.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        if (needsLayout) {
            needsLayout = false
            val totalWidth = measuredWidth - margin * 2
            val itemHeight = itemHeight

            // 纵向布局
            val childCount = childCount
            repeat(childCount) {
                getChildAt(it)?.let { v ->
                    val left = margin
                    val top = (margin + itemHeight) * it + margin
                    v.layout(left, top, left + totalWidth, top + itemHeight)
                }
            }
        }
    }

    /**
     * Page height follows the A4 height-to-width ratio of the given width. The total height is
     * pageCount + 1 margins plus pageCount pages, so 2 pages need 3 × 46 + 2 × itemHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 按A4纸张比例计算一页高度
        itemHeight =
            (MeasureSpec.getSize(widthMeasureSpec).toFloat() * RCPdfSize.A4.height / RCPdfSize.A4.width).toInt()
        val h = MeasureSpec.makeMeasureSpec(
            (pageCount + 1) * margin + itemHeight * pageCount,
            MeasureSpec.EXACTLY
        )
        super.onMeasure(widthMeasureSpec, h)
    }

    /**
     * The layout listens to its own touches so a tap on empty space can drop the lifted item.
     */
    init {
        setOnTouchListener(this)
        setBackgroundColor(Color.parseColor("#F5F5F5"))
    }

    /**
     * Snaps any lifted item, re-enables parent scrolling and consumes the event.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        snapSelectedViewToPage()
        val p = parent
        //滚动
        (p as CustomScrollView).canScroll = true
        return true
    }

}
