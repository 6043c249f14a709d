/*
 * Shows a PDF's pages in a two-column grid where the user can long-press to drag pages into a new
 * order and tap to select pages, then sends the chosen pages to the next processing screen. The
 * file path and optional password come from the fragment arguments. initView wires the adapter,
 * the drag helper and the spacing, then asks the activity-scoped view model to load the pages.
 * When the observed page list arrives, the grid is filled with 1-based page numbers and every page
 * is selected. Selection counts flow through onCheckNumChange, which updates the count text, the
 * select-all toggle and whether Next is enabled.
 */
package com.solnoren.aiocr.ui.fragment.pdf

import app.core.feature.shared.generated.pdf.HiltPdfSplitFragment
import app.core.feature.shared.generated.pdf.PageSelectAdapter
import app.core.feature.shared.generated.pdf.RecyclerItemClickHandler
import app.main.ui.databinding.ToolbarPanelBinding
import app.common.base.helper.ItemMoveCallback
import app.common.base.helper.SpacingDecoration
import app.ocr.data.source.local.AppSettings
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import common.adapter.base.GenericItemAdapter
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.QuickToast
import javax.inject.Inject
import widget.recycler.drag.ImageListHost

/**
 * PDF 分割（选页）页面：
 *
 * - 将 PDF 各页按两列网格展示；
 * - 支持长按拖拽排序、点击多选；
 * - 选好后将所选页跳转到下一步处理页面。
 */
@Route(path = "/app/splitPdf")
class PdfSplitFragment : HiltPdfSplitFragment<ToolbarPanelBinding>() {
    
    // 通过 ARouter 传入的参数
    // path: PDF 文件路径
    private val path: String by lazy {
        // Falls back to an empty string when there are no arguments or the key is absent.
        arguments?.getString("paramOne", "") ?: ""
    }

    // pwd: 加密 PDF 的密码
    private val pwd: String? by lazy {
        // Unlike path, this is null when arguments is null, and it is passed on unchanged to
        // getPdfPages and the router.
        arguments?.getString("paramTwo", "")
    }
    
    // 页面状态与业务逻辑（加载 PDF 页面、清理临时文件）
    private val viewModel: SplitViewModel by activityViewModels()

    // 选页列表的数据与选中状态
    private val splitVm by lazy {
        PageSelectAdapter()
    }

    @Inject
    lateinit var quickToast: QuickToast

    override fun getLayoutId() = 2131493467

    override fun initView(dataBinding: ToolbarPanelBinding) {
        // 绑定点击事件处理
        dataBinding.clickHandler = this

        // The tip shows only while the stored flag is true; closing it or leaving the screen
        // clears the flag, so it does not come back.
        ViewVisibilityUtils.setVisible(dataBinding.rootLayout, AppSettings.isSplitLongPressTipShow)

        dataBinding.emptyView.text = RCOcrType.PdfSplit.des

        // 网格布局：两列
        dataBinding.recyclerView.apply {
            // apply returns the RecyclerView, so the trailing itemAnimator = null also targets it
            // and turns off change animations during the full-range refreshes after each tap.
            layoutManager = GridLayoutManager(this@PdfSplitFragment.getHostActivity(), 2)
        }.itemAnimator = null

        // 列表适配器
        val adapter = GenericItemAdapter(splitVm)
        dataBinding.recyclerView.adapter = adapter

        // 提供给 adapter 使用
        splitVm.also {
            it.recyclerAdapter = adapter
            // onCheckNumChange is set when the fragment is constructed, so it is already non-null
            // here even though it is declared further down.
            it.onSelectionChanged = onCheckNumChange
        }

        // 结合 RecyclerView 实现“长按拖拽排序”能力
        ItemMoveCallback(splitVm).also {
            // splitVm serves as the move callback's data source and as its clear listener, and the
            // touch helper is shared with the list through dragHandler.
            it.clearListener = splitVm
            ImageListHost(it).also { touchHelper ->
                // 关联 recyclerView
                touchHelper.attachToRecyclerView(dataBinding.recyclerView)
                // 拖拽处理交给列表使用
                splitVm.dragHandler = RecyclerItemClickHandler(dataBinding, touchHelper)
            }
        }

        // 点击列表项：选中/取消选中该页
        splitVm.setOnItemClickListener { page, _, _ ->
            splitVm.selectedPages.let {
                // Tapping toggles membership: with pages 1 and 2 selected, tapping page 2 removes
                // it, and the callback then receives 1.
                if (it.contains(page)) {
                    it.remove(page)
                } else {
                    it.add(page as Pair<Int, String>)
                }
                splitVm.onSelectionChanged?.invoke(it.size)
                splitVm.notifyItemRangeChanged(0, splitVm.items.size)
            }
        }


        // 列表项间距与背景色
        val mainSpacing = getColorRes(com.hd.trans.R.color.white)
        val dividerSpacing = resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q40)
        dataBinding.recyclerView.addItemDecoration(
            SpacingDecoration(splitVm, dividerSpacing, dividerSpacing).apply {
                setColor(mainSpacing)
                includeEdge = true
            }
        )

        observeViewModel(viewModel)

        // 注册数据监听：页面加载完成后填充列表（页码从 1 开始）并默认全选
        observeLiveData(viewModel.pages) {
            // Page numbers start at 1, so three loaded items become (1, a), (2, b), (3, c).
            val pages = ArrayList<Pair<Int, String>>()
            it.forEachIndexed { i, item ->
                pages.add(Pair(i + 1, item))
            }
            splitVm.setNewData(pages)
            // Every page starts selected, so the user deselects the pages they do not want.
            splitVm.updateSelection(true)
        }

        viewModel.getPdfPages(path, pwd)
    }

    /**
     * 选中数量变化回调：
     * - 更新已选页数文案与全选按钮状态；
     * - 当数量为 0 或等于总页数时，禁用“下一步”。
     */
    private var onCheckNumChange:(Int)->Unit = { pageCount ->
        if (pageCount > 0) {
            // Fills the format string with the current count.
            mDataBinding.emptyView.text = String.format(getString(
                R.string.already_select_page_format), pageCount)
            // The toggle counts as selected, with the matching label, only when pageCount equals
            // splitVm.getSelectIndex(). Next is enabled only for counts from 1 to one less than
            // that value: with 10, counts 1–9 enable it, while 0 or 10 disable it.
            mDataBinding.titleView.setSelected(pageCount == splitVm.getSelectIndex())
            if (mDataBinding.titleView.isSelected) {
                mDataBinding.titleView.setText(2131821195)
            } else {
                mDataBinding.titleView.setText(2131821109)
            }
        } else {
            mDataBinding.emptyView.text = RCOcrType.PdfSplit.des
        }
        mDataBinding.subtitleView.isEnabled = pageCount in 1..<splitVm.getSelectIndex()
    }

    /**
     * 关闭页面，清理临时文件
     */
    override fun onDestroy() {
        // Temporary files are deleted before the superclass teardown runs.
        viewModel.deleteTempFile()
        // 不再显示长按提示
        AppSettings.isSplitLongPressTipShow = false
        super.onDestroy()
    }

    /**
     * 统一事件处理：
     * - 返回；
     * - 全选/取消；
     * - 关闭提示；
     * - 进入下一步。
     */
    override fun onViewClick(view: View) {
        when(view) {
            mDataBinding.backButton -> {
                getHostActivity().finish()
            }

            // 全选/取消全选
            mDataBinding.titleView -> {
                // The toggle is flipped first, and its new state then selects or clears every
                // page.
                mDataBinding.titleView.setSelected(!mDataBinding.titleView.isSelected)
                if (mDataBinding.titleView.isSelected) {
                    mDataBinding.titleView.setText(2131821195)
                } else {
                    mDataBinding.titleView.setText(2131821109)
                }
                splitVm.updateSelection(mDataBinding.titleView.isSelected)
            }

            mDataBinding.iconView -> {
                // Hides the tip and saves the flag, so the tip stays hidden next time.
                ViewVisibilityUtils.setVisible(mDataBinding.rootLayout, false)
                AppSettings.isSplitLongPressTipShow = false
            }

            mDataBinding.subtitleView -> {
                // Checks run in order: nothing selected, then every page selected; only a partial
                // selection reaches the router. With 5 pages, selecting all 5 shows the second
                // toast.
                if (splitVm.getSelectedIndices().isEmpty()) {
                    quickToast.show(getString(R.string.pls_select_pdf_page))
                } else if (splitVm.selectedPages.size == splitVm.items.size) {
                    quickToast.show(getString(R.string.can_not_select_all))
                } else {
                    RouterUtils.toQuickTransform(
                        getHostActivity(),
                        RCOcrType.PdfSplit,
                        path,
                        passWord = pwd,
                        picSelect = splitVm.getSelectedIndices()
                    )
                    // Finishes the host so that pressing back does not return to this picker.
                    getHostActivity().finish()
                }
            }
        }

    }
}
