/*
 * Shows an OCR record's result in a crop view and lets the user change crop mode, rotate the
 * image, switch between two results and save. The record comes from the argument Bundle in
 * readArguments, and initView and the click handlers read it with !!, so it has to be present.
 * Saving goes through the activity-scoped CropTicketViewModel. When its saveResultData emits, the
 * record's result list is posted on LiveEventBus and the host activity finishes.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.CropTicketHiltBase
import ocr.ui.widget.helper.view.RotateBitmapTask
import ocr.core.app.databinding.CropPreviewBinding
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.view.CropMode

import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/app/cropTicket")
class RCCropTicketFragment : CropTicketHiltBase<CropPreviewBinding>() {

    /**
     * Scoped to the host activity, so any fragment of that activity using activityViewModels gets
     * this same instance.
     */
    val viewModel: CropTicketViewModel by activityViewModels()


    var ticketRecord: RCOcrRecordBean? = null

    override fun initView(dataBinding: CropPreviewBinding) {
        dataBinding.clickHandler = this

        bindViewModel(viewModel)

        // The event is posted before finish() so that listeners on KEY_TICKET_EDIT_UPDATE get the
        // new results.
        observeLiveData(viewModel.saveResultData) {
            LiveEventBus.get<Any>("KEY_TICKET_EDIT_UPDATE").post(RCEvent.UpdateTicket(it.ocrResult))
            baseActivity.finish()
        }

        dataBinding.cropTicketCrop.onCropModeChange = {
            when (it) {
                CropMode.SMART -> {
                    mDataBinding.titleText.setText(R.string.AIOCR_String90)
                    mDataBinding.iconView.setImageResource(R.drawable.ic_crop_table)
                }

                CropMode.FULL -> {
                    mDataBinding.titleText.setText(R.string.AIOCR_String89)
                    mDataBinding.iconView.setImageResource(R.drawable.ic_crop_paint)
                }

                else -> {
                }
            }
        }

        // rootLayout stays visible only for PapersIdForeground records and is hidden for every
        // other type.
        if (RCOcrType.PapersIdForeground != ticketRecord!!.ocrType) {
            dataBinding.rootLayout.visibility = View.GONE
        }

        // Throws if the record or its firstResult is null.
        showResult(ticketRecord?.firstResult!!)

    }

    fun showResult(bean: RCOcrResultBean) {
        mDataBinding.cropTicketCrop.setData(bean, null)
    }

    override fun getStatusBarColor(): Int = getColorRes(com.hd.trans.R.color.white)

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.dividerView -> {
                mDataBinding.cropTicketCrop.setCropMode(null)
            }

            mDataBinding.footerView -> {
                val cropView = mDataBinding.cropTicketCrop
                // Posting queues the 90-degree rotation on the view's message queue instead of
                // running it inside the click.
                cropView.post(RotateBitmapTask(cropView, 90, null))
            }

            // 在两张识别结果之间切换
            mDataBinding.overlayView -> {
                // The subtitle text holds the toggle state. If it reads AUTO, result 0 is shown
                // and the label becomes TABLE; otherwise result 1 is shown and the label becomes
                // AUTO. ocrResult therefore needs at least two entries.
                if (resources.getString(R.string.AIOCR_CODE_MODE_AUTO) == mDataBinding.subtitleText.text) {
                    showResult(ticketRecord?.ocrResult!![0])
                    mDataBinding.actionView.setImageResource(R.drawable.ic_mode_table_step1)
                    mDataBinding.subtitleText.text = resources.getString(R.string.AIOCR_CODE_MODE_TABLE)
                } else {
                    showResult(ticketRecord?.ocrResult!![1])
                    mDataBinding.actionView.setImageResource(R.drawable.ic_mode_edit)
                    mDataBinding.subtitleText.text = resources.getString(R.string.AIOCR_CODE_MODE_AUTO)
                }
            }

            // 保存按钮
            mDataBinding.shadowView -> {
                Log.v("ticket", "3 bean:$ticketRecord")
                viewModel.saveResult(ticketRecord, false)
            }
        }
    }

    override fun createTitleConfig(): TopBarItem? = TopBarBuilder(R.drawable.ic_titlebar_back, null).buildItem()

    override fun getLayoutId(): Int = R.layout.fragment_crop_ticket

    companion object {
        const val CODE_DEFAULT = 0
    }

    override fun readArguments(args: Bundle) {
        // A missing "paramOne" entry leaves ticketRecord null, and initView then fails.
        ticketRecord = args.getParcelable("paramOne")
        Log.v("cropOne", "bean:$ticketRecord ")
    }

}
