/*
 * Hosts the manual erase screen: a pager of EraseChildFragment pages for one OCR record, with mode
 * and stroke-width controls, undo, redo and clear, page navigation and a save action. The record
 * arrives as an argument and is loaded through the activity-scoped ErasePageViewModel, and each
 * emission of the record rebuilds the pager and the page counter. Tool and history buttons act on
 * childFragment, which is the page that resumed last. Pages write their drawings into the record's
 * result beans, and saving hands the whole record to the view model, then finishes the activity
 * with RESULT_OK.
 */
package com.solnoren.aiocr.ui.fragment

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.main.ui.fragment.EraseHiltBase
import app.ocr.main.ui.fragment.EraseModeCheckListener
import app.ocr.main.ui.fragment.ErasePageChangeListener2
import app.ocr.main.ui.fragment.ErasePagerAdapter
import com.app.ocr.databinding.EraseBinding
import com.app.ocr.databinding.EraseChildBinding
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem
import app.base.views.widget.title.TopBarItemConfig
import com.util.ext.view.widget.setOnProgressChange

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.dialog.CommonTipDialog

@Route(path = "/app/ERASE_PAGE")
class EraseFragment : EraseHiltBase<EraseBinding>() {

    /**
     * Number of result pages in the current record; it bounds next-page navigation and the page
     * counter.
     */
    private var pageCount = 0
    /**
     * Set by each EraseChildFragment in onResume, and null until a page resumes, in which case
     * tool and history actions do nothing.
     */
    var childFragment: EraseChildFragment? = null
    var bean: RCOcrRecordBean? = null

    override fun initView(dataBinding: EraseBinding) {
        dataBinding.handler = this
        observeViewModel(erasePageViewModel)
        observeLiveData(erasePageViewModel.recordLive) {
            bean = it
            val ocrResult = it.ocrResult
            pageCount = ocrResult.size
            (mDataBinding as EraseBinding).pager.run {
                adapter = ErasePagerAdapter(this@EraseFragment, ocrResult)
                // Swiping is turned off, so pages change only through the prev and next buttons.
                isUserInputEnabled=false
                updatePageControls(this@EraseFragment,DEFAULT_INDEX)
            }
        }
        // Loading is requested only if bean is already set, as readArguments does from the
        // paramOne argument.
        bean?.run { erasePageViewModel.loadData(this@run) }

        (mDataBinding as EraseBinding).seekbar.setOnProgressChange { progress ->
            childFragment?.run{
                (this.mDataBinding as EraseChildBinding).doddleImageView.setStrokeWidth(progressToPx(progress))
            }
        }
        (mDataBinding as EraseBinding).modeGroup.setOnCheckedChangeListener(EraseModeCheckListener(this))
        (mDataBinding as EraseBinding).pager.registerOnPageChangeCallback(ErasePageChangeListener2(this))
    }

    /** Maps seek bar progress (0-100) to a stroke width of 5-50 dp, in pixels. */
    fun progressToPx(progress: Int): Float {
        val minWidth = 5f
        val maxWidth = 50f
        // Example: progress 50 gives 50 * 45 / 100 + 5 = 27.5 dp, which at density 2 is 55 px, and
        // adding 0.5 returns 55.5.
        return (progress * (maxWidth - minWidth) / 100 + minWidth)*AppContextHolder.context.resources.displayMetrics.density+0.5f
    }
    private fun saveRecord(){
        // Does nothing when bean is null; otherwise the callback passed to save marks the activity
        // result OK and closes the activity.
        bean?.run { erasePageViewModel.save(this@run){
        baseActivity.run {
            setResult(Activity.RESULT_OK); finish()}
        } }
    }

    /**
     * Activity-scoped, so the same instance is shared with the other fragments of this activity.
     */
    private val erasePageViewModel: ErasePageViewModel by activityViewModels()

    override fun onMenuClick() {
        // Only the current page's drawing is flushed here, because the other pages stored theirs
        // when they paused.
        childFragment?.saveConfig()
        saveRecord()
    }

    override fun onHelpClick() {
        // The help action runs through the same unsaved-changes check as the back press.
        onBackPressed()
    }

    override fun onViewClick(view: View) {
        if (view == (mDataBinding as EraseBinding).undoButton){
            childFragment?.run {
                with((mDataBinding as EraseChildBinding).doddleImageView){
                    // The prefix decrement followed by the assignment moves the index back by one,
                    // and clampStepIndex runs before the redraw and the notifyStepChange call.
                    stepIndex = --stepIndex
                    clampStepIndex()
                    invalidate()
                    notifyStepChange()
                }
            }
        }else if (view == (mDataBinding as EraseBinding).redoButton){
            childFragment?.run {
                with((mDataBinding as EraseChildBinding).doddleImageView){
                    // The mirror of undo: the index moves forward by one, then it is clamped, the
                    // view redraws and notifyStepChange is called.
                    stepIndex = ++stepIndex
                    clampStepIndex()
                    invalidate()
                    notifyStepChange()
                }
            }
        }else if (view == (mDataBinding as EraseBinding).clearButton){
            childFragment?.run { (mDataBinding as EraseChildBinding).doddleImageView.clear2() }
        }else if (view == (mDataBinding as EraseBinding).prevButton){
            if ((mDataBinding as EraseBinding).pager.currentItem > 0){
                (mDataBinding as EraseBinding).pager.setCurrentItem((mDataBinding as EraseBinding).pager.currentItem - 1)
            }
        }else if (view == (mDataBinding as EraseBinding).nextButton){
            // Example: with 3 pages and the current item at 2, next does nothing.
            if ((mDataBinding as EraseBinding).pager.currentItem < pageCount -1){
                (mDataBinding as EraseBinding).pager.setCurrentItem((mDataBinding as EraseBinding).pager.currentItem + 1)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.frag_erase_page
    }
    companion object {
        private const val DEFAULT_INDEX = 0
        fun updatePageControls(fragment: EraseFragment, currentPageIndex: Int) {
            (fragment.mDataBinding as EraseBinding).run {
                // Example: index 0 with 3 pages disables prev, enables next and shows 1 / 3, while
                // with 0 pages both buttons are disabled.
                prevButton.isEnabled = currentPageIndex > 0
                nextButton.isEnabled = currentPageIndex < fragment.pageCount - 1
                pageText.text = "${currentPageIndex + 1} / ${fragment.pageCount}"
            }
        }
    }

    override fun onBackPressed(): Boolean {
        childFragment?.saveConfig()
        // The current page is saved first so that its strokes count, and any page with a non-null
        // drawing config brings up the dialog, where onNoSave finishes without saving and onEdit
        // saves and then finishes.
        if (bean?.ocrResult?.any { it.erasePageDrawConfig != null } == true){
            CommonTipDialog(baseActivity,"编辑的内容未保存，是否要保存？", leftText = "放弃修改", rightText = "确定").apply {
                onNoSave = { baseActivity.finish() }
                onEdit = { saveRecord() }
            }.showFullWidth()
        }else{
            baseActivity.finish()
        }
        // Always reports the back press as handled, and the screen closes only through the
        // branches above.
        return true
    }

    override fun createTitleConfig(): TopBarItem {
        val leftItem = TopBarBuilder(R.drawable.svg_left_arrow, null).leftImage
        val tvCenterTitle= "手动涂抹"
        return TopBarItem(leftItem, null, 0, tvCenterTitle, null, null, R.drawable.icon_erase_save, null, 0, null, null)
    }

    /**
     * Called from the current page's step callback and from that page's onResume.
     */
    fun setActionsEnabled(undo: Boolean, redo: Boolean, clear: Boolean) {
        (mDataBinding as EraseBinding).undoButton.isEnabled = undo
        (mDataBinding as EraseBinding).redoButton.isEnabled = redo
        (mDataBinding as EraseBinding).clearButton.isEnabled = clear
    }

    override fun readArguments(args: Bundle) {
        val recordBean = args.getParcelable<RCOcrRecordBean>("paramOne")
        bean = recordBean
    }
}
