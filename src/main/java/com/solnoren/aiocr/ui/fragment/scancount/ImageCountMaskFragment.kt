/*
 * Drives the counting overlay shown over the camera preview: a horizontal menu picks a counting
 * type, and the fragment makes sure a matching data model is listed, downloaded and selected
 * before photos are passed on to cropping. The fragment registers itself as the listener of the
 * shared ModelManager, which reports list requests and downloads back through the callbacks at the
 * end. The activity-scoped ImageCountMaskViewModel matches an ocrType to a model, starts downloads
 * and posts the ready model through modelData. The chosen model is also kept in
 * ImageCountConfig.modelBean, which the menu handler, the example thumbnail and startImageCount
 * all read.
 */
package com.solnoren.aiocr.ui.fragment.scancount

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.ocr.data.source.local.AppSettings
import com.app.main.databinding.FragmentImageCountMaskBinding
import app.common.base.helper.OcrResultFactory
import ocr.app.ui.widget.listener.TitleSubtitleDialog
import app.ocr.main.ui.fragment.MenuAdapter
import app.ocr.base.fragment.BaseBindingFragment
import app.common.core.hilt.generated.scancount.ImageCountMaskFragmentBase
import com.app.main.ui.util.ContextProvider
import com.app.main.ui.util.Md5
import com.app.widget.scroll.CustomSmoothScroller
import com.bumptech.glide.Glide
import com.common.kit.ext.view.isDisplayed
import core.common.android.view.ext.onClick
import com.common.kit.ext.view.visibility
import com.common.kit.ext.view.withIO
import com.bravotra.scancounter.ModelManager
import com.bravotra.scancounter.bean.ModelBean
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.ImageCountConfig
import com.solnoren.aiocr.model.bean.Menu
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.Preference
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.frame.base.BaseViewModel
import com.solnoren.frame.base.ToastType
import lib.recycler.snap.StartSnapHelper

/**
 * Implements ModelManager's listener directly, so list and download events arrive on this fragment
 * while it is registered.
 */
class ImageCountMaskFragment : ImageCountMaskFragmentBase<FragmentImageCountMaskBinding>(),
    ModelManager.OnModeManageListener {
    companion object {
        /**
         * Menu position used as the starting selectedIndex when no argument matches a menu entry.
         */
        const val defaultCode = 0
    }

    /**
     * Scoped to the activity, so the model state and modelData outlive this fragment's view.
     */
    private val viewModel by activityViewModels<ImageCountMaskViewModel>()
    /**
     * One dialog reused for every list request: shown when a request starts and dismissed on
     * failure or end.
     */
    private val modelListLoadingDialog: TitleSubtitleDialog by lazy {
        TitleSubtitleDialog(
            getString(R.string.data_model_list),
            getString(R.string.request_model_list)
        )
    }
    lateinit var quickToast: QuickToast

    /**
     * Callbacks that do nothing. onDestroyView installs them so ModelManager stops calling into
     * this fragment once its view is gone, and onResume puts the fragment back.
     */
    private val idleListener = object : ModelManager.OnModeManageListener {
        override fun onRequestModelListStart() {}
        override fun onRequestModelListFailure(code: Int) {}
        override fun onRequestModelListEnd() {}
        override fun onRequestModelDownloadStart(position: Int) {}
        override fun onRequestModelDownloading(position: Int) {}
        override fun onRequestModelDownloadFailure(position: Int, code: Int) {}
        override fun onRequestModelDownloadEnd(position: Int) {}
    }

    /**
     * Null until readArguments sets it. Later replaced by menu clicks, except the branches that
     * only open the model list screen.
     */
    private var ocrType: RCOcrType? = null
    /**
     * A new dialog is made for each download start and dismissed on download failure or end.
     */
    private var loadingDialog: TitleSubtitleDialog? = null

    /**
     * Menu position to highlight. readArguments sets it to the entry whose ocrType matches;
     * otherwise it stays 0.
     */
    private var selectedIndex: Int = defaultCode
    /**
     * Receives true while the first-use guide is visible and false once it is hidden or skipped.
     */
    var resultCallback: ((Boolean) -> Unit)? = null
    lateinit var toast: QuickToast
    private val menus = UIDataProvider.imageCountMenu
    fun menuResId(): Int = 0
    override fun getLayoutId(): Int = R.layout.fragment_image_count_mask
    override fun isToolbarEnabled(): Boolean = false

    /** The mask lies over the camera's preview: no status-bar spacer, no background hiding the preview. */
    override fun isStatusBarEnabled(): Boolean = false

    override fun initView(dataBinding: FragmentImageCountMaskBinding) {
        val rrExam = dataBinding.rrExam
        val ivDelete = dataBinding.ivDelete
        val activity = requireBetterActivity()
        // Each click hides the example and its close button first. Ordinal 121 clears the stored
        // model, 77 to 79 open the model list screen with paramOne 0, 1 or 2 and leave ocrType
        // unchanged, and any other type is selected through the view model, which may start a
        // download.
        val onMenuItemClick: (Menu, Int) -> Unit = { menu, position ->
            selectedIndex = position
            rrExam.visibility(false)
            ivDelete.visibility(false)
            // Branches follow the ordinal of the selected RCOcrType
            when (menu.ocrType.ordinal) {
                121 -> {
                    ocrType = menu.ocrType
                    // With no stored model, startImageCount rejects every type except ClickCount
                    // with the download-failed toast until another model is selected.
                    ImageCountConfig.modelBean = null
                    rrExam.visibility(false)
                    ivDelete.visibility(false)
                }
                77 -> ARouter.getInstance().build("/app/imageCountModels")
                    .withInt("paramOne", 0)
                    .navigation(requireBetterActivity())
                78 -> ARouter.getInstance().build("/app/imageCountModels")
                    .withInt("paramOne", 1)
                    .navigation(requireBetterActivity())
                79 -> ARouter.getInstance().build("/app/imageCountModels")
                    .withInt("paramOne", 2)
                    .navigation(requireBetterActivity())
                else -> {
                    ocrType = menu.ocrType
                    viewModel.selectModel(requireBetterActivity(), menu.ocrType)
                }
            }
        }
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.rvLayout.layoutManager = layoutManager
        val menuAdapter = MenuAdapter()
        // Replaces the adapter's contents with the menu entries and notifies positions 0 to size -
        // 1.
        menuAdapter.mData.clear()
        menuAdapter.mData.addAll(menus)
        menuAdapter.notifyItemRangeChanged(0, menuAdapter.mData.size)
        dataBinding.rvLayout.adapter = menuAdapter
        StartSnapHelper().attachToRecyclerView(dataBinding.rvLayout)
        // Restores the highlight for the argument's type when selectedIndex is inside the list.
        // For example, index 6 is highlighted and then scrolled to, because it is above 4.
        if ((if (selectedIndex < menuAdapter.mData.size) menuAdapter.mData[selectedIndex] else null) != null) {
            val oldPosition = menuAdapter.selectedPosition
            menuAdapter.selectedPosition = selectedIndex
            menuAdapter.notifyItemChanged(selectedIndex)
            menuAdapter.notifyItemChanged(oldPosition)
            // Indices 0 to 4 are highlighted without scrolling.
            if (selectedIndex > 4) {
                val linearSmoothScroller = CustomSmoothScroller(activity)
                linearSmoothScroller.targetPosition = selectedIndex
                layoutManager.startSmoothScroll(linearSmoothScroller)
            }
        }
        // Moves the highlight, repainting both the old and the new item, before running the
        // selection logic.
        menuAdapter.onItemClick = { menu, position ->
            val oldPosition = menuAdapter.selectedPosition
            menuAdapter.selectedPosition = position
            menuAdapter.notifyItemChanged(position)
            menuAdapter.notifyItemChanged(oldPosition)
            onMenuItemClick(menu, position)
        }

        // Counts the model's example picture. The example is made visible only by the modelData
        // observer, which stores ImageCountConfig.modelBean first.
        mDataBinding.ivExam.onClick {
            viewModel.getThumbLocalPath(ImageCountConfig.modelBean!!) {
                if (TextUtils.isEmpty(it)) {
                    quickToast.showToast(R.string.pls_use_pic_then_count)
                } else {
                    startImageCount(
                        arrayListOf(OcrResultFactory.createPathResult(it)),
                        requireBetterActivity(),
                        autoNext = true
                    )
                }
            }
        }

        // The saved close time is what isClosedToday checks when the next model arrives.
        mDataBinding.ivDelete.onClick {
            rrExam.visibility(false)
            mDataBinding.ivDelete.visibility(false)
            viewModel.saveCloseTime(ImageCountConfig.modelBean)
        }
        viewModel.modelManager.setOnModeManageListener(this)
        // First use shows the guide layout before loading models
        if (AppSettings.isFirstImageCount) {
            resultCallback?.invoke(true)
            mDataBinding.layoutFirst.visibility(true)
            mDataBinding.btnStart.onClick {
                resultCallback?.invoke(false)
                AppSettings.isFirstImageCount = false
                mDataBinding.layoutFirst.visibility(false)
                loadModels()
            }
        } else {
            resultCallback?.invoke(false)
            mDataBinding.layoutFirst.visibility(false)
            loadModels()
        }
        // ClickCount needs no data model, so no example is offered. loadModels also returns early
        // for this type.
        if (ocrType == RCOcrType.ClickCount) {
            mDataBinding.rrExam.visibility(false)
            mDataBinding.ivDelete.visibility(false)
        }
        // Every model that is posted becomes the stored model. The example is shown only for a
        // model that is already downloaded, has a thumbnail and has not been closed today, and the
        // image loads only when it is visible.
        observeLiveData(viewModel.modelData) {
            ImageCountConfig.modelBean = it
            if (!it.needDownloaded() && !TextUtils.isEmpty(it.thumbBig)) {
                // The example stays hidden for the rest of the day once closed
                val show = !viewModel.isClosedToday(it)
                mDataBinding.rrExam.visibility(show)
                mDataBinding.ivDelete.visibility(show)
                if (mDataBinding.rrExam.isDisplayed()) {
                    Glide.with(mDataBinding.ivExam).load(it.thumbBig)
                        .centerCrop().into(mDataBinding.ivExam)
                }
            }
        }
        // An empty path shows the same hint as an empty example path. Otherwise the single path
        // starts counting and moves on automatically.
        observeLiveData(viewModel.resultData) {
            if (TextUtils.isEmpty(it)) {
                quickToast.showToast(R.string.pls_use_pic_then_count)
            } else {
                startImageCount(
                    arrayListOf(OcrResultFactory.createPathResult(it)),
                    requireBetterActivity(),
                    autoNext = true
                )
            }
        }
    }

    /**
     * An empty list only shows a toast. ClickCount always goes to cropping. Every other type needs
     * a stored model that is already downloaded, or it shows the download-failed toast instead.
     */
    fun startImageCount(
        photoList: ArrayList<RCOcrResultBean>,
        context: Activity,
        needDownload: Boolean = false,
        autoNext: Boolean = false
    ) {
        if (photoList.size < 1) {
            toast.showToast(getString(R.string.atleast_one_photo))
        } else {
            when (ocrType) {
                RCOcrType.ClickCount -> {
                    // For ClickCount, autoNext is always passed as false, whatever the caller
                    // asked for.
                    RouterUtils.navigateToCropOne(
                        context,
                        photoList,
                        ocrType!!,
                        needDownload,
                        false
                    )
                }
                else -> {
                    if (ImageCountConfig.modelBean != null && !ImageCountConfig.modelBean!!.needDownloaded()) {
                        RouterUtils.navigateToCropOne(
                            context,
                            photoList,
                            ocrType!!,
                            needDownload,
                            autoNext
                        )
                    } else {
                        quickToast.showToast(R.string.data_model_download_failed)
                    }
                }
            }
        }
    }

    /**
     * With no model list yet, the list is requested and onRequestModelListEnd selects the model
     * once the list arrives. Otherwise the model is selected at once.
     */
    private fun loadModels() {
        if (ocrType==RCOcrType.ClickCount){
            return
        }
        if (viewModel.modelManager.modelList.isEmpty()) {
            viewModel.modelManager.requestModelList(requireBetterActivity())
        } else {
            viewModel.selectModel(requireBetterActivity(),ocrType!!)
        }
    }

    /**
     * A type that is not an image-count type falls back to ImageCount. If several menu entries
     * share the type, the last one wins, because forEachIndexed keeps overwriting.
     */
    override fun readArguments(args: Bundle) {
        ocrType = args.getSerializable("paramOne") as RCOcrType?
        if (!RCOcrType.isImageCount(ocrType!!)) {
            ocrType = RCOcrType.ImageCount
        }
        menus.forEachIndexed { index, menu ->
            if (menu.ocrType == ocrType) {
                selectedIndex = index
            }
        }

    }

    /**
     * Shared between fragment and activity. It looks up models in ModelManager's list and reports
     * the ready one through modelData.
     */
    class ImageCountMaskViewModel : BaseViewModel() {
        val modelManager = ModelManager
        /**
         * Posted by selectModel and by the fragment's onRequestModelDownloadEnd. Observers see it
         * read-only as modelData.
         */
        val selectedModelLiveData: MutableLiveData<ModelBean> = MutableLiveData<ModelBean>()
        val modelData: LiveData<ModelBean> = selectedModelLiveData
        val resultLiveData: MutableLiveData<String> = MutableLiveData<String>()
        val resultData: LiveData<String> = resultLiveData

        fun selectModel(context: Context, ocrType: RCOcrType) {
            // Server model name used for some counting types
            val modelName = when (ocrType.ordinal) {
                49 -> "\u6570\u94a2\u7b4b"
                126 -> "\u901a\u7528\u7a7a\u5fc3"
                119 -> "\u901a\u7528\u5706\u5f62"
                120 -> "\u901a\u7528\u65b9\u5f62"
                else -> {
                    ocrType.des
                }
            }
            // A model matches when its name is contained in modelName. For example, a model named
            // "A" matches the modelName "A B". Only the first match is used.
            val models = modelManager.modelList.filter { modelName.contains(it.name) }
            val modelBean =if (models.isNotEmpty()) models[0] else null
            // With no match, the previously stored model is downloaded or re-posted. If nothing is
            // stored, nothing happens.
            if (modelBean == null){
                if (ImageCountConfig.modelBean!=null){
                    if (ImageCountConfig.modelBean!!.needDownloaded()){
                            val indexOf =
                                modelManager.modelList.indexOf(ImageCountConfig.modelBean)
                            modelManager.requestDownloadModel(
                                context,
                                indexOf
                            )
                    }else{
                        selectedModelLiveData.postValue(ImageCountConfig.modelBean)
                    }
                }
                return
            }
            val indexOf =
                modelManager.modelList.indexOf(modelBean)
            // Stored before downloading, so startImageCount sees the model but rejects it while
            // needDownloaded() is still true.
            ImageCountConfig.modelBean = modelBean
            if (modelBean.needDownloaded()){
                    modelManager.requestDownloadModel(
                        context,
                        indexOf
                    )
            }else{
                        // postValue hands the model to the main thread, where the modelData
                        // observer in initView runs.
                        selectedModelLiveData.postValue(modelBean)
            }


        }

        /**
         * The local path is cached in a Preference keyed by Md5 of thumbBig, with "" as the
         * default. On a miss, the image is fetched and saved, and the path is stored. The callback
         * gets "" when saving returns null.
         */
        fun getThumbLocalPath(modelBean: ModelBean, callback: (String) -> Unit) {
            launch {
                call(false, ToastType.NONE) {
                    var thumbPath by Preference(Md5(modelBean.thumbBig), "")
                    if (TextUtils.isEmpty(thumbPath)) {
                        withIO {
                            // submit().get() blocks until the bitmap is ready, which is why it
                            // runs inside withIO.
                            val bitmap = Glide.with(ContextProvider.get())
                                .asBitmap()
                                .load(modelBean.thumbBig)
                                .submit()
                                .get()
                            FileUtils.saveBitmap(bitmap)?.let {
                                thumbPath = it
                            }
                        }
                    }
                    callback(thumbPath)
                }
            }
        }

        /**
         * A null model is ignored. Otherwise the current time in milliseconds is stored under Md5
         * of the model name.
         */
        fun saveCloseTime(modelBean: ModelBean?) {
            modelBean?.let {
                var time by Preference(Md5(it.name), 0L)
                time = System.currentTimeMillis()
            }
        }

        /**
         * Reads the time that saveCloseTime stored for the same name, with 0 as the default when
         * none is stored, and compares its day with now.
         */
        fun isClosedToday(modelBean: ModelBean): Boolean {
            val time by Preference(Md5(modelBean.name), 0L)
            return LocalHelper.isSameDay(time, System.currentTimeMillis())
        }
    }

    override fun onRequestModelListStart() {
        modelListLoadingDialog.show(requireBetterActivity())
    }

    override fun onRequestModelListFailure(code: Int) {

        modelListLoadingDialog.dismiss()
        quickToast.showToast(R.string.interaction_fail)
    }

    /**
     * Once the list arrives, the model for the current ocrType is selected, which may start a
     * download.
     */
    override fun onRequestModelListEnd() {
        modelListLoadingDialog.dismiss()
        viewModel.selectModel(requireBetterActivity(),ocrType!!)
    }

    /**
     * The dialog's title is the name of the model at this list position.
     */
    override fun onRequestModelDownloadStart(position: Int) {
        val mode = ModelManager.getModelBeanByIdx(position)
        loadingDialog = TitleSubtitleDialog(
            mode.name,
            getString(R.string.download_model)
        )
        loadingDialog?.show(requireBetterActivity())
    }

    /**
     * Download progress is only logged.
     */
    override fun onRequestModelDownloading(position: Int) {
        Log.i("TAG", "onRequestModelDownloading: $position")
    }

    override fun onRequestModelDownloadFailure(position: Int, code: Int) {
        loadingDialog?.dismiss()
        quickToast.showToast(getString(R.string.data_model_download_failed))
    }

    /**
     * Rechecks the model at this position: if it is now downloaded it is posted as the selected
     * model, otherwise the failure toast is shown. The dialog is dismissed in both cases.
     */
    override fun onRequestModelDownloadEnd(position: Int) {
        Log.i("TAG", "onRequestModelDownloadEnd: $position")
        if (!viewModel.modelManager.getModelBeanByIdx(position).needDownloaded()) {
            val modelBeanByIdx = viewModel.modelManager.getModelBeanByIdx(position)

            if (modelBeanByIdx != null) {
                viewModel.selectedModelLiveData.postValue(modelBeanByIdx)
            }
        }else{
            quickToast.showToast(this@ImageCountMaskFragment.getString(R.string.data_model_download_failed) )
        }
        loadingDialog?.dismiss()


    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment again as ModelManager's listener, replacing whatever listener
        // was set before, such as idleListener after onDestroyView.
        viewModel.modelManager.setOnModeManageListener(this)
    }

    override fun onDestroyView() {
        // Swapped in before the view is torn down, so later ModelManager events do not reach this
        // fragment's dialogs or bindings.
        viewModel.modelManager.setOnModeManageListener(idleListener)
        super.onDestroyView()
    }
}
