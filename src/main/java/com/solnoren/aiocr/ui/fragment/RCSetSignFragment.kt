package com.solnoren.aiocr.ui.fragment

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.ui.databinding.SignPageBinding
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.main.ui.fragment.HiltSetSignBase
import app.ocr.main.ui.fragment.SignChangeCallback
import app.ocr.main.ui.fragment.SignScrollListener
import app.ui.image.ImageLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCSign
import com.solnoren.aiocr.model.bean.RCSignBean
import com.solnoren.aiocr.ui.view.sign.SignView
import com.solnoren.aiocr.ui.viewmodel.BaseSignViewModel
import com.solnoren.aiocr.utils.QuickToast

/**
 * PDF签名: shows the record's pages with the saved signatures below them. A tapped signature is
 * added to the page in view, where it is dragged (a SignView over the page image); "save" stores
 * the record's pages with their signatures.
 * Arguments: "record", "idList", "toPdfPreview" (open the PDF editor after saving).
 */
@Route(path = "/app/setSign")
class RCSetSignFragment : HiltSetSignBase<SignPageBinding>() {

    lateinit var liveUser: RCLiveUser

    lateinit var toast: QuickToast

    val viewModel: SetSignViewModel by viewModels()

    var record: RCOcrRecordBean = RCOcrRecordBean()

    var idList: ArrayList<String> = arrayListOf()

    var toPdfPreview: Boolean = false

    var currentPosition: Int = DEFAULT_INDEX

    private val pageAdapter = PageAdapter()

    private val signListAdapter = SignListAdapter()

    private val pageLayoutManager by lazy { LinearLayoutManager(requireContext()) }

    override fun getLayoutId(): Int = R.layout.fragment_set_sign

    override fun readArguments(args: Bundle) {
        record = args.getParcelable("record") ?: RCOcrRecordBean()
        idList = args.getStringArrayList("idList") ?: arrayListOf()
        toPdfPreview = args.getBoolean("toPdfPreview", false)
    }

    fun layoutManager(): LinearLayoutManager = pageLayoutManager

    /** The pages' adapter; the scroll listener reads its size for the "n/total" counter. */
    fun signAdapter(): PageAdapter = pageAdapter

    /** Handler on which SetSignAutoScroller posts itself. */
    private val scrollHandler = Handler(Looper.getMainLooper())

    fun getScrollHandler(): Handler = scrollHandler

    override fun initView(dataBinding: SignPageBinding) {
        dataBinding.strokeList.layoutManager = pageLayoutManager
        dataBinding.strokeList.adapter = pageAdapter
        dataBinding.pointList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        dataBinding.pointList.adapter = signListAdapter
        dataBinding.strokeList.addOnScrollListener(SignScrollListener(this, dataBinding))
        dataBinding.setListener(View.OnClickListener { v ->
            when (v) {
                dataBinding.backButton -> baseActivity.finish()
                dataBinding.saveText -> saveSigns()
                dataBinding.statusText -> ARouter.getInstance().build("/app/createSign")
                    .navigation(baseActivity)
                else -> {}
            }
        })
        observeViewModel(viewModel)
        observeLiveData(viewModel.recordById) {
            record = it
            dataBinding.titleText.text = it.recordName
            pageAdapter.pages = it.ocrResult
            pageAdapter.notifyDataSetChanged()
            showPageIndex()
        }
        observeLiveData(viewModel.signList) {
            signListAdapter.signs = it
            signListAdapter.notifyDataSetChanged()
        }
        viewModel.getRecordById(record.id, listIds = idList)
    }

    override fun onResume() {
        super.onResume()
        // Signatures made on the create page show up when coming back.
        viewModel.getSigns()
    }

    private fun showPageIndex() {
        mDataBinding.hintText.text = "${currentPosition + 1}/${pageAdapter.itemCount}"
    }

    /** Adds [sign] to the page in view; a page holds at most five signatures. */
    fun addSign(sign: RCSign) {
        val page = record.ocrResult.getOrNull(currentPosition) ?: return
        if (!page.canAddSign()) {
            toast.show(R.string.e_docs_sign_limit)
            return
        }
        page.signs.forEach { it.isEdit = false } // the new one is the sign in edit
        page.addSign(sign, true)
        pageAdapter.notifyItemChanged(currentPosition) // its row places it over the page
    }

    private fun saveSigns() {
        viewModel.saveRecord({
            if (toPdfPreview) {
                ARouter.getInstance().build("/app/pdfImagePreView")
                    .withParcelable("record", record.asLite())
                    .withStringArrayList("idList", idList)
                    .withBoolean("backToHome", false)
                    .navigation(baseActivity)
            } else {
                baseActivity.setResult(Activity.RESULT_OK)
            }
            baseActivity.finish()
        }, record.ocrResult.toMutableList(), record)
    }

    inner class PageAdapter : RecyclerView.Adapter<SignHolder>() {
        var pages: List<RCOcrResultBean> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignHolder {
            val frame = FrameLayout(parent.context)
            frame.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val image = ImageView(parent.context)
            frame.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return SignHolder(frame, image)
        }

        override fun onBindViewHolder(holder: SignHolder, position: Int) {
            // The row is as tall as the page image shown across it, so its sign views stand for the page.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(pages[position].displayImage, bounds)
            holder.image.layoutParams.height = if (bounds.outWidth > 0) mDataBinding.strokeList.width * bounds.outHeight / bounds.outWidth else ViewGroup.LayoutParams.WRAP_CONTENT
            ImageLoader.load(holder.image, pages[position].displayImage, 0)
            holder.bind(pages[position])
        }

        override fun getItemCount(): Int = pages.size

        fun itemSize(): Int = pages.size
    }

    /** A page row: its image with one SignView per signature of the page laid over it. */
    inner class SignHolder(val frame: FrameLayout, val image: ImageView) : RecyclerView.ViewHolder(frame) {
        fun bind(page: RCOcrResultBean) {
            frame.removeViews(1, frame.childCount - 1)
            page.signs.forEachIndexed { index, bean ->
                val signView = SignView(frame.context, null)
                signView.editable = bean.isEdit // the sign in edit takes the page's touches; a touch off it ends its edit
                signView.inEdit = bean.isEdit
                signView.operationListener = object : SignView.OperationListener by SignChangeCallback(this, index, bean) {
                    override fun onTouchEnd() = updateSign(-1, bean, false)
                    override fun onTopIconClick() { // the delete icon (pic_narcissus_delete), drawn on the sign in edit only
                        if (signView.inEdit) { (page.signs as ArrayList).remove(bean); pageAdapter.notifyItemChanged(bindingAdapterPosition) }
                    }
                }
                frame.addView(signView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                signView.setData(bean) // a new sign is placed in the page's corner; a dragged one where it was dropped
            }
        }

        /** The selected signature of the page is the one in edit. */
        fun updateSign(index: Int, bean: RCSignBean, selected: Boolean) {
            bean.isEdit = selected
            for (i in 1 until frame.childCount) (frame.getChildAt(i) as SignView).apply { editable = selected && i - 1 == index; inEdit = editable; signBean?.isEdit = editable }
        }
    }

    inner class SignListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var signs: List<RCSign> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val size = (parent.resources.displayMetrics.density * 64).toInt()
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.LayoutParams(size, size)
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val sign = signs[position]
            ImageLoader.load(holder.itemView as ImageView, sign.path, 0)
            holder.itemView.setOnClickListener { addSign(sign) }
            holder.itemView.setOnLongClickListener {
                viewModel.deleteSign(sign)
                viewModel.getSigns()
                true
            }
        }

        override fun getItemCount(): Int = signs.size
    }

    /** View model of this page: the saved signatures and the record being signed. */
    class SetSignViewModel(private val repository: FileSizeRepository) : BaseSignViewModel(repository) {
        private val mutableRecordById = androidx.lifecycle.MutableLiveData<RCOcrRecordBean>()
        val recordById: androidx.lifecycle.LiveData<RCOcrRecordBean> = mutableRecordById

        fun getRecordById(id: String, isLite: Boolean = false, listIds: MutableList<String> = mutableListOf()) {
            viewModelScope.launch {
                request { repository.getRecordById(id, isLite, listIds) }.onSuccess {
                    mutableRecordById.value = it
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
