/*
 * Drives a single-image conversion screen whose panels and submit rules depend on the integer
 * imageConvertType in the ImageConvertTypeInfo argument. The image path arrives through the
 * "paramTwo" argument or the album picker, is shown by setData, and is sent to the activity-scoped
 * SingleImageConvertViewModel when the title view is clicked. Depending on the type, the request
 * carries a target file size, a target width and height, or an output format. setData records the
 * image's kilobytes or pixel size, and those values then bound the inputs and are compared on
 * submit. The resize panel's watchers and radio listener receive the fragment itself, and the two
 * enabled flags are lowered around programmatic text and check changes.
 */
package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.FormBinding2
import app.ocr.main.ui.fragment.HiltSingleImageFragmentBase
import app.ocr.main.ui.fragment.RatioSyncWatcherA
import app.ocr.main.ui.fragment.RatioSyncWatcherB
import app.ocr.main.ui.fragment.ScaleRadioListener
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import app.common.base.helper.CommonStrings
import app.common.base.helper.NumberRangeInputFilter
import core.common.android.view.ext.setVisible

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.ImageConvertTypeInfo
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.ImageTypeDialog
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker
import com.solnoren.album.AlbumHelper

import java.io.File

/**
 * Registers the fragment with ARouter under this path so it can be built by route rather than by
 * class.
 */
@Route(path = "/app/singleImageConvert")
class SingleImageConvertFragment : HiltSingleImageFragmentBase<FormBinding2>() {
    companion object {
        /**
         * Zero doubles as the "no matching radio" marker, because a map miss falls back to it and
         * clears the group.
         */
        const val DEFAULT_INDEX = 0
    }

    // Checks the scale radio button that belongs to the given width without firing the check listener.
    fun setCheckedNoChecking(
        mType: SingleImageConvertFragment,
        clearCheck: Int
    ) {
        mType.isCheckListenerEnabled = false
        // Looks up the radio id for a given width. For example, with an original width of 1000 the
        // map holds 750, 500 and 250, so 500 checks rb_half and 600 clears the group. The flag is
        // lowered before the change and raised again after it.
        val scale = mType.mScaleWidthAndScaleKey[clearCheck] ?: DEFAULT_INDEX
        if (scale == DEFAULT_INDEX) {
            mType.mDataBinding.mTypeGroup.clearCheck()
        } else {
            mType.mDataBinding.mTypeGroup.check(scale)
        }
        mType.isCheckListenerEnabled = true
    }

    /**
     * Must be assigned before any click reaches it, or a lateinit access throws.
     */
    lateinit var quickToast: QuickToast
    override fun getLayoutId(): Int {
        return R.layout.activity_image_size_convert
    }

    private var imagePath: String? = null
    private var outputFormat = "PNG"
    private var imageSizeKb = 0
    /**
     * Read lazily on first use. Every later !! on it relies on initView having returned early when
     * it is null.
     */
    private val imageConvertTypeInfo by lazy { arguments?.getParcelable<ImageConvertTypeInfo>("paramOne") }
    override fun initView(dataBinding: FormBinding2) {
        // Without type info the screen cannot be configured, so the host activity is closed before
        // anything else runs.
        if (imageConvertTypeInfo == null) {
            baseActivity.finish()
            return
        }
        Tracker.trackPage(
            pageName = getString(R.string.track_page_image_convert_detail, getString(imageConvertTypeInfo!!.titleRes))
        )
        // imagePath may already hold the "paramTwo" argument read in readArguments, in which case
        // the preview is filled at once.
        imagePath?.let {
            setData(it)
        }
        dataBinding.setTitle(getString(imageConvertTypeInfo!!.titleRes))
        dataBinding.mTitleView.setText(imageConvertTypeInfo!!.startTextRes)
        // Type 2 compresses by file size, type 9 takes RAW input, all others show the resize panel.
        when (imageConvertTypeInfo!!.imageConvertType) {
            2 -> {
                dataBinding.rlCompress.setVisible(true)
            }

            9 -> {
                dataBinding.rlFormat.setVisible(true)
            }

            else -> {
                dataBinding.rlResize.setVisible(true)
                dataBinding.etWidth.addTextChangedListener(RatioSyncWatcherB(this, dataBinding))
                dataBinding.etHeight.addTextChangedListener(RatioSyncWatcherA(this, dataBinding))
                dataBinding.mTypeGroup.setOnCheckedChangeListener(ScaleRadioListener(this))
            }
        }
        dataBinding.setClickListener(this)
        observeViewModel(viewModel)
        // Only a result of exactly 100 navigates. The same type info is forwarded to the result
        // route, and this activity is then finished.
        observeLiveData(viewModel.convertResult){
            if(it == 100){
                ARouter.getInstance().build("/app/imageConvertResult")
                    .withParcelable("paramOne", imageConvertTypeInfo!!)
                    .navigation(baseActivity)
                baseActivity.finish()
            }
        }
    }


    /**
     * Switches the pick placeholder for the preview and delete icon, then records the size data
     * that the chosen type's inputs need.
     */
    private fun setData(path: String) {
        mDataBinding.ivAdd.setVisible(false)
        mDataBinding.ivImage.setVisible(true)
        mDataBinding.ivDelete.setVisible(true)
        mDataBinding.tvSize.setVisible(true)
        Glide.with(mDataBinding.ivImage)
            .asBitmap()
            .load(path)
            .placeholder(R.drawable.svg_placeholder)
            .centerCrop()
            .into(mDataBinding.ivImage)
        when(imageConvertTypeInfo!!.imageConvertType){
            2 -> {
                val file = File(path)
                // Sizes are whole kilobytes, truncated. A 2,500,000-byte file gives 2441, and an
                // empty path or missing file gives 0.
                imageSizeKb = ((if (!TextUtils.isEmpty(path) && file.exists()) File(path).length() else 0L) / 1024).toInt()
                mDataBinding.tvSize.text = getString(R.string.case_file_size_label, imageSizeKb)
                // Limits the target to between 1 and the current size. The field is prefilled with
                // 80 percent of it, so 2441 gives 1952.
                mDataBinding.mPhoneEdit.filters = arrayOf(NumberRangeInputFilter(1, imageSizeKb))
                mDataBinding.mPhoneEdit.setText((0.8f * imageSizeKb).toInt().toString())
            }
            4 -> {
                // The width and height come back through a callback and are stored on the view
                // model, where the type 4 submit compares them.
                viewModel.getImageSize(path){
                    w, h ->
                    viewModel.width = w
                    viewModel.height = h
                    mDataBinding.tvSize.text = getString(R.string.image_item_size_label, w, h)
                    // Truncated scaled widths can coincide, in which case a later put replaces an
                    // earlier one. For example, w=2 leaves 1 mapped to rb_half and 0 to rb_quater.
                    mScaleWidthAndScaleKey.clear()
                    mScaleWidthAndScaleKey.put((w*0.75f).toInt(), R.id.rb_three_quater)
                    mScaleWidthAndScaleKey.put((w*0.5f).toInt(), R.id.rb_half)
                    mScaleWidthAndScaleKey.put((w*0.25f).toInt(), R.id.rb_quater)
                    // Lowered while the original size is written into both fields, then raised
                    // again, so these setText calls happen with the flag off.
                    isTextWatcherEnabled = false
                    mDataBinding.etWidth.setText(w.toString())
                    mDataBinding.etHeight.setText(h.toString())
                    isTextWatcherEnabled = true
                    // Entered dimensions are bounded from 1 up to the original width and height.
                    mDataBinding.etWidth.filters = arrayOf(NumberRangeInputFilter(1, w))
                    mDataBinding.etHeight.filters = arrayOf(NumberRangeInputFilter(1, h))
                }
            }
            9 -> {
                mDataBinding.tvSize.setVisible(false)
            }
        }
    }

    /**
     * Exposed as plain JVM fields rather than property accessors.
     */
    @JvmField var isTextWatcherEnabled = true
    @JvmField var isCheckListenerEnabled = true
    var isSizeDirty = false
    /**
     * Maps a truncated scaled width to the id of its scale radio button. It is rebuilt on each
     * type 4 setData.
     */
    private val mScaleWidthAndScaleKey by lazy { hashMapOf<Int, Int>() }
    /**
     * Scoped to the host activity, so the instance is shared with other fragments of that activity
     * and outlives this fragment's view.
     */
    val viewModel by activityViewModels<SingleImageConvertViewModel>()
    override fun onViewClick(view: View) {
        if (view === mDataBinding.mSubmitButton) {
            var filter: String? = null
            // Type 8 passes "HEIC" and type 9 passes "RAW" as the single filter. Type 6
            // additionally passes the JPG/JPEG array.
            when (imageConvertTypeInfo!!.imageConvertType) {
                8 -> {
                    filter = "HEIC"
                }

                9 -> {
                    filter = "RAW"
                }
            }
            var filters: Array<String>? = null
            if (imageConvertTypeInfo?.imageConvertType == 6) {
                filters = arrayOf("JPG", "JPEG")
            }
            // The dialog starts from the button's current text. The chosen format becomes both the
            // button label and outputFormat, which the default-case submit sends in lower case.
            ImageTypeDialog(mDataBinding.mSubmitButton.text.toString(), filter, filters) {
                mDataBinding.mSubmitButton.text = it
                outputFormat = it
            }
                .show(baseActivity)
        } else if(view === mDataBinding.mSignatureView.backButton){
            baseActivity.finish()
        } else if (view === mDataBinding.ivDelete) {
            // Clearing imagePath makes the next submit show the input tip, and the picker then
            // opens with no preselected path.
            mDataBinding.ivImage.visibility = View.INVISIBLE
            mDataBinding.tvSize.visibility = View.INVISIBLE
            mDataBinding.ivAdd.setVisible(true)
            mDataBinding.ivDelete.setVisible(false)
            imagePath = null
        } else if (view === mDataBinding.mTitleView) {
            val title = AppContextHolder.context.getString(imageConvertTypeInfo!!.titleRes)
            // Conversion proceeds when the user is VIP or cloud uses remain for this title.
            // Otherwise the VIP route opens with the upgrade flag off and the dialog flag on.
            if (!AppSettings.userPref.isVip
                && !Config.hasCloudTimes(title)
            ) {
                // No free uses left: open the VIP page with this conversion as entrance.
                val activity = baseActivity
                // Sets the shared entrance strings before the event is tracked and the route
                // opens.
                CommonStrings.entrance = AppContextHolder.context.getString(imageConvertTypeInfo!!.titleRes)
                CommonStrings.subEntrance = ""
                if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                    Tracker.trackEvent("\u9875\u9762\u6536\u94f6\u53f0", CommonStrings.entrance, CommonStrings.source)
                }
                ARouter.getInstance().build("/app/vip_b")
                    .withBoolean("showUpgrade", false)
                    .withBoolean("isWend", false)
                    .withBoolean("showDialog", true)
                    .navigation(activity)
            } else {
                Config.decrementCloudFreeTimes(title)
                if (null == imagePath) {
                    quickToast.show(imageConvertTypeInfo!!.inputTipRes)
                } else {
                    when (imageConvertTypeInfo!!.imageConvertType) {
                        2 -> {
                            val sizeNew = mDataBinding.mPhoneEdit.text.toString()
                            if (TextUtils.isEmpty(sizeNew)) {
                                quickToast.show(R.string.pdf_compress_hint)
                                return
                            }
                            // The target is given in kilobytes and sent as bytes, so 1952 becomes
                            // 1,998,848. A value equal to the current size is rejected first.
                            val it = sizeNew.toInt()
                            if (it == imageSizeKb) {
                                quickToast.show(R.string.pdf_size_do_not_change)
                                return
                            }
                            viewModel.startConvert(
                                imagePath!!,
                                it * 1024L,
                                imageType = imageConvertTypeInfo!!.imageConvertType
                            )
                        }

                        4 -> {
                            val w = mDataBinding.etWidth.text.toString().trim()
                            val h = mDataBinding.etHeight.text.toString().trim()
                            if (TextUtils.isEmpty(w) || TextUtils.isEmpty(h)) {
                                quickToast.show(R.string.case_info_input_tip)
                                return
                            }
                            // The entered values are compared with the original size stored by
                            // setData before any request is made.
                            val wI = w.toInt()
                            val hI = h.toInt()
                            if (wI == viewModel.width || hI == viewModel.height) {
                                quickToast.show(R.string.image_size_not_change)
                                return
                            }
                            viewModel.startConvert(
                                imagePath!!,
                                targetWidth = wI,
                                targetHeight = hI,
                                imageType = imageConvertTypeInfo!!.imageConvertType
                            )
                        }

                        else -> {
                            // Every type other than 2 and 4 converts by format alone. The default
                            // "PNG" is sent as "png".
                            viewModel.startConvert(
                                imagePath!!,
                                outputFormat = outputFormat.lowercase(),
                                imageType = imageConvertTypeInfo!!.imageConvertType
                            )
                        }
                    }
                }
            }
        } else if (mDataBinding.ivAdd === view) {
            // Any current path is passed to the picker as the preselected entry.
            val list = arrayListOf<String>()
            imagePath?.let {
                list.add(it)
            }
            // Type 9 opens the RAW multi-select picker, and other types open the single picker
            // with a limit of 1. Both callbacks close the album, keep the first photo and redraw
            // the preview.
            if(imageConvertTypeInfo!!.imageConvertType == 9){
                RouterUtils.toRawPhotoSelectMulti(
                    baseActivity, list
                ) { activity: Activity, photos: MutableList<String> ->
                    AlbumHelper.finishAlbum(activity)
                    imagePath = photos[0]
                    setData(imagePath!!)
                }
            } else{
                RouterUtils.toRawPhotoSelect(
                    baseActivity, list, 1
                ) { activity: Activity, photos: MutableList<String> ->
                    AlbumHelper.finishAlbum(activity)
                    imagePath = photos[0]
                    setData(imagePath!!)
                }
            }
        }
    }

    override fun readArguments(args: Bundle) {
        // Stores the optional "paramTwo" path. initView then shows it if it is present.
        imagePath = arguments?.getString("paramTwo")
    }
}
