/*
 * Turns typed text into a QR code image that the user can share or save to the photo gallery. When
 * the create button is pressed, the fragment checks VIP status or remaining free uses, then either
 * opens the upgrade page or asks the view model to render the bitmap. The view model posts the
 * bitmap to LiveData, and the fragment observes it to show the result image and bottom bar. Share
 * and save both first write the current bitmap to a timestamped JPG inside withIo; save then hands
 * that path to the gallery and deletes the file.
 */
package com.solnoren.aiocr.ui.activity.qrcode

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import timber.log.Timber
import core.common.android.view.ext.setVisible
import common.util.coroutine.ext.dispatch.withIo
import app.ocr.core.R
import app.common.base.helper.CommonStrings
import app.ocr.core.common.LengthInputFilter
import app.ocr.data.source.local.AppSettings
import app.ocr.core.databinding.FragmentCreateQrcodeBinding
import app.core.ocr.ui.viewmodel.AppContextHolder
import android.graphics.Bitmap
import android.graphics.Color
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.ImageUtil
import com.solnoren.aiocr.utils.PermissionHelper
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker
import com.solnoren.frame.base.BaseViewModel

@Route(path = "/app/createQRCode")
class CreateQRCodeFragment : CreateQRCodeHiltFragment<FragmentCreateQrcodeBinding>() {

    class CreateQRCodeViewModel : BaseViewModel() {
        /**
         * Only this class writes the bitmap; the fragment sees it through the read-only
         * qrCodeBitmap.
         */
        private val mutableQrCodeBitmap = MutableLiveData<Bitmap>()
        val qrCodeBitmap: LiveData<Bitmap> = mutableQrCodeBitmap

        fun createQRCode(text: String) {
            // Empty input is dropped without feedback; the fragment already rejects blank text
            // before calling.
            if (TextUtils.isEmpty(text)) return
            launch {
                withLoading(true) {
                    // postValue may be called from any thread; when encoding fails, null is posted
                    // as the new value.
                    mutableQrCodeBitmap.postValue(generateQrBitmap(text))
                }
            }
        }

        fun shareQRCode(activity: AppCompatActivity) {
            launch {
                withLoading(true) {
                    var path: String? = null
                    withIo {
                        // The !! assumes a bitmap already exists; the fragment checks qrCodeBitmap
                        // before calling either share or save.
                        path = FileUtils.saveBitmap(
                            qrCodeBitmap.value!!,
                            false,
                            name = LocalHelper.createTimestampName(RCOcrType.CreateQRCode.des, ".jpg")
                        )
                    }
                    // Sharing starts only after withIo returns; a null path means nothing is
                    // shared and no message appears.
                    path?.let { AppContextHolder.shareFile(activity, it) }
                }
            }
        }

        fun saveToAlbum(block: () -> Unit) {
            launch {
                withLoading(true) {
                    var path: String? = null
                    withIo {
                        path = FileUtils.saveBitmap(
                            qrCodeBitmap.value!!,
                            false,
                            name = LocalHelper.createTimestampName(RCOcrType.CreateQRCode.des, ".jpg")
                        )
                    }
                    // Only when a path was produced is the JPG passed to the gallery, deleted as a
                    // temporary file, and block run, so the "saved" toast never shows after a
                    // failed write.
                    path?.let {
                        ImageUtil.save2Gallery(arrayOf(it))
                        FileUtils.deleteFile(it)
                        block()
                    }
                }
            }
        }

        /** Renders [content] as a 400x400 black-on-white QR code, or null if encoding fails. */
        private fun generateQrBitmap(content: String): Bitmap? {
            return try {
                // The UTF-8 charset lets non-ASCII text encode, level H is the highest error
                // correction and also shrinks capacity, and the margin is one module of quiet
                // zone.
                val hsts: MutableMap<EncodeHintType, Any> = HashMap()
                hsts[EncodeHintType.CHARACTER_SET] = "utf-8"
                hsts[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                hsts[EncodeHintType.MARGIN] = 1
                // Content too large for level H makes encode throw; the catch below turns that
                // into a null result.
                val bitMatrix: BitMatrix =
                    QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 400, 400, hsts)
                val pixels = IntArray(400 * 400)
                // Pixels are row-major and BitMatrix.get takes (x, y), so column comes first; for
                // example, r = 2, c = 5 lands at index 2 * 400 + 5 = 805.
                for (r in 0 until 400) {
                    for (c in 0 until 400) {
                        pixels[r * 400 + c] = if (bitMatrix.get(c, r)) Color.BLACK else Color.WHITE
                    }
                }
                val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
                // With a stride of 400, the whole array fills the bitmap in one call.
                bitmap.setPixels(pixels, 0, 400, 0, 0, 400, 400)
                bitmap
            } catch (e: Exception) {
                Timber.e(e.message)
                null
            }
        }
    }

    companion object {
        const val defaultMode = 0
    }

    /**
     * Must be assigned before a click reaches the empty-text or save branches, or reading it
     * throws.
     */
    lateinit var quickToast: QuickToast
    /**
     * Scoped to the hosting activity, so the last bitmap outlives a recreated view of this
     * fragment within that activity.
     */
    val createQrcodeViewModel by activityViewModels<CreateQRCodeViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_create_qrcode
    override fun initView(dataBinding: FragmentCreateQrcodeBinding) {
        Tracker.trackView(name = getString(R.string.scewm))
        dataBinding.fragment = this
        dataBinding.title = getString(R.string.scewm)
        observeViewModel(createQrcodeViewModel)
        // Each new bitmap clears the background and reveals the result; disk caching is off
        // because every bitmap is a fresh in-memory object.
        observeLiveData(createQrcodeViewModel.qrCodeBitmap) {
            dataBinding.llBg.setBackgroundColor(resources.getColor(R.color.transparent, null))
            dataBinding.llBottom.setVisible(true)
            dataBinding.ivResult.setVisible(true)
            Glide.with(dataBinding.ivResult).asBitmap().load(it)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).centerCrop().into(dataBinding.ivResult)
        }
        dataBinding.etText.filters =
            arrayOf<InputFilter>(LengthInputFilter(1200))
    }

    override fun onViewClick(view: View) {
        if (view === binding.titleBar.ivBack) {
            AppContextHolder.setCurrentActivity(requireBaseActivity())
            requireBaseActivity().finish()
        } else if (view === binding.ivClear) {
            binding.etText.setText(null)
        } else if (view === binding.btnCreate) {
            // Trimming makes whitespace-only input count as empty.
            var data = binding.etText.text.toString().trim()
            if (TextUtils.isEmpty(data)) {
                quickToast.show(getString(R.string.text_can_not_empty))
            } else {
                AppContextHolder.setCurrentActivity(requireBaseActivity())
                val vip = AppSettings.getUserPref().isVip
                // VIP users always pass this gate, and non-VIP users pass only while Config
                // reports free uses left.
                if (!vip && !Config.hasFreeTimes(RCOcrType.CreateQRCode)) {
                    // No VIP and no free uses left: open the upgrade page
                    val activity = requireBaseActivity()
                    val entrance = AppContextHolder.entranceOf(RCOcrType.CreateQRCode)
                    // The sub-entrance is cleared so an earlier value is not carried onto the
                    // upgrade page, and tracking fires only when an entrance was found.
                    CommonStrings.entrance = entrance
                    CommonStrings.subEntrance = ""
                    if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                        Tracker.trackEntrance(
                            "\u9875\u9762\u6536\u94f6\u53f0",
                            CommonStrings.entrance,
                            CommonStrings.fromPage
                        )
                    }
                    ARouter.getInstance().build("/app/vip_b")
                        .withBoolean("showUpgrade", false)
                        .withBoolean("isWend", false)
                        .withBoolean("showDialog", true)
                        .navigation(activity)
                } else {
                    // Runs for VIP users too, and the free use is spent before encoding, even if
                    // encoding later yields null.
                    Config.decrementFreeTimes(RCOcrType.CreateQRCode)

                    createQrcodeViewModel.createQRCode(data)
                }
            }
        } else if (view === binding.btnShare) {
            val vm = createQrcodeViewModel
            val activity = requireBaseActivity()
            // Share does nothing until a bitmap exists, which keeps the !! in shareQRCode from
            // throwing.
            if (vm.qrCodeBitmap.value == null) {
                return
            } else {
                vm.shareQRCode(activity)
            }
        } else if (view === binding.btnSave) {
            // Saving happens only inside the permission callback, and the bitmap is checked there
            // at the moment of saving.
            PermissionHelper.requestStoragePermission(requireBaseActivity(), {
                val vm = createQrcodeViewModel
                if (vm.qrCodeBitmap.value != null) {
                    vm.saveToAlbum { quickToast.show(R.string.saved_album) }
                }
            })
        }
    }

}
