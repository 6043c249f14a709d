/*
 * Shows one page of an OCR record in a doodle view so the user can paint over it, and keeps that
 * page's drawing and button state in step with the enclosing EraseFragment. On resume it registers
 * itself as the parent's current child and copies the parent's mode and stroke width into its
 * view. On pause it writes the view's drawing back into its result bean, which the parent later
 * saves.
 */
package com.solnoren.aiocr.ui.fragment

import com.bumptech.glide.Glide
import ocr.ui.widget.helper.view.DoddleImageTarget
import com.app.ocr.databinding.EraseBinding
import com.app.ocr.databinding.EraseChildBinding
import app.ocr.base.fragment.BaseBindingFragment

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrResultBean

class EraseChildFragment : BaseBindingFragment<EraseChildBinding>() {

    val mParentFragment by lazy {
        // Null when there is no parent or the parent is not an EraseFragment, and then every call
        // made through findEraseFragment is skipped.
        parentFragment?.takeIf { it is EraseFragment }?.let { it as EraseFragment }
    }

    private val result by lazy {
        arguments?.getParcelable<RCOcrResultBean>("result")
    }

    override fun initView(dataBinding: EraseChildBinding) {
        with((mDataBinding as EraseChildBinding).doddleImageView) {
            // Each change to the drawing history passes the undo, redo and clear availability on
            // to the parent's buttons.
            onStepChange = { undo, redo, clear ->
                findEraseFragment()?.setActionsEnabled(undo, redo, clear)
            }
            result?.let { result ->
                val cropFile = result.downloadFile ?: result.cropFile
                val config = result.erasePageDrawConfig
                backgroundSource = cropFile
                // Load the page image and hand it to the doodle view together with its saved drawing
                val builder = Glide.with(this).load(cropFile)
                builder.into(DoddleImageTarget(this, config))
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.erase_page_child
    }


    fun saveConfig() {
        result?.erasePageDrawConfig = (mDataBinding as EraseChildBinding).doddleImageView.config
    }
    fun findEraseFragment(): EraseFragment? {
        return mParentFragment
    }

    override fun isStatusBarEnabled(): Boolean = false
    override fun onPause() {
        super.onPause()
        // Saving whenever this page pauses keeps its strokes in the bean, so the parent's save and
        // its unsaved-changes check can see them.
        saveConfig()
    }

    override fun onResume() {
        super.onResume()
        findEraseFragment()?.run {
            childFragment = this@EraseChildFragment
            // Inside this run block mDataBinding resolves to the parent's binding, hence the
            // EraseBinding cast, while in the nested run below it resolves to this child's binding
            // again.
            val isEraseMode = (mDataBinding as EraseBinding).modeGroup.checkedRadioButtonId == R.id.rb_erase
            val strokeWidth = progressToPx((mDataBinding as EraseBinding).seekbar.progress)
            this.childFragment?.run {
                (mDataBinding as EraseChildBinding).doddleImageView.run {
                    mErase =isEraseMode
                    setStrokeWidth(strokeWidth)
                }
            }
        }
        (mDataBinding as EraseChildBinding).doddleImageView.run {
            // Refreshes the parent's buttons from this page's history, since they may still show
            // the state of the page that was shown before.
            findEraseFragment()?.setActionsEnabled(canUndo(),canRedo(),hasPoints())
        }
    }
}
