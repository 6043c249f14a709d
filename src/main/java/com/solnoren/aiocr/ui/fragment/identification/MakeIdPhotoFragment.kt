/*
 * Shows the photo whose path arrives in the arguments and asks the view model to produce one image
 * per background colour of the chosen spec. The view model calls the spec API and then the local
 * repository, and posts a map of those images looked up by colour key. The fragment shows the
 * image for the first colour, swaps it when a colour row is tapped, and on confirm opens the
 * preview with the selected colour's image. The adapter's selectedPosition is the state that the
 * tap handler and the confirm button share. idPhotoConfig must be assigned before initView runs or
 * the progress dialog is first shown.
 */
package com.solnoren.aiocr.ui.fragment.identification

import app.ocr.base.adapter.BaseBindingAdapter
import app.ocr.data.source.remote.FileSizeRepository
import app.ocr.data.source.remote.SpecApi
import app.ocr.data.source.local.AppSettings
import app.main.ui.databinding.BaseDetailPageBinding
import app.main.ui.databinding.IconLabelBinding
import app.ocr.main.ui.fragment.identification.MakeIdPhotoHiltFragment
import app.core.ocr.ui.viewmodel.AppContextHolder
import ocr.app.ui.widget.listener.TipDialog
import common.adapter.base.GenericItemAdapter

import android.util.Log
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.IDPhotoConfig
import com.solnoren.aiocr.model.bean.SpecInfo
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.Tracker
import com.solnoren.frame.base.BaseViewModel
import com.solnoren.frame.base.ToastType

@Route(path = "/app/makeIdPhoto")
class MakeIdPhotoFragment : MakeIdPhotoHiltFragment<ViewDataBinding>() {


    /**
     * Shows the spec's colour keys in a six-column grid and tracks which row is selected. The icon
     * and label are picked by key; an unknown key falls back to the last branch of each when, and
     * "gray_gradual" gets its own label but the fallback icon.
     */
    class ColorAdapter : BaseBindingAdapter(R.layout.item_filter) {

        override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, count: Int) {
            val itemBinding = dataBinding as IconLabelBinding
            val item = data as String
            val iconRes = when (item) {
                "blue_gradual" -> R.drawable.bg_content_scan_color_41
                "red" -> R.drawable.bg_content_scan_color_19
                "blue" -> R.drawable.bg_content_scan_color_17
                "white" -> R.drawable.bg_content_scan_color_20
                "red_gradual" -> R.drawable.bg_content_scan_color_39
                else -> R.drawable.bg_content_scan_color_18
            }
            itemBinding.labelView.text = when (item) {
                "blue_gradual" -> "蓝色渐变"
                "gray_gradual" -> "灰色渐变"
                "red" -> "红"
                "blue" -> "蓝"
                "red_gradual" -> "红色渐变"
                else -> "白"
            }
            itemBinding.iconView.setImageResource(iconRes)
            // A full bind sets the selected state from selectedPosition, so rebound rows keep the
            // highlight.
            itemBinding.iconView.isSelected = selectedPosition == position
        }

        /**
         * Starts at 0, so the first colour is highlighted, matching the observer in initView,
         * which first shows colors[0].
         */
        var selectedPosition: Int = 0
        /**
         * Written by the fragment's tap handler; nothing in this adapter reads it.
         */
        var previousPosition: Int = 0

        /** The colour keys shown, in order (the items of this source). */
        val colorKeys: List<String>
            get() = dataList.map { it as String }

        private var onColorSelected: ((key: String, select: Int, previous: Int) -> Unit)? = null

        /** Shows [colors] (colour keys) as the rows. */
        fun setColors(colors: List<String>) = setData(colors)

        /** A tap on a row reports its key, its position and the position selected before. */
        fun setOnColorSelected(block: (key: String, select: Int, previous: Int) -> Unit) {
            onColorSelected = block
        }

        override fun onItemClick(data: Any, position: Int, viewType: Int) {
            // The third argument is the selection before the tap; the handler, not this method,
            // moves selectedPosition.
            onColorSelected?.invoke(data as String, position, selectedPosition)
        }

        /**
         * The handler calls notifyItemChanged with a "select" payload, and this lighter bind then
         * refreshes only the highlight.
         */
        override fun bindItemPayload(
            dataBinding: ViewDataBinding,
            data: Any,
            position: Int,
            count: Int,
            payloads: List<Any>
        ) {
            val itemBinding = dataBinding as IconLabelBinding
            data as String
            itemBinding.iconView.isSelected = selectedPosition == position
        }

        /**
         * Matches the six spans given to the GridLayoutManager in initView.
         */
        override fun getSpanCount(): Int {
            return 6
        }
    }

    /**
     * lateinit, so reading it in initView or in the lazy dialog before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var idPhotoConfig: IDPhotoConfig
    private val imagePath: String? by lazy { arguments?.getString("paramOne") }
    val colorAdapter by lazy { ColorAdapter() }
    /**
     * activityViewModels scopes the view model to the host activity, so other fragments of that
     * activity get the same instance.
     */
    val viewModel by activityViewModels<MakeIdPhotoViewModel>()


    override fun initView(dataBinding: ViewDataBinding) {
        dataBinding as BaseDetailPageBinding
        Tracker.trackPageView(
            screenName = "证件照拍照结果页面"
        )
        val imagePath = imagePath
        // Without a path nothing is bound, no listener is set and no request is made.
        if (imagePath == null) {
            return
        }
        val specInfo = idPhotoConfig.specInfo!!
        dataBinding.lifecycleOwner = this
        dataBinding.setClickListener(this)
        dataBinding.title = specInfo.name
        Glide.with(dataBinding.photoView).asBitmap().load(imagePath)
            .into(dataBinding.photoView)


        dataBinding.colorList.layoutManager = GridLayoutManager(hostActivity(), 6)
        dataBinding.colorList.adapter = GenericItemAdapter(colorAdapter)
        colorAdapter.setColors(idPhotoConfig.specInfo!!.colors)
        colorAdapter.setOnColorSelected { key, select, previous ->
            // Move the selection and refresh both the old and the new item
            val prev = colorAdapter.selectedPosition
            // Tapping the row that is already selected skips both refreshes. For example, going
            // from row 0 to row 2 refreshes row 0 (unhighlight) and then row 2 (highlight).
            if (prev != select) {
                colorAdapter.previousPosition = prev
                colorAdapter.selectedPosition = select
                colorAdapter.notifyItemChanged(
                    prev,
                    "select"
                )
                colorAdapter.notifyItemChanged(
                    colorAdapter.selectedPosition,
                    "select"
                )
            }
            // Before the masks arrive a tap only moves the highlight; after that it loads the
            // image stored under the tapped key.
            val mask = viewModel.masks.value
            if (!mask.isNullOrEmpty()) {
                Glide.with(dataBinding.photoView).load(viewModel.masks.value!![key])
                    .into(dataBinding.photoView)
            }
        }


        dataBinding.nameView.text = specInfo.name
        dataBinding.sizeMmView.text = getString(R.string.spec_mm, specInfo.width_mm, specInfo.height_mm)
        dataBinding.sizePxView.text = getString(R.string.spec_px, specInfo.width, specInfo.height)



        // Each new masks value loads the image for the first colour key, the one selectedPosition
        // starts on.
        observeLiveData(viewModel.masks) {
            val mask = it[specInfo.colors[0]]

            Glide.with(dataBinding.photoView).load(mask)
                .into(dataBinding.photoView)

        }
        bindViewModel(viewModel)

        // Starts the request only after the observer is registered, so the posted result reaches
        // the observer above.
        viewModel.getMask(
            imagePath,
            specInfo
        )
    }

    /**
     * Built on first use, so the spec name is read when the progress is first shown and not when
     * the fragment is created.
     */
    private val loading by lazy {
        TipDialog(
            getString(
                R.string.making_id_photo,
                idPhotoConfig.specInfo!!.name
            )
        )
    }

    override fun showProgress2() {
        loading.show(
            hostActivity()
        )
    }

    override fun dismissProgress2() {
        loading.dismiss()
    }


    override fun onBackPressed(): Boolean {
        val activity = hostActivity()
        // Opens the main route rather than popping the back stack, and returns true to mark the
        // press as handled.
        ARouter.getInstance().build("/app/main").navigation(activity)
        return true
    }

    override fun getLayoutId() = R.layout.fragment_make_id_photo
    override fun onViewClick(view: View) {
        val binding = binding as BaseDetailPageBinding
        when (view) {
            binding.toolbar.backButton -> {
                // 返回
                onBackPressed()
            }
            binding.confirmButton -> {
                // Uses the highlighted row's key. If the masks have not been posted yet, or have
                // no entry for that key, the tap does nothing.
                val key = colorAdapter.colorKeys[colorAdapter.selectedPosition]
                val outputPath = viewModel.masks.value?.get(key) ?: return
                val activity = hostActivity()
                ARouter.getInstance().build("/app/idPhotoPreview")
                    .withString("paramOne", outputPath)
                    .navigation(activity)
            }
        }
    }

    class MakeIdPhotoViewModel(
        private val idPhotoRepo:  SpecApi,
        private val localRepo:  FileSizeRepository
    ) : BaseViewModel() {
        /**
         * A LinkedHashMap keeps its entries in insertion order.
         */
        private val mutableMasks = MutableLiveData<LinkedHashMap<String, String>>()
        val masks: LiveData<LinkedHashMap<String, String>> = mutableMasks

        fun getMask(path: String, specInfo: SpecInfo) {
            Log.d("MakeIdPhotoViewModel", "getMask() called with: path = $path, specInfo = $specInfo")
            launch {
                request(true, ToastType.NONE) {
                    // Uploads when the spec name equals the upload_photo string or spec is 0;
                    // otherwise it builds from the spec number. For example, spec 0 uploads with
                    // mode 1, a spec of 5 named like upload_photo uploads with mode 2, and any
                    // other spec of 5 calls buildSpecUrl with "5".
                    val outputPath = if (specInfo.name == AppContextHolder.appContext.getString(R.string.upload_photo) || specInfo.spec == 0) {
                        idPhotoRepo.uploadSpecImage(
                            AppSettings.userPref.username,
                            AppSettings.userPref.usertoken,
                            path,
                            specInfo.width,
                            specInfo.height,
                            if (specInfo.spec == 0) 1 else 2
                        )
                    } else {
                        idPhotoRepo.buildSpecUrl(
                            AppSettings.userPref.username,
                            AppSettings.userPref.usertoken,
                            path,
                            specInfo.spec.toString(),
                            specInfo.width,
                            specInfo.height
                        )
                    }

                    // A result that isFileUtils.isNonEmptyPath rejects raises OcrException(20020),
                    // so no masks are computed or posted for it.
                    if (!FileUtils.isNonEmptyPath(outputPath)) {
                        throw OcrException(20020)
                    }
                    // postValue can be called from any thread and delivers the map to observers on
                    // the main thread.
                    mutableMasks.postValue(
                        localRepo.computeMasks(outputPath, specInfo)
                    )
                }.onFailure {
                    // Every failure in the request block gives the same generic operation_failure
                    // toast.
                    AppContextHolder.showToast(AppContextHolder.appContext.getString(R.string.operation_failure))
                }
            }
        }
    }

    companion object
}
