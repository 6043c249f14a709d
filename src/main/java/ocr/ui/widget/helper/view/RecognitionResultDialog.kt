/*
 * Bottom menu dialog offering two functions for a recognition result, applied to all pages or only
 * the current page. The title picks the layout in init. setCurrentPage keeps the scope highlight
 * and the function selection in step. onClick records each tap for tracking, then either switches
 * scope or passes the chosen function with allPage to the callback and closes.
 */
package ocr.ui.widget.helper.view

import app.main.ui.databinding.MenuBinding
import app.common.base.helper.PdfSettings
import app.base.views.dialog.BottomDialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCFunctionType
import com.solnoren.aiocr.utils.Tracker
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class RecognitionResultDialog(
    context: Context, title: String, showLayoutOne: Boolean,
    val pageIndex: Int, var callback: Callback?,
    val defaultSelection: Int = -1,
    val alternateSelection: Int = -1,
) :
    BottomDialog<MenuBinding>(context, LayoutInflater.from(context).inflate(R.layout.menu, null), true),
    View.OnClickListener {
    private val context: Context = context
    val title = title
    var allPage = true

    fun show() = showFromBottom()

    interface Callback {
        fun onFunctionSelected(functionType: RCFunctionType, allpage: Boolean,dialog:RecognitionResultDialog)
    }

    init {
        mDataBinding.clickListener = this;
        mDataBinding.textSeven.text = title
        // Comparing the title text with the R.string.smart resource decides the mode: that mode
        // hides the page label and shows layoutOne only if showLayoutOne is set, while any other
        // title shows the page number instead.
        if (this.context.resources.getString(R.string.smart) == mDataBinding.textSeven.text) {
            mDataBinding.textFour.visibility = View.GONE;
            mDataBinding.layoutOne.visibility = if (showLayoutOne) View.VISIBLE else View.GONE;
            mDataBinding.textThree.text = this.context.resources.getString(R.string.menu_one)
            mDataBinding.textFive.text = this.context.resources.getString(R.string.menu_two)
        } else {
            mDataBinding.textFour.visibility = View.VISIBLE;
            mDataBinding.textFour.text = String.format(
                this.context.getString(R.string.page_index),
                pageIndex.toString()
            )
            mDataBinding.layoutOne.visibility = View.GONE;
            mDataBinding.textThree.text = this.context.resources.getString(R.string.arrange)
            mDataBinding.textFive.text = this.context.resources.getString(R.string.edit)
        }
        // Starts on the all-pages scope, matching the initial allPage value of true.
        setCurrentPage(false)
    }

    /**
     * Highlights textSix for the current page or textOne for all pages, then marks a function:
     * with defaultSelection 1, setCurrentPage(true) selects textFive and shows imageTwo.
     */
    fun setCurrentPage(currentPage: Boolean) {
        if (currentPage) {
            mDataBinding.textSix.setBackgroundResource(R.drawable.bg_01b965_r4)
            mDataBinding.textOne.background = null
        } else {
            mDataBinding.textOne.setBackgroundResource(R.drawable.bg_01b965_r4)
            mDataBinding.textSix.background = null
        }
        val index = if (currentPage) defaultSelection else alternateSelection
        updateSelection(index)
    }

    /**
     * Only 0 and 1 mark an option; any other index, such as the default -1, clears both marks and
     * hides both images.
     */
    fun updateSelection(index: Int) {
        mDataBinding.textThree.isSelected = index == 0
        mDataBinding.textFive.isSelected = index == 1
        mDataBinding.imageOne.visibility = if (index == 0) View.VISIBLE else View.GONE
        mDataBinding.imageTwo.visibility = if (index == 1) View.VISIBLE else View.GONE
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Only the scope buttons change allPage; the two function rows pass its current value on,
        // then close the dialog.
        if (v == mDataBinding.textTwo) {
            //弹窗点击事件 取消按钮点击事件
            Tracker.trackClick(pageName = "识别结果", elementName = "取消", moduleName = PdfSettings.MODULE_NAME)
            dismissSafely()
        } else if (v == mDataBinding.textOne) {
            Tracker.trackClick(pageName = "识别结果", elementName = "所有页", moduleName = "排版")
            // allPage is set before the highlight refresh so both reflect the same scope.
            allPage = true
            setCurrentPage(false)
        } else if (v == mDataBinding.textSix) {
            Tracker.trackClick(pageName = "识别结果", elementName = "当前页", moduleName = "排版")
            allPage = false
            setCurrentPage(true)
        } else if (v == mDataBinding.layoutTwo) {
            Tracker.trackClick(
                pageName = "识别结果",
                elementName = if (this.context.resources.getString(R.string.smart) == mDataBinding.textSeven.text) "智能排版" else "所有页",
                moduleName = PdfSettings.MODULE_NAME
            )
            // With no callback the tap is still tracked and the dialog still closes.
            if(callback!=null){
                callback!!.onFunctionSelected(RCFunctionType.FIRSTFUN, allPage,this)
            }
            dismissSafely()
        } else if (v == mDataBinding.layoutThree) {
            Tracker.trackClick(
                pageName = "识别结果",
                elementName = if (this.context.resources.getString(R.string.smart) == mDataBinding.textSeven.text) "逐行排版" else "当前页",
                moduleName = PdfSettings.MODULE_NAME
            )
            if(callback!=null){
                callback!!.onFunctionSelected(RCFunctionType.SECONDFUN, allPage,this)
            }
            dismissSafely()
        }
        // Runs for every view clicked, including ones matched by no branch above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
