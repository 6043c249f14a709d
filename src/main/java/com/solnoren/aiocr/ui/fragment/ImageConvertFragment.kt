/*
 * Shows a settings form for converting a list of images and chooses which option panels appear
 * from the numeric conversion type in its arguments. The starting paths go to the activity-scoped
 * view model through initList. The model's convertedImages list fills a three-column grid adapter.
 * The resize slider, preset radios and format controls write scale, quality and outputFormat, and
 * these fields are read when the list is reloaded or converted. Tapping the title either sends a
 * user who is not VIP and has no free uses left to a VIP page, or uses up one free use and calls
 * convert. When progressData reaches 100, the fragment opens the result route and finishes the
 * activity.
 */
package com.solnoren.aiocr.ui.fragment

import common.adapter.base.GenericItemAdapter
import app.main.ui.databinding.SettingsFormBinding2
import app.core.ocr.ui.viewmodel.AppContextHolder
import lib.app.core.feature.convert.ConvertBaseFragment
import app.ocr.main.ui.fragment.ConvertImageAdapter
import app.ocr.main.ui.fragment.ConvertRadioListener
import app.ocr.main.ui.fragment.ImageConvertCheckListener
import app.ocr.main.ui.fragment.ImageFormatCheckListener
import app.ocr.main.ui.fragment.QualitySeekBarListener
import app.ocr.data.source.local.AppSettings
import app.common.base.helper.CommonStrings
import app.common.base.helper.SpacingDecoration
import core.common.android.view.ext.setProgressListener
import core.common.android.view.ext.visible

import android.text.TextUtils
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.ImageConvertTypeInfo
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.ImageTypeDialog
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker
import com.solnoren.album.AlbumHelper

@Route(path = "/app/imageConvert")
class ImageConvertFragment : ConvertBaseFragment() {
    companion object {
        const val defaultIndex = 0
    }
    /**
     * Read from "paramOne". When null, bindView finishes the activity before anything is wired.
     */
    val imageConvertTypeInfo by lazy { arguments?.getParcelable<ImageConvertTypeInfo>("paramOne") }
    /**
     * Read from "paramTwo". When null, bindView returns after tracking the page view, so no
     * listeners are set and no list is loaded.
     */
    val photos by lazy { arguments?.getStringArrayList("paramTwo") }

    /**
     * Must be assigned before onViewClick reaches a toast, because reading an unset lateinit
     * throws.
     */
    lateinit var quickToast: QuickToast
    /**
     * Scoped to the activity, so the model outlives this fragment's view and is shared with
     * anything else in the same activity.
     */
    val viewModel by activityViewModels<ImageConvertViewModel>()
    /**
     * The !! throws if this is first read while imageConvertTypeInfo is null, which is why
     * bindView checks that value before using the adapter.
     */
    val imageVm by lazy { ConvertImageAdapter(imageConvertTypeInfo!!.imageConvertType) }

    /**
     * Passed to every initList call together with scale.
     */
    @JvmField var quality: Int = 100
    /**
     * Fraction of full size, where 1f means 100%. The resize slider sets it to (progress + 1) /
     * 100.
     */
    var scale: Float = 1f
    /**
     * Format name handed to convert. Types 6 and 7 preset it, and the format dialog overwrites it.
     */
    @JvmField var outputFormat = "PNG"
    /**
     * Lowered around programmatic radio checks and raised again afterwards.
     */
    var isCheckCallBack = true

    /**
     * Lazy, so binding is read only after the view is bound.
     */
    val mFormatButton by lazy {
        hashMapOf(
            R.id.rb_png to (binding as SettingsFormBinding2).radioEighth,
            R.id.rb_jpg to (binding as SettingsFormBinding2).radioSixth,
            R.id.rb_jpeg to (binding as SettingsFormBinding2).radioFifth,
            R.id.rb_gif to (binding as SettingsFormBinding2).radioFourth2,
            R.id.rb_bmp to (binding as SettingsFormBinding2).radioFourth
        )
    }

    /**
     * Maps a format name to its radio id for the dialog callback. A name not in the map clears the
     * format group instead.
     */
    val mFormatId by lazy {
        hashMapOf(
            "PNG" to R.id.rb_png,
            "JPG" to R.id.rb_jpg,
            "JPEG" to R.id.rb_jpeg,
            "GIF" to R.id.rb_gif,
            "BMP" to R.id.rb_bmp
        )
    }


    /**
     * Returns early when the type info is missing and again when the photo list is missing, so
     * everything from the listeners down needs both values.
     */
    override fun bindView(dataBinding: ViewDataBinding) {
        val dc = dataBinding as SettingsFormBinding2

        if (imageConvertTypeInfo == null) {
            baseActivity.finish()
            return
        }

        Tracker.trackPageView(
            page = getString(R.string.page_viewer, getString(imageConvertTypeInfo!!.titleRes))
        )

        if (photos == null) {
            return
        }

        dc.rgFormat.setOnCheckedChangeListener(ImageFormatCheckListener(this))
        dc.clickHandler = this
        dc.label = getString(imageConvertTypeInfo!!.titleRes)
        dc.titleText.setText(imageConvertTypeInfo!!.startTextRes)
        dc.sbResize.setProgressListener {
            // Slider progress is zero-based, so one is added to make the range start at 1%. For
            // example, progress 49 gives 50%, a scale of 0.5 and a check on rb_50.
            val progress = it + 1
            dc.hintText.text = "$progress%"
            scale = (progress.toFloat()) / 100f
            imageVm.items.forEach { image ->
                image.scale = scale
            }
            // Notifies every item so each thumbnail is rebound with the new scale.
            imageVm.notifyItemRangeChanged(0, imageVm.itemCount)

            // Keep the preset group in sync without triggering its listener
            isCheckCallBack = false
            // Any value other than 25, 50 or 75 checks -1, which clears the RadioGroup selection.
            when(progress) {
                25 -> {
                    (binding as SettingsFormBinding2).radioGroupTertiary.check(R.id.rb_25)
                }
                50 -> {
                    (binding as SettingsFormBinding2).radioGroupTertiary.check(R.id.rb_50)
                }

                75 -> {
                    (binding as SettingsFormBinding2).radioGroupTertiary.check(R.id.rb_75)
                }

                else -> (binding as SettingsFormBinding2).radioGroupTertiary.check(-1)
            }
            isCheckCallBack = true
        }
        dc.radioGroupTertiary.setOnCheckedChangeListener(
            ImageConvertCheckListener(this, dc)
        )
        dc.touchSeekBar.setOnSeekBarChangeListener(
            QualitySeekBarListener(dc, this)
        )

        // Show only the option panels that apply to the conversion type
        when(imageConvertTypeInfo!!.imageConvertType) {
            // Types not listed below keep the layout's default visibility.
            1 -> {
                dc.rbCompressMode.visible(false)
                dc.rgFormat.visible(true)
                dc.rlFormat.visible(true)
                dc.llQuality.visible(true)
                dc.llResize.visible(true)
                dc.llResize3.visible(false)
                dc.noteText.text = "等比修改宽高"
            }

            3 -> {
                dc.rbCompressMode.visible(true)
                dc.rgFormat.visible(false)
                dc.rlFormat.visible(false)
                dc.llQuality.visible(true)
                dc.llResize.visible(false)

                dc.rbCompressMode.setOnCheckedChangeListener(
                    ConvertRadioListener(dc, this)
                )
                // Compression mode starts on the second radio, with the hint set to match it.
                dc.radioSecond.isChecked = true
                dc.hintText.text = "50%"
            }

            5 -> {
                dc.rbCompressMode.visible(false)
                dc.rlFormat.visible(false)
                dc.rgFormat.visible(false)
                dc.llQuality.visible(false)
                dc.llResize.visible(true)
            }

            6 -> {
                dc.rbCompressMode.visible(false)
                dc.rlFormat.visible(true)
                dc.rgFormat.visible(false)
                dc.llQuality.visible(false)
                dc.llResize.visible(false)

                // Type 6 lets the user open the format dialog from the footer, starting at JPG.
                dc.footerText.isEnabled = true
                dc.footerText.text = "JPG"
                outputFormat = "JPG"
            }

            7 -> {
                dc.rbCompressMode.visible(false)
                dc.rlFormat.visible(true)
                dc.rgFormat.visible(false)
                dc.llQuality.visible(false)
                dc.llResize.visible(false)

                // Type 7 fixes the output at PNG and disables the footer.
                dc.footerText.isEnabled = false
                dc.footerText.text = "PNG"
                outputFormat = "PNG"
            }

            8, 9 -> {
                dc.rbCompressMode.visible(false)
                dc.rlFormat.visible(true)
                dc.rgFormat.visible(true)
                dc.llQuality.visible(false)
                dc.llResize.visible(false)
            }

            else -> {
            }
        }

        observeViewModel(viewModel)
        // Passes the same type info to the result route, then finishes this activity so Back does
        // not return to the finished form.
        observeLiveData(viewModel.progressData) { value ->
            if (value == 100) {
                ARouter.getInstance().build("/app/imageConvertResult")
                    .withParcelable("paramOne", imageConvertTypeInfo!!)
                    .navigation(baseActivity)

                baseActivity.finish()
            }
        }

        // With the item animator removed, the full-range notifications from the slider redraw
        // without change animations.
        dc.recyclerView.layoutManager = GridLayoutManager(baseActivity, 3)
        val adapter = GenericItemAdapter(imageVm)
        dc.recyclerView.itemAnimator = null
        dc.recyclerView.adapter = adapter
        dc.recyclerView.addItemDecoration(
            SpacingDecoration(
                imageVm,
                resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q23),
                0
            ).apply {
                // Zero is a fully transparent colour, so the decoration only adds spacing.
                color = 0
                paint.color = 0
            }
        )

        observeLiveData(viewModel.convertedImages) { value ->
            imageVm.submitList(value)
        }

        // An item with a null path acts as the add tile. The existing paths are gathered and
        // handed to the picker.
        imageVm.setOnItemClick { item, _, _ ->
            if (item.path == null) {
                val all = ArrayList<String>()
                imageVm.images.forEach {
                    if (it.path != null) {
                        all.add(it.path!!)
                    }
                }

                // Each picker callback dismisses the album and reloads the list with the current
                // scale and quality.
                when(imageConvertTypeInfo!!.imageConvertType) {
                    6 -> RouterUtils.toPngSelect(baseActivity, all) { _a, _photos ->
                        AlbumHelper.dismissAlbum(_a)
                        viewModel.initList(_photos, scale, quality)
                    }

                    7 -> RouterUtils.toJpegSelect(baseActivity, all) { _a, _photos ->
                        AlbumHelper.dismissAlbum(_a)
                        viewModel.initList(_photos, scale, quality)
                    }

                    8 -> RouterUtils.toHeicSelect(baseActivity, all) { _a, _photos ->
                        AlbumHelper.dismissAlbum(_a)
                        viewModel.initList(_photos, scale, quality)
                    }

                    9 -> {
                        RouterUtils.toRawPhotoSelectMulti(baseActivity, all) { _a, _photos ->
                            AlbumHelper.dismissAlbum(_a)
                            viewModel.initList(_photos, scale, quality)
                        }
                    }

                    else -> RouterUtils.toRawPhotoSelectDefault(baseActivity, all) { _a, _photos ->
                        AlbumHelper.dismissAlbum(_a)
                        viewModel.initList(_photos, scale, quality)
                    }
                }

            }
        }

        // Initial load of the passed paths. It runs after the observers are registered, so the
        // first convertedImages value reaches the adapter.
        viewModel.initList(photos!!, scale, quality)
    }

    override fun getLayoutId(): Int {
        return R.layout.settings_form_2
    }

    override fun onViewClick(view: View) {
        if (view == (binding as SettingsFormBinding2).footerText) {
            // Only types 8 and 9 pass a value in this position to the dialog. Every other type
            // passes null.
            val t = when(imageConvertTypeInfo!!.imageConvertType) {
                8 -> {
                    "HEIC"
                }

                9 -> {
                    "RAW"
                }

                else -> null
            }

            // Only type 6 passes this two-name array to the dialog.
            val specialImages = if (imageConvertTypeInfo?.imageConvertType == 6) {
                arrayOf("JPG", "JPEG")
            } else null

            // Opens with the footer's current text. On selection it updates the footer,
            // outputFormat and the format group.
            val dialog = ImageTypeDialog((binding as SettingsFormBinding2).footerText.text.toString(), t, specialImages) {
                (binding as SettingsFormBinding2).footerText.text = it
                outputFormat = it
                // Sync the format group without triggering its listener
                isCheckCallBack = false
                val id = mFormatId[it]
                if (id == null) {
                    (binding as SettingsFormBinding2).rgFormat.clearCheck()
                } else {
                    (binding as SettingsFormBinding2).rgFormat.check(id)
                }
                isCheckCallBack = true
            }
            dialog.show(baseActivity)
        } else if (view == (binding as SettingsFormBinding2).infoPanel.backButton) {
            baseActivity.finish()
        } else if (view == (binding as SettingsFormBinding2).titleText) {
            // The title string doubles as the key for the free-use count and the tracking
            // entrance.
            val pointKey = AppContextHolder.context.getString(imageConvertTypeInfo!!.titleRes)
            // A user who is not VIP and has no free uses left goes to the VIP page instead of
            // converting. The shared entrance values are set first, and the entrance is tracked
            // only when the key is non-empty.
            if (!AppSettings.getUserPref().isVip() && !Config.hasCloudTimes(pointKey)) {
                val activity = baseActivity
                CommonStrings.entrance = pointKey
                CommonStrings.firstValue = ""
                if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                    Tracker.trackEntrance("页面收银台", CommonStrings.entrance, CommonStrings.secondValue)
                }
                ARouter.getInstance().build("/app/vip_b")
                    .withBoolean("showUpgrade", false)
                    .withBoolean("isWend", false)
                    .withBoolean("showDialog", true)
                    .navigation(activity)
                return
            }
            // Runs before the image checks below, so those early exits happen after one use is
            // counted.
            Config.decrementCloudFreeTimes(pointKey)

            if (imageVm.images.isNotEmpty()) {
                if (imageConvertTypeInfo!!.imageConvertType == 5) {
                    // For type 5, progress 99 means 100%, a scale of 1.0, so a toast is shown
                    // instead of converting.
                    if ((binding as SettingsFormBinding2).sbResize.progress == 99) {
                        quickToast.show(R.string.isotropic)
                        return
                    }
                }
                viewModel.convert(imageVm.images, outputFormat, imageConvertTypeInfo!!.imageConvertType)
            } else {
                // An empty image list shows the type's input tip instead.
                quickToast.show(imageConvertTypeInfo!!.inputTipRes)
            }
        }
    }

}
