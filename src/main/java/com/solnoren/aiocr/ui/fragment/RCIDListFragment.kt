/*
 * Shows the saved recognition records of one kind as a list of cards followed by a single add row.
 * Each card offers a copy action and a drop-down with edit, share, mark and delete. The fragment
 * reads the kind from its arguments and asks the activity-scoped view model to load matching
 * records. It observes that model's LiveData to feed the card source, and a combined adapter
 * places the cards before the add row. Marking reloads the list once the save finishes, while
 * editing sets a flag so the list reloads on the next resume.
 */
package com.solnoren.aiocr.ui.fragment

import core.common.android.view.ext.onClick
import app.common.core.ext.view.setStar
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.core.databinding.AddIdItemBinding
import app.main.ui.databinding.IdCardItemBinding as CardBindingBase3
import app.main.ui.databinding.ListToolbarBinding
import app.ocr.main.ui.fragment.AddCertificateListener
import app.ocr.main.ui.fragment.HiltDataBindingFragment
import app.ocr.main.ui.fragment.OpenTicketItemClickListener
import ocr.app.ui.widget.listener.ConfirmCancelDialog
import app.core.ocr.ui.viewmodel.AppContextHolder.shareFile as copy
import common.app.adapter.base.BaseBindingItem
import app.ui.image.StatusBarUtils
import app.base.views.widget.StartSnapScroller as TopSmoothScroller
import common.adapter.base.GenericItemAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.text.ClipboardManager
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.ui.dialog.IDMoreDialog
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel
import com.solnoren.aiocr.ui.viewmodel.launchShare
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.route.base.nav.RouteNavigator.buildRoute

@Route(path = "/app/idList")
class RCIDListFragment : HiltDataBindingFragment<ListToolbarBinding>() {
    companion object {
        const val FLAG = 0
    }

    /**
     * Read by the card's copy action; as a lateinit property it must be assigned before that first
     * read or the access throws.
     */
    lateinit var toast: QuickToast
    /**
     * Raised when leaving for the edit screen; onResume clears it and reloads exactly once on
     * return.
     */
    var needRefresh = false
    /** Set when the add row opens the camera to add an ID. */
    var addingCertificate = false
    val clipBoardManager: ClipboardManager by lazy {
        requireBaseActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
    /**
     * Falls back to PapersIdForeground when there are no arguments or no ocrType entry, so the
     * title and query always have a kind.
     */
    val ocrType: RCOcrType by lazy {
        arguments?.getSerializable("ocrType") as RCOcrType?
            ?: RCOcrType.PapersIdForeground
    }
    /**
     * Scoped to the hosting activity, so the loaded list is shared with other fragments of that
     * activity and outlives this fragment's view.
     */
    val dataViewModel by activityViewModels<IDListViewModel>()

    override fun initView(dataBinding: ListToolbarBinding) {
        StatusBarUtils.setup(requireBaseActivity(), false)
        binding.titleText.text = ocrType.des
        binding.recyclerView.layoutManager = LinearLayoutManager(requireBaseActivity())
        binding.recyclerView.adapter = mIdAdapter
        binding.ivBlack.onClick {
            requireBaseActivity().finish()
        }


        // An empty result leaves the card source as it was instead of clearing it.
        observeLiveData(dataViewModel.data) {
            if (it.isNotEmpty()) {
                idVM.setList(it)
            }
        }
        // Starts the first load; the records arrive later through the observer above.
        refreshList()
    }

    fun refreshList() {
        dataViewModel.getRecordsByOcrType(ocrType)
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            needRefresh = false
            refreshList()
        }
    }

    /**
     * Built on first access, which happens in initView through mIdAdapter, so the listener and
     * click handler are attached before any row binds.
     */
    val idVM by lazy {
        IDVM().apply idAdapter@{
            listener = object : IDVM.IdItemListener {
                override fun more(moreView: View, data: RCOcrRecordBean, dataPosition: Int) {
                    Tracker.trackEvent(pageTitle = "文档证件二级页", columnName = "快捷操作")
                    var needScroll = false
                    var lmg = (binding.recyclerView.layoutManager as LinearLayoutManager)
                    // Scroll the row into view first so the popup has room below its anchor
                    if (dataPosition >= lmg.findLastCompletelyVisibleItemPosition()) {
                        needScroll = true
                        lmg.startSmoothScroll(TopSmoothScroller(requireBaseActivity()).apply {
                            targetPosition = dataPosition + 1
                        })
                    }

                    // Runs in the fragment's lifecycle scope; the 150 ms pause lets the smooth
                    // scroll move the anchor before the popup is placed against it.
                    lifecycleScope.launch {
                        if (needScroll) {
                            needScroll = false
                            delay(150)
                        }
                        // The current mark state is passed so the dialog can offer marking or
                        // unmarking.
                        val idMoreDialog = IDMoreDialog(requireBaseActivity(), data.isMarked).apply {
                            // Opens the ticket screen with a lite copy of the record and an empty
                            // image list; needRefresh makes the list reload when this fragment
                            // resumes.
                            onEdit = {
                                Tracker.trackEvent(pageTitle = "文档证件二级页", columnName = "编辑")
                                needRefresh = true
                                val images = ArrayList<Parcelable>()

                                buildRoute("/app/ticket")
                                    .withParcelable("paramOne", data.asLite())
                                    .withParcelableArrayList("imageList", images)
                                    .withBoolean("backToHome", false)
                                    .navigation(requireBaseActivity())
                            }
                            // The view model produces a file for the record and passes its path to
                            // the aliased share helper.
                            onShare = {
                                Tracker.trackEvent(pageTitle = "文档证件二级页", columnName = "分享")
                                dataViewModel.share(data) {
                                    copy(requireBaseActivity(), it)
                                }
                            }
                            onMark = {
                                Tracker.trackEvent(pageTitle = "文档证件二级页", columnName = "标记")
                                showConfirmDialog(if (data.isMarked) R.string.tip_remove_mark else R.string.tip_add_mark) {
                                    // The flag is flipped on the in-memory bean before saving; the
                                    // list is reloaded from the repository only after the save
                                    // request returns.
                                    data.isMarked = !data.isMarked
                                    dataViewModel.updateRecord(data) {
                                        refreshList()
                                    }
                                }
                            }
                            onDelete = {
                                Tracker.trackEvent(pageTitle = "文档证件二级页", columnName = "删除")
                                showConfirmDialog(R.string.tip_delete) {
                                    // The row is removed from the card source at once, before the
                                    // background delete. Rebinding the whole range refreshes the
                                    // positions captured by each row's click handlers, which would
                                    // otherwise point one past the removed row.
                                    this@idAdapter.removeAt(dataPosition)
                                    this@idAdapter.notifyItemRangeChanged(0, this@idAdapter.itemCount)
                                    dataViewModel.deleteRecordById(data)
                                }
                            }
                        }
                        // The negative x offset shifts the popup left of the more button by that
                        // dimension.
                        idMoreDialog.showAsDropDown(
                            moreView,
                            -resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q235),
                            0,
                            0
                        )
                    }
                }

                override fun onCopy(text: String) {
                    clipBoardManager.setText(text)
                    toast.show(R.string.msg_copied)
                }
            }
            onItemClickListener = OpenTicketItemClickListener(this@RCIDListFragment)
        }
    }


    val addIdVM by lazy {
        AddIdAdapter().apply {
            // A property initializer does not run the setter, so this assignment is what gives the
            // add source its single row.
            title = ""
            onItemClickListener = AddCertificateListener(this@RCIDListFragment)
        }
    }

    /**
     * Cards come first and the add row last, following the order the sources are passed in.
     */
    val mIdAdapter: GenericItemAdapter by lazy {
        GenericItemAdapter(idVM, addIdVM)
    }

    /**
     * Both buttons close the dialog; only confirm runs block, and it does so after dismissing.
     */
    private fun showConfirmDialog(message: Int, block: () -> Unit) {
        ConfirmCancelDialog(requireBaseActivity(), message, 2131821119, 2131821309).apply {
            onCancel = {
                dismissDialog()
            }
            onConfirm = {
                dismissDialog()
                block()
            }
            showDialog()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.list_toolbar
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    /**
     * Binds one record per card and forwards copy and more taps to listener; when listener is
     * null, those taps do nothing.
     */
    class IDVM : BaseBindingItem<CardBindingBase3, RCOcrRecordBean>(R.layout.card_base3) {
        interface IdItemListener {
            fun more(moreView: View, data: RCOcrRecordBean, dataPosition: Int)
            fun onCopy(text: String)
        }

        var listener: IdItemListener? = null

        @SuppressLint("SetTextI18n")
        override fun onBindData(
            dataBinding: CardBindingBase3, data: RCOcrRecordBean, dataPosition: Int, firstPayload: Int
        ) {
            dataBinding.apply {
                tvName.text = data.recordName
                // The label depends only on whether the A4 image has a mask.
                val maskDes = if (data.a4Image.mask == null) {
                    root.context.getString(R.string.ocr_no_mask)
                } else {
                    root.context.getString(R.string.ocr_with_mask)
                }
                tvMark.text = "($maskDes)"
                ivStar.setStar(data.isMarked)

                Glide
                    .with(ivCover)
                    .load(data.cover)
                    .into(ivCover)
                data.a4Image.ticketInfo.let {
                    // With more than two info entries, the first two appear as "title:content".
                    // Otherwise the name and formatted creation time are shown, so a record with
                    // exactly two entries shows name and time.
                    if (it.size > 2) {
                        tvTitle1.text = it[0].title + ":" + it[0].content
                        tvTitle2.text = it[1].title + ":" + it[1].content
                    } else {
                        tvTitle1.text = data.recordName
                        tvTitle2.text = LocalHelper.formatTime(data.createTime)
                    }
                }

                tvCopy.onClick {
                    // Copies both shown lines joined by CR LF; only the first line is trimmed.
                    listener?.onCopy(tvTitle1.text.trim().toString() + "\r\n" + tvTitle2.text)
                }
                ivMore.onClick {
                    // Passes the position from bind time, which the delete action uses to remove
                    // the row.
                    listener?.more(ivMore, data, dataPosition)
                }
            }
        }
    }


    /**
     * Holds one placeholder item so the add row appears once after the cards.
     */
    class AddIdAdapter : BaseBindingItem<AddIdItemBinding, Any>(R.layout.add_id_item) {
        /** The add row's caption; setting it shows the one row of this source. */
        var title: String = ""
            set(value) {
                field = value
                // Each new title replaces the data with a one-element list, so this source never
                // has more than one row.
                setData(listOf(value))
            }

        override fun onBindData(
            dataBinding: AddIdItemBinding, data: Any, dataPosition: Int, firstPayload: Int
        ) {
            // The add entry is a static layout; nothing to bind
        }
    }


    /**
     * Wraps repository calls in viewModelScope coroutines, so work continues across fragment
     * recreation and stops when the view model is cleared.
     */
    class IDListViewModel(
        var mLocalRepository: FileSizeRepository
    ) : RecordViewModel(
        mLocalRepository
    ) {

        val mutableData = MutableLiveData<List<RCOcrRecordBean>>()

        /** Shares the record as the file its kind calls for (an ID: its A4 sheet as a PDF): [block] gets the file's path. */
        fun share(record: RCOcrRecordBean, block: (String) -> Unit) = launchShare(record, block)
        /**
         * A read-only view of mutableData for observers; only this class posts values.
         */
        val data: LiveData<List<RCOcrRecordBean>> = mutableData

        fun updateRecord(ocrRecordBean: RCOcrRecordBean, block: () -> Unit) {
            viewModelScope.launch {
                request {
                    mLocalRepository.saveRecord(ocrRecordBean)
                }
                // Runs in the same coroutine after request returns, so callers see the saved state
                // when they reload.
                block()
            }
        }

        fun deleteRecordById(ocrRecordBean: RCOcrRecordBean) {
            viewModelScope.launch {
                // Nothing is reloaded here; the fragment has already removed the row itself.
                request {
                    mLocalRepository.deleteRecords(ocrRecordBean)
                }
            }
        }

        fun getRecordsByOcrType(ocrType: RCOcrType) {
            viewModelScope.launch {
                request {
                    mLocalRepository.getRecords(ocrType)
                }.onSuccess {
                    // viewModelScope runs on the main dispatcher, so setting the value directly is
                    // allowed; a failed request leaves the previous list in place.
                    mutableData.value = it
                }
            }
        }
    }
}
