/*
 * Shows one pager page per OCR result of a record, so the user can pick recognised text boxes and
 * save the selection back. Arguments are read first, then initView uses the record id to ask the
 * activity-scoped view model to load the record. When the loaded record arrives, the fragments
 * list and pageCount are rebuilt and the pager adapter is replaced. The page-change listener and
 * the click handlers share that list and index into it by the pager's current item. Saving copies
 * the current page's selection into its result, updates it, posts an event and then navigates
 * back.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.BoxChoseFragment
import app.ocr.main.ui.fragment.SelectAllListener
import app.main.ui.databinding.PagerBinding
import app.ocr.data.source.local.AppSettings
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.OcrResultApi
import app.ocr.base.fragment.BaseBindingFragment
import common.widget.core.viewpager.ext.addPageChangeListener

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.dialog.DragTipDialog
import com.solnoren.aiocr.ui.viewmodel.BaseOcrViewModel
import com.solnoren.aiocr.utils.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus

import androidx.fragment.app.FragmentPagerAdapter

@Route(path = "/app/checkText")
class RCCheckTextFragment : BaseBindingFragment<PagerBinding>() {
    /**
     * Starts as the record passed in the arguments; each load from the view model replaces it.
     */
    lateinit var recordBean: RCOcrRecordBean
    lateinit var idList: ArrayList<String>

    /**
     * Mirrors fragments.size after each load and stays 0 before the first one, so onNext does
     * nothing until pages exist.
     */
    private var pageCount = 0
    /**
     * Read from the "indexInRealList" argument and posted back unchanged with the BoxMode event on
     * save.
     */
    private var boxMode = 0

    private val viewModel: CheckTextViewModel by activityViewModels()
    private val fragments = arrayListOf<BoxChoseFragment>()

    override fun initView(dataBinding: PagerBinding) {
        dataBinding.setCurrentItem(clickListener)
        // The tip dialog appears once, because the flag is cleared right after it is shown.
        if (AppSettings.isAutoCapture) {
            DragTipDialog().show(childFragmentManager, "drag_tip_dialog")
            AppSettings.isAutoCapture = false
        }

        // 设置页面切换监听器
        dataBinding.pager.addPageChangeListener { position ->
            updatePageInfo(dataBinding, position, pageCount)
            // A page can change before the list is filled or before the child is attached, and its
            // binding is only read once it is added.
            if (position < fragments.size && fragments[position].isAdded) {
                updateSelectState(dataBinding, fragments[position])
            }
        }

        observeLiveData(viewModel.recordById) { bean ->
            recordBean = bean
            // The list is cleared so that a new emission replaces the pages instead of appending
            // duplicates.
            fragments.clear()

            // 过滤并创建Fragment
            recordBean.ocrResult
                .filterNot { it.wordsPosition.isEmpty() }
                .forEach { result ->
                    BoxChoseFragment().apply {
                        arguments = bundleOf("paramOne" to result)
                        selectChangeListener = SelectAllListener(dataBinding)
                    }.let(fragments::add)
                }

            pageCount = fragments.size

            // 配置ViewPager
            dataBinding.pager.adapter = FragmentAdapter(childFragmentManager, fragments)

            // 初始化按钮可见性
            val visibility = if (pageCount > 1) View.VISIBLE else View.INVISIBLE
            dataBinding.nextButton.visibility = visibility
            dataBinding.backButton.visibility = visibility

            // 初始化页面信息
            updatePageInfo(dataBinding, START_INDEX, pageCount)
        }

        // This reads recordBean, so readArguments must already have run.
        viewModel.getRecordById(recordBean.id, listIds = idList)
    }

    // 更新页面信息
    private fun updatePageInfo(binding: PagerBinding, position: Int, total: Int) {
        // The title is 1-based: position 0 of 3 pages is shown as page 1 of 3.
        binding.titleText.text = getString(R.string.check_title, position + 1, total)
        // backButton is enabled while a later page exists, and nextButton while an earlier one
        // exists; with 3 pages at position 2, backButton is disabled and nextButton is enabled.
        binding.backButton.isEnabled = position < total - 1

        binding.nextButton.isEnabled = position > 0
    }

    private fun updateSelectState(binding: PagerBinding, data: BoxChoseFragment) {
        // The label follows the same all-selected test that clear() uses to choose between
        // clearing and selecting all.
        val text = if (data.binding.boxImage.isAllSelected()) {
            "\u6e05\u9664\u9009\u62e9"
        } else {
            "\u5168\u9009"
        }
        binding.leftLabel.text = text
    }

    private val clickListener = object : ActionListener {
        override fun onCheck() {
            // The index check covers the time before the record has loaded, when the list may be
            // shorter than the pager's item index.
            if (fragments.size > binding.pager.currentItem) {
                val ejl = fragments[binding.pager.currentItem]
                if (ejl.isAdded) {
                    Tracker.trackEvent("\u6846\u9009\u9875", action = "\u67e5\u770b\u6587\u5b57")
                    // The selection is stored in the page's result bean before the bean is passed
                    // to updateResult.
                    ejl.getOcrResultBean().selectContent = ejl.binding.boxImage.getSelectContent()
                    if (!TextUtils.isEmpty(ejl.getOcrResultBean().selectContent)) {
                        Tracker.trackEvent("\u6846\u9009\u9875", action = "\u6846\u9009\u884c\u4e3a")
                    }
                    // The event post and the back navigation run only inside the callback passed
                    // to updateResult.
                    viewModel.updateResult(ejl.getOcrResultBean()) {
                        LiveEventBus.get<RCEvent.BoxMode>("KEY_CHECK_TEXT").post(RCEvent.BoxMode(boxMode))
                        hostActivity().onBackPressed()
                    }
                }
            }
        }

        override fun onNext() {
            val currentItem = binding.pager.currentItem
            // The last page is index pageCount - 1, so with 3 pages, moving forward stops at index
            // 2.
            if (currentItem < pageCount - 1) {
                binding.pager.currentItem = currentItem + 1
            }
        }

        override fun clear() {
            if (fragments.size > binding.pager.currentItem) {
                val ejl = fragments[binding.pager.currentItem]
                if (ejl.isAdded) {
                    Tracker.trackEvent("\u6846\u9009\u9875", action = "\u6e05\u7a7a\u9009\u62e9")

                    val boxImage = ejl.binding.boxImage
                    // A page with every box selected is cleared; any other page gets all of its
                    // boxes selected.
                    if (boxImage.isAllSelected()) {
                        boxImage.clearSelection()
                    } else {
                        boxImage.selectAll()
                    }
                }
            }
        }

        override fun onBack() {
            Tracker.trackEvent("\u6846\u9009\u9875", action = "\u8fd4\u56de")
            hostActivity().onBackPressed()
        }

        override fun onPre() {
            val currentItem = binding.pager.currentItem
            // Moving back stops at index 0.
            if (currentItem > 0) {
                binding.pager.currentItem = currentItem - 1
            }
        }
    }

    interface ActionListener {
        fun onCheck()
        fun onNext()
        fun clear()
        fun onBack()
        fun onPre()
    }

    override fun readArguments(args: Bundle) {
        recordBean = args.getParcelable("paramOne")!!
        boxMode = args.getInt("indexInRealList", 0)
        // A missing list becomes an empty list, so idList is never null.
        idList = args.getStringArrayList("idList") ?: arrayListOf()
    }

    override fun getLayoutId(): Int =
        R.layout.activity_check_text

    // ViewPager 适配器
    class FragmentAdapter(fm: FragmentManager, private var fragmentList: List<out Fragment>) :
        FragmentPagerAdapter(fm, 1) {
        /**
         * The adapter returns the same instances that are held in fragments, so the page at index
         * i is always fragments[i].
         */
        override fun getItem(i: Int): Fragment = fragmentList[i]
        override fun getCount(): Int = fragmentList.size
    }

    companion object {
        const val START_INDEX = 0
    }

    /**
     * This adds no members of its own; all behaviour comes from BaseOcrViewModel.
     */
    class CheckTextViewModel(
        mLocalRepository: FileSizeRepository,
        mOcrRepository: OcrResultApi
    ) : BaseOcrViewModel(mLocalRepository, mOcrRepository)
}
