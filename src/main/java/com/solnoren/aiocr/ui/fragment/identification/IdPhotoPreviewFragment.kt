/*
 * Shows a captured ID photo taken from a path in the fragment arguments, asks an activity-scoped
 * view model to make a processed version, and reveals that result once it arrives. The fragment
 * loads the original with Glide, observes resultPath, then starts the request. Saving is gated:
 * non-VIP users without free uses go to a payment route, while others spend a free use if they
 * have one and save the original, plus the result when present, to the gallery. The view model
 * runs both jobs in coroutines under a loading indicator.
 */
package com.solnoren.aiocr.ui.fragment.identification

import app.common.base.helper.CommonStrings
import app.ocr.data.source.remote.SpecApi
import app.main.ui.databinding.TitleCardBinding
import app.ocr.main.ui.fragment.identification.IdPhotoPreviewHiltFragment
import com.bumptech.glide.Glide

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.IDPhotoConfig
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.utils.ImageUtil
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker
import com.solnoren.frame.base.BaseViewModel

import android.text.TextUtils
import android.view.View

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/app/idPhotoPreview")
class IdPhotoPreviewFragment : IdPhotoPreviewHiltFragment<ViewDataBinding>() {

    /**
     * Falls back to an empty string when the argument is absent, so Glide and the processing
     * request get "" rather than null.
     */
    private val imagePath: String by lazy { arguments?.getString("paramOne").orEmpty() }

    /**
     * Scoped to the host activity, so the result outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    private val viewModel: IdPhotoPreviewViewModel by activityViewModels()
    @Inject
    lateinit var idPhotoConfig: IDPhotoConfig
    @Inject
    lateinit var quickToast: QuickToast
    @Inject
    lateinit var liveUser: RCLiveUser

    override fun getLayoutId(): Int {
        return R.layout.fragment_idphoto_preview
    }

    override fun initView(dataBinding: ViewDataBinding) {
        Tracker.trackView(title = "证件照拍照预览页面")

        (dataBinding as TitleCardBinding).apply {
            // Throws if no spec has been chosen in the injected config.
            with(idPhotoConfig.specInfo!!) {
                setViewClick(this@IdPhotoPreviewFragment)
                setTitle(name)
            }

            Glide.with(cardView)
                .load(imagePath)
                .into(cardView)

            observeViewModel(viewModel)
            // Each non-null result shows the share icon and work-order card, then draws the
            // processed image into shareIcon.
            observeLiveData(viewModel.resultPath) {
                with(binding as TitleCardBinding) {
                    shareIcon.isVisible = true
                    cardWorkOrder.isVisible = true
                }
                Glide.with(shareIcon)
                    .asBitmap()
                    .load(it)
                    .into(shareIcon)
            }

            // Every initView call starts a new request, so recreating the view repeats the
            // processing.
            viewModel.makePrintIdPhoto(imagePath)
        }
    }

    override fun onViewClick(view: View) {
        // Compares against the bound views by identity; clicks on any other view do nothing.
        when (view) {
            (binding as TitleCardBinding).clickHolder.titleView -> hostActivity().finish()
            (binding as TitleCardBinding).cardIcon -> {
                val activity = hostActivity()
                ARouter.getInstance().build("/app/main").navigation(activity)
            }
            (binding as TitleCardBinding).cardName -> {
                // Non-VIP users without free uses left are sent to the upgrade page
                if (!liveUser.value.isVip && !Config.hasFreeTimes(RCOcrType.IdPhone)) {
                    val activity = hostActivity()
                    val entrance = idPhotoConfig.specInfo!!.name
                    CommonStrings.entrance = entrance
                    CommonStrings.subEntrance = ""
                    val title = "页面收银台"
                    // entrance was just set from the spec name, so tracking is skipped only when
                    // that name is empty.
                    if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                        Tracker.trackEntrance(title, CommonStrings.entrance, CommonStrings.trackSource)
                    }
                    ARouter.getInstance().build("/app/vip_b")
                        .withBoolean("showUpgrade", false)
                        .withBoolean("isWend", false)
                        .withBoolean("showDialog", true)
                        .navigation(activity)
                } else {
                    // This branch runs for VIP users or users with free uses left, so only a
                    // non-VIP user with free uses spends one here.
                    if (Config.hasFreeTimes(RCOcrType.IdPhone) && !liveUser.value.isVip) {
                        Config.decrementFreeTimes(RCOcrType.IdPhone)
                    }
                    // Before a result arrives, only the original is saved; afterwards, both images
                    // are saved in one call.
                    if (viewModel.resultPath.value.isNullOrEmpty()) {
                        viewModel.save2Album(arrayOf(imagePath)) {
                            quickToast.show(R.string.app_save_success)
                        }
                    } else {
                        viewModel.resultPath.value?.let {
                            viewModel.save2Album(arrayOf(imagePath, it)) {
                                quickToast.show(R.string.app_save_success)
                            }
                        }
                    }
                }
            }
        }
    }

    @HiltViewModel
    class IdPhotoPreviewViewModel @Inject constructor(private val idPhotoRepo: SpecApi) : BaseViewModel() {

        /**
         * Read-only view of the result; only the view model posts to it.
         */
        val resultPath: LiveData<String> get() = mutableResultPath
        private val mutableResultPath = MutableLiveData<String>()

        fun makePrintIdPhoto(path: String) {
            launch {
                withLoading(true) {
                    // A null result posts nothing, so the share icon stays hidden.
                    idPhotoRepo.readSpec(path)?.let { mutableResultPath.postValue(it) }
                }
            }
        }

        fun save2Album(paths: Array<String>, block: () -> Unit) {
            launch {
                withLoading(true) {
                    ImageUtil.save2Gallery(*paths)
                    // Runs only after save2Gallery returns, while the loading state is still
                    // active.
                    block()
                }
            }
        }
    }
}
