/*
 * Shows the file records from the shared companion list in a two-column grid, lets the user toggle
 * which ones are selected, and acts on that selection. Each toggle goes through RecordVm, whose
 * selection callback passes the new count to updateSelection, which dims or enables the action
 * rows. The click handler reads recordVm.selectedRecords to delete them through the
 * activity-scoped view model, open the copyAndMove route in copy or move mode, share one record or
 * rename one. Every action except share then closes the screen.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.RecordScrollRunnable
import app.main.ui.databinding.MenuPanelBinding
import common.ui.base.decoration.GridSpacingDecoration as GridSpacingItemDecoration
import app.base.views.widget.StartSnapScroller
import ocr.app.ui.widget.listener.ConfirmCancelDialog
import app.ocr.base.fragment.BaseBindingFragment
import core.common.android.view.ext.setVisible
import common.adapter.base.GenericItemAdapter
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCRecordType
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel
import com.solnoren.aiocr.ui.vm.HandlerType
import com.solnoren.aiocr.ui.vm.RecordVm
import com.solnoren.aiocr.utils.Tracker

@Route(path = "/app/ManagerRecord")
class RCManagerRecordFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Public Lazy holder that backs the private delegate below, so both always reach the same
     * GridLayoutManager instance.
     */
    @JvmField
    val layoutManagerLazy = lazy { GridLayoutManager(baseActivity, 2) }
    private val layoutManager by layoutManagerLazy
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Public Lazy holder that backs topSmoothScroller, so both always share one scroller.
     */
    @JvmField
    val scrollerLazy = lazy { StartSnapScroller(baseActivity) }
    private val topSmoothScroller by scrollerLazy
    /**
     * Built on first access by keeping only FILE-type entries of allRecords. After that it no
     * longer follows changes to allRecords, so the shared list must be filled before initView
     * runs.
     */
    private val recordList by lazy { allRecords.filterTo(ArrayList<RCOcrRecordBean>()){ it.recordType == RCRecordType.FILE } }
    private val isIdFolder  by lazy { arguments?.getBoolean("isIdFolder",false) ?: false }
    private val data by lazy { arguments?.getParcelable<RCOcrRecordBean>("data") ?: RCOcrRecordBean() }
    /**
     * With arguments present, a missing key gives -1, which initView treats as "nothing to
     * preselect".
     */
    private val dataPosition by lazy { arguments?.getInt("dataPosition", -1) ?: 1 }

    /** The row of the record this screen was opened on. */
    fun getCurrentPosition(): Int = dataPosition

    /**
     * Scoped to the activity, so the same RecordViewModel instance is shared with other fragments
     * of that activity.
     */
    private val viewModel by activityViewModels<RecordViewModel>()
    override fun getLayoutId(): Int {
        return 2131493422
    }
    /**
     * The selection callback passes RecordVm's new selected count to updateSelection, which keeps
     * the menu rows in step with the grid.
     */
    private val recordVm by lazy { RecordVm(baseActivity,viewModel,handlerType = HandlerType.MANAGER,selectionCallback =  { updateSelection(it) }) }
    override fun initView(binding: ViewDataBinding) {
        (mDataBinding as MenuPanelBinding).setListener(this)
        (mDataBinding as MenuPanelBinding).itemList.layoutManager=layoutManager
        (mDataBinding as MenuPanelBinding).itemList.adapter = GenericItemAdapter(recordVm)
        // a row takes the two columns divided by the show way's count (recordVm.spanCount), as in the Files tab
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = ((mDataBinding as MenuPanelBinding).itemList.adapter as GenericItemAdapter).getSpanSize(position, 2)
        }
        (mDataBinding as MenuPanelBinding).itemList.addItemDecoration(
            GridSpacingItemDecoration(
                recordVm,
                resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q45),
                true,
                resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q45)
            )
        )
        (mDataBinding as MenuPanelBinding).itemList.itemAnimator= null
        observeViewModel(viewModel)
        // Loads the filtered file list into RecordVm, which feeds the grid through
        // GenericItemAdapter.
        recordVm.setData(recordList)
        (mDataBinding as MenuPanelBinding).firstRow.setVisible(!isIdFolder)
        (mDataBinding as MenuPanelBinding).thirdRow.setVisible(!isIdFolder)

        // A passed position selects that record up front. The scroll to it is posted to the main
        // looper 250 ms later instead of running inside initView.
        if (dataPosition != -1){
            recordVm.toggleSelection(data, dataPosition)
            handler.postDelayed(RecordScrollRunnable(this), 250)
        }else{
            // Nothing is preselected, so the panel starts in its zero-selection state: the first,
            // second, third, fourth and footer rows all sit at 0.3 alpha and are disabled.
            updateSelection(0)
        }
        // A tap only toggles selection. The panel refresh arrives afterwards through the selection
        // callback.
        recordVm.setOnItemClickListener { item, position, _ ->
            recordVm.toggleSelection(item, position)
        }

    }
    /**
     * With 1 selected record whose ocrType is not UserManual, every row is enabled. With 2
     * selected, the fourth and footer rows drop back to 0.3 and are disabled. Because of the &&
     * short-circuit, selectedRecords[0] is only read when exactly one record is selected. The
     * valueText label changes when the count equals recordVm.fileCount.
     */
    private fun updateSelection(selectedCount : Int){
        (mDataBinding as MenuPanelBinding).valueText.text = getString(if (selectedCount == recordVm.fileCount) 2131821195 else 2131821109)
        (mDataBinding as MenuPanelBinding).badgeText.text = String.format( getString(2131821946),selectedCount.toString())
        (mDataBinding as MenuPanelBinding).thirdRow.alpha = if (selectedCount == 0) 0.3f else 1f
        (mDataBinding as MenuPanelBinding).thirdRow.isEnabled  = selectedCount != 0
        (mDataBinding as MenuPanelBinding).firstRow.alpha = if (selectedCount == 0) 0.3f else 1f
        (mDataBinding as MenuPanelBinding).firstRow.isEnabled = selectedCount != 0
        (mDataBinding as MenuPanelBinding).secondRow.alpha = if (selectedCount == 0) 0.3f else 1f
        (mDataBinding as MenuPanelBinding).secondRow.isEnabled = selectedCount != 0
        (mDataBinding as MenuPanelBinding).fourthRow.alpha = if (selectedCount == 1 && recordVm.selectedRecords[0].ocrType != RCOcrType.UserManual)  1f else 0.3f
        (mDataBinding as MenuPanelBinding).fourthRow.isEnabled = selectedCount == 1 && recordVm.selectedRecords[0].ocrType != RCOcrType.UserManual
        (mDataBinding as MenuPanelBinding).footerRow.alpha = if (selectedCount == 1)  1f else 0.3f
        (mDataBinding as MenuPanelBinding).footerRow.isEnabled = selectedCount == 1
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared list, unless the activity is being recreated, so records from this
        // session do not carry into the next opening.
        if (activity?.isChangingConfigurations != true) allRecords.clear()
    }

    override fun onViewClick(view: View) {
        // Views are matched by identity against the binding's views. Clicks on any other view are
        // ignored.
        when(view){
            (mDataBinding as MenuPanelBinding).titleText -> baseActivity.supportFinishAfterTransition()
            (mDataBinding as MenuPanelBinding).valueText -> recordVm.filterFileRecords()
            (mDataBinding as MenuPanelBinding).secondRow -> {
                // The selected records are deleted only when the dialog's right button is pressed.
                val so = ConfirmCancelDialog(
                    context = baseActivity,
                    thirdTextRes = 2131821276,
                    rightTextRes = 2131821275,
                    rightColor = baseActivity.resources.getColor(2131099724)
                )
                so.showFromBottom()
                // On confirm, the file count is updated after the delete and before the screen
                // closes.
                so.onRightClick = {
                    viewModel.delete(recordVm.selectedRecords)
                    recordVm.updateFileCount()
                    baseActivity.supportFinishAfterTransition()
                }
                // Sent as soon as the dialog is shown, whether or not the delete is confirmed.
                Tracker.trackEvent("\u9009\u62e9\u72b6\u6001", action = "\u5220\u9664")

            }
            (mDataBinding as MenuPanelBinding).firstRow -> {
                // Opens the copyAndMove route in copy mode (isMove false) with every selected
                // record, then closes this screen.
                ARouter.getInstance().build("/app/copyAndMove").withParcelableArrayList("recordList",
                    recordVm.selectedRecords).withBoolean("isMove",false).withBoolean("dialog",true).navigation(baseActivity)
                baseActivity.supportFinishAfterTransition()
                Tracker.trackEvent("\u9009\u62e9\u72b6\u6001", action = "\u590d\u5236")
            }
            (mDataBinding as MenuPanelBinding).thirdRow -> {
                // Same route as the copy branch, but isMove is true.
                ARouter.getInstance().build("/app/copyAndMove").withParcelableArrayList("recordList",
                    recordVm.selectedRecords).withBoolean("isMove",true).withBoolean("dialog",true).navigation(baseActivity)
                baseActivity.supportFinishAfterTransition()
                Tracker.trackEvent("\u9009\u62e9\u72b6\u6001", action = "\u79fb\u52a8")
            }
            (mDataBinding as MenuPanelBinding).footerRow -> {
                // Shares only the first selected record. The footer row is enabled only when
                // exactly one record is selected, and this check covers an empty selection.
                if (recordVm.selectedRecords.isNotEmpty()) {
                    val data = recordVm.selectedRecords[0]
                    recordVm.shareFile(data)
                }
                Tracker.trackEvent("\u9009\u62e9\u72b6\u6001", action = "\u5206\u4eab")
            }
            (mDataBinding as MenuPanelBinding).fourthRow -> {
                if (recordVm.selectedRecords.isNotEmpty()) {
                    val data = recordVm.selectedRecords[0]
                    // The activity is finished only from the rename callback, so the screen stays
                    // open until RecordVm invokes it.
                    recordVm.renameRecord(data, 0){
                        baseActivity.finish()
                    }
                }
                Tracker.trackEvent("\u9009\u62e9\u72b6\u6001", action = "\u91cd\u547d\u540d")
            }
        }
    }

    companion object{
        /**
         * Held by the companion object, so it outlives any single fragment instance. This class
         * only reads it (through recordList) and clears it in onDestroy.
         */
        val allRecords= ArrayList<RCOcrRecordBean>()
    }
}
