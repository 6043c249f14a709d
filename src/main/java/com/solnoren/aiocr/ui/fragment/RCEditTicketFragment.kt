package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.ShadowListBinding
import app.ocr.main.ui.fragment.EditTicketHiltBase
import app.ocr.main.ui.fragment.EditTicketLayoutListener
import app.ocr.main.ui.fragment.EditTicketTouchListener
import app.ocr.main.ui.fragment.TicketEditItem
import common.adapter.base.GenericItemAdapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCTicketInfo

/**
 * Edits the recognised fields of an ID card or ticket record ("paramOne"): one row per field, the
 * list scrolls the focused row above the keyboard, and leaving the page saves changed fields.
 */
@Route(path = "/app/editTicket")
class RCEditTicketFragment : EditTicketHiltBase<ShadowListBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: EditViewModel by activityViewModels()

    /** Runs the delayed scroll-to-focused-row check after layout passes. */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** The field that last had focus; cleared when the keyboard closes. */
    @JvmField
    var editText: EditText? = null

    /** The field being edited now; null when no field has focus. */
    @JvmField
    var focusedEditText: EditText? = null

    /** List position of the row being edited. */
    @JvmField
    var targetPosition = DEFAULT_INDEX

    var record: RCOcrRecordBean? = null

    private val info = ArrayList<RCTicketInfo>()

    private val infoExtra = ArrayList<RCTicketInfo>()

    private val layoutListener by lazy { EditTicketLayoutListener(this) }

    private val editItem = TicketEditItem { position, edit ->
        // -1 with no field means focus left the list.
        if (position >= 0) {
            targetPosition = position
            viewModel.editIndex = position
        }
        focusedEditText = edit
        if (edit != null) editText = edit
    }

    override fun readArguments(args: Bundle) {
        record = args.getParcelable("paramOne")
        record?.let {
            info.addAll(it.a4Image.ticketInfo)
            infoExtra.addAll(it.a4Image.extraTicketInfo)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_edit_ticket

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(dataBinding: ShadowListBinding) {
        dataBinding.setClickListener(this)
        dataBinding.listView.layoutManager = LinearLayoutManager(baseActivity)
        dataBinding.listView.adapter = GenericItemAdapter(editItem)
        editItem.setData(info)
        dataBinding.listView.setOnTouchListener(EditTicketTouchListener(this))
        baseActivity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onViewClick(view: View) {
        if (view === mDataBinding.closeButton) {
            onBackPressed()
        }
    }

    /** Saves changed fields, tells the result page and closes; unchanged fields just close. */
    override fun onBackPressed(): Boolean {
        focusedEditText?.clearFocus()
        val bean = record
        if (bean == null || viewModel.isUnchanged(bean, info, infoExtra)) {
            baseActivity.finish()
        } else {
            viewModel.saveEdit(info, infoExtra, bean) {
                LiveEventBus.get<Any>(RCEvent.KEY_TICKET_EDIT_UPDATE).post(RCEvent.UpdateTicket(bean.ocrResult))
                baseActivity.finish()
            }
        }
        return true
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        baseActivity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }
}
