/*
 * Drives the camera screen's shooting modes. Each nested page class decides how the shared
 * CameraSettingsBinding controls are laid out, what happens to a photo that is captured or picked,
 * and which screen the photos go to next. Each page starts from handlerUI, which resets the shared
 * buttons; a subclass calls super first and then adjusts them. Photos come in through addResult
 * and handlerCamera or through addResults and setResults, collect in results, and leave through
 * launchOcr. Batch pages read btnSwitch: when it is checked, each shot goes straight on; when it
 * is unchecked, shots pile up until submitResults.
 */
package com.solnoren.aiocr.ui.fragment

import com.bumptech.glide.Glide
import com.alibaba.android.arouter.launcher.ARouter
import app.common.base.helper.OcrResultFactory
import app.main.ui.databinding.CameraSettingsBinding
import app.ocr.data.source.local.AppSettings
import app.ocr.main.ui.fragment.identification.IdPhotoMaskFragment as IdPhotoSpecFragment
import core.common.android.view.ext.setOnClick
import core.common.android.view.ext.setVisible
import core.common.android.view.ext.setVisibleOrInvisible

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.OneInchSpecInfo
import com.solnoren.aiocr.model.bean.RCFilter
import com.solnoren.aiocr.model.bean.RCFuncBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCPages
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.fragment.scancount.ImageCountMaskFragment
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.Tracker

/**
 * Base for every mode. All pages write into one binding, so whichever page last ran handlerUI
 * decides what the screen shows. The constructor flag fromCamera is read by OcrBasePage.launchOcr
 * as isFromAi. It is separate from the launchOcr parameter of the same name.
 */
abstract class PageHelper(
    val dataBinding: CameraSettingsBinding,
    val funcName: String,
    val fromCamera: Boolean = false
) {
    /**
     * Photos gathered so far on this page. The base class only reads, clears and copies it. Batch
     * pages append to it, and OcrIdScan uses its size to tell the front shot from the back.
     */
    open val results: ArrayList<RCOcrResultBean> = ArrayList()
    open fun hasResults(): Boolean = results.isNotEmpty()
    /**
     * Does nothing here. A page that does not override it therefore ignores addResults. Pages that
     * override it replace the whole list and redraw the counter and cover.
     */
    open fun setResults(list: ArrayList<RCOcrResultBean>) {
    }

    /**
     * Default for single-shot pages: the new photo is wrapped in a one-element list and launched
     * at once with fromCamera true, so nothing stays in results. The rotation argument is not
     * used.
     */
    open fun handlerCamera(rcOcrResultBean: RCOcrResultBean, context: Activity, ratate: Int) {
        val ocrResult = ArrayList<RCOcrResultBean>()
        ocrResult.add(rcOcrResultBean)
        launchOcr(ocrResult, context, true)
    }
    open fun clearResults() {
        results.clear()
    }

    /**
     * Does nothing by default, because pages that never collect photos have nothing to submit.
     */
    open fun submitResults(context: Activity) {
    }

    /**
     * The default puts no limit on capture. Pages with a cap compare results.size against their
     * own maxCount.
     */
    open fun canAddMore(): Boolean = true

    /**
     * Glide decodes the file at path data as a bitmap and sets it on the view. Batch pages use
     * this to put the newest photo on imageCover.
     */
    fun loadImage(imageview: ImageView, data: String) {
        Glide.with(imageview)
            .asBitmap()
            .load(data)
            .into(imageview)
    }

    /**
     * Sends photos to the next screen. With the fromCamera default of false, calls from
     * submitResults and submitWithDefaults count as non-camera launches, while handlerCamera
     * passes true.
     */
    abstract fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean = false)

    /**
     * Defaults to one photo; batch pages return their own maxCount instead.
     */
    open fun getMaxCount(): Int = 1

    /** Launches the given photos as not taken by the camera, as submitResults does. */
    fun submitWithDefaults(photo: ArrayList<RCOcrResultBean>, context: Activity) = launchOcr(photo, context)

    /**
     * OcrIdScan is the page in this file that returns true.
     */
    open fun isIdScanMode(): Boolean = false

    /**
     * Defaults to one. Batch pages return maxCount minus results.size: for example, OcrBasePage
     * after four shots gives 30 - 4 = 26. OcrIdScan counts down from two on its ID card page.
     */
    open fun getRemainingCount(): Int = 1

    /**
     * Hook with no default work. AreaMeasure and OcrIdPhoto override it with nothing,
     * OcrImageKnownWord hides its example view, and OcrImageCounter brings its camera buttons
     * back.
     */
    open fun onViewReady() {
    }

    /**
     * Receives the screen rotation in degrees; OcrIdScan is the page here that turns its mask to
     * match.
     */
    open fun onRotate(degrees: Int) {
    }

    /**
     * Defaults to one; OcrIdScan makes it equal to its getRemainingCount.
     */
    open fun getMinCount(): Int = 1

    // Resets the shared camera controls; each mode adjusts them afterwards
    open fun handlerUI() {
        // The shutter is re-enabled first because OcrIdScan leaves it disabled until its start
        // button is tapped, and the next mode would otherwise inherit that state.
        dataBinding.btnCamera.isEnabled = true
        dataBinding.btnCamera.setVisible(true)
        // Turns dispatch back on for the picker. Batch pages turn it off while they hold photos
        // and turn it on again when cleared.
        dataBinding.pickerView.setIsDispatch(true)
        dataBinding.pagesContainer.setVisible(false)
        dataBinding.rgMode.setVisible(false)
        dataBinding.btnCameraBack.setVisible(false)
        dataBinding.btnSwitch.setVisible(false)
        dataBinding.btnAlbum.setVisible(true)
        dataBinding.btnNext.setVisibleOrInvisible(false)
        dataBinding.btnSwitch.setSwitchState(true)
        dataBinding.btnStart.setVisible(false)
        dataBinding.btnStart.clearAnimation()   // its endless pulse would keep it drawn on the next mode's page
        // Both demo panels start hidden; a page that shows one turns it back on after calling
        // super.
        dataBinding.clDemo.setVisible(false)
        dataBinding.measureDemo.setVisible(false)
        dataBinding.btnLocation.setVisible(false)
        dataBinding.btnWater.setVisible(false)
    }

    /** First display of this page on the camera screen. */
    fun onShow() = initViews()

    /** Lays the camera controls out for this page; pages that put views of their own extend it. */
    open fun initViews() = handlerUI()

    /** The mode picker landed on this page. */
    open fun onSelected() = initViews()

    /** The mode picker left this page; it takes back what it put on the camera screen. */
    open fun onUnselected() = onViewReady()

    /** Brings the page up to the camera screen's current rotation. */
    open fun setup(host: MainFunctionFragment) = onRotate(host.currentRotation())

    /** A photo the camera has just taken, with its rotation. */
    open fun addResult(rcOcrResultBean: RCOcrResultBean, context: Activity, rotate: Int) =
        handlerCamera(rcOcrResultBean, context, rotate)

    /** Runs the page's sample photo through its flow; a page without a sample has nothing to run. */
    open fun prepareDemo(context: Activity) {
    }

    /** Photos picked in the album join the ones already taken. */
    open fun addResults(list: ArrayList<RCOcrResultBean>) = setResults(ArrayList(results).apply { addAll(list) })

    /**
     * Batch recognition page that holds up to 30 photos. It is also the base for recognition modes
     * that differ only in the type they send. With btnSwitch checked, each shot is launched at
     * once. With it unchecked, shots pile into results, the cover shows the newest and the counter
     * shows the count until submitResults sends them all.
     */
    open class OcrBasePage(dataBinding: CameraSettingsBinding, funcName: String, fromCamera: Boolean = false) :
        PageHelper(dataBinding, funcName, fromCamera) {
        private val maxCount = 30
        override fun canAddMore(): Boolean = results.size < maxCount

        // Replaces results with list, then draws one of two states. When empty, the album and
        // switch buttons show. Otherwise those are hidden, back and next show, the counter gets
        // the count and the cover gets the last photo. list must not be results itself, because it
        // is cleared first; addResults passes a fresh copy.
        override fun setResults(list: ArrayList<RCOcrResultBean>) {
            results.clear()
            results.addAll(list)
            if (results.isEmpty()) {
                dataBinding.btnAlbum.setVisible(true)
                dataBinding.btnNext.setVisibleOrInvisible(false)
                dataBinding.btnCameraBack.setVisible(false)
                dataBinding.btnSwitch.setVisible(true)
            } else {
                dataBinding.btnSwitch.setVisible(false)
                dataBinding.btnCameraBack.setVisible(true)
                dataBinding.btnAlbum.setVisible(false)
                dataBinding.btnNext.setVisibleOrInvisible(true)
                dataBinding.subtitleText.text = "${results.size}"
                // The last element is the newest: with three photos, index 2 goes on the cover.
                loadImage(dataBinding.imageCover, results[results.size - 1].originalFile)
            }
        }

        override fun handlerCamera(rcOcrResultBean: RCOcrResultBean, context: Activity, ratate: Int) {
            if (dataBinding.btnSwitch.isChecked) {
                super.handlerCamera(rcOcrResultBean, context, ratate)
            } else {
                dataBinding.btnSwitch.setVisible(false)
                // Switch unchecked: the shot is kept instead of launched, the cover and counter
                // follow it, and the picker stops dispatching while photos are pending.
                results.add(rcOcrResultBean)
                dataBinding.btnCameraBack.setVisible(true)
                dataBinding.btnAlbum.setVisible(false)
                dataBinding.btnNext.setVisibleOrInvisible(true)
                dataBinding.pickerView.setIsDispatch(false)
                loadImage(dataBinding.imageCover, rcOcrResultBean.originalFile)
                dataBinding.subtitleText.text = "${results.size}"
            }
        }

        // Returns to the empty state drawn by setResults and lets the picker dispatch again.
        override fun clearResults() {
            super.clearResults()
            dataBinding.btnSwitch.setVisible(true)
            dataBinding.btnCameraBack.setVisible(false)
            dataBinding.btnAlbum.setVisible(true)
            dataBinding.btnNext.setVisibleOrInvisible(false)
            dataBinding.pickerView.setIsDispatch(true)
        }

        /**
         * One photo goes to the crop screen, any other count to the multi-photo screen, so an
         * empty list takes the multi branch. The fromCamera parameter tells whether this launch
         * came from a capture. The constructor flag this.fromCamera (the camera opened from AI
         * writing) is passed as isFromAi, which the crop pages read.
         */
        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            if (photo.size == 1) {
                RouterUtils.navigateToCropOne(
                    context,
                    photo,
                    RCOcrType.CameraWords,
                    fromCamera,
                    isFromAi = this.fromCamera
                )
            } else {
                RouterUtils.navigateToMultiOcr(context, photo, RCOcrType.CameraWords, isFromAi = this.fromCamera)
            }
        }

        override fun getRemainingCount(): Int {
            return maxCount - results.size
        }

        // Calls the base reset and then shows the switch the base hid, because batch capture needs
        // it; the album is shown again as well.
        override fun handlerUI() {
            super.handlerUI()
            dataBinding.rgMode.setVisible(false)
            dataBinding.btnSwitch.setVisible(true)
            dataBinding.btnAlbum.setVisible(true)
        }


        // Sends every gathered photo as one non-camera launch: one photo opens the crop screen and
        // more open the multi-photo screen.
        override fun submitResults(context: Activity) {
            launchOcr(results, context)
        }

        override fun hasResults(): Boolean = results.size > 0

        override fun getMaxCount(): Int = maxCount
    }

    /**
     * Same batch behaviour as OcrBasePage, sending the handwriting type; unlike OcrBasePage it
     * passes no isFromAi.
     */
    class OcrHandWrite(dataBinding: CameraSettingsBinding, funcName: String) : OcrBasePage(dataBinding, funcName) {
        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            if (photo.size == 1) {
                RouterUtils.navigateToCropOne(context, photo, RCOcrType.HandWriteOcr, fromCamera)
            } else {
                RouterUtils.navigateToMultiOcr(context, photo, RCOcrType.HandWriteOcr)
            }
        }
    }


    /**
     * Batch page like OcrHandWrite, sending the flower type.
     */
    class OcrFlowers(dataBinding: CameraSettingsBinding, funcName: String) :
        OcrBasePage(dataBinding, funcName) {
        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            if (photo.size == 1) {
                RouterUtils.navigateToCropOne(context, photo, RCOcrType.FlowersRecognition, fromCamera)
            } else {
                RouterUtils.navigateToMultiOcr(context, photo, RCOcrType.FlowersRecognition)
            }
        }
    }

    /**
     * Batch page like OcrHandWrite, sending the animal type.
     */
    class OcrAnimals(dataBinding: CameraSettingsBinding, funcName: String) :
        OcrBasePage(dataBinding, funcName) {
        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            if (photo.size == 1) {
                RouterUtils.navigateToCropOne(context, photo, RCOcrType.AnimalsRecognition, fromCamera)
            } else {
                RouterUtils.navigateToMultiOcr(context, photo, RCOcrType.AnimalsRecognition)
            }
        }
    }

    /**
     * Batch page like OcrHandWrite, sending the fruit type.
     */
    class OcrFruits(dataBinding: CameraSettingsBinding, funcName: String) :
        OcrBasePage(dataBinding, funcName) {
        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            if (photo.size == 1) {
                RouterUtils.navigateToCropOne(context, photo, RCOcrType.FruitsRecognition, fromCamera)
            } else {
                RouterUtils.navigateToMultiOcr(context, photo, RCOcrType.FruitsRecognition)
            }
        }
    }

    /**
     * Batch page like OcrHandWrite, sending the vegetable type.
     */
    class OcrVegetables(dataBinding: CameraSettingsBinding, funcName: String) :
        OcrBasePage(dataBinding, funcName) {
        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            if (photo.size == 1) {
                RouterUtils.navigateToCropOne(context, photo, RCOcrType.VegetablesRecognition, fromCamera)
            } else {
                RouterUtils.navigateToMultiOcr(context, photo, RCOcrType.VegetablesRecognition)
            }
        }
    }


    /**
     * Batch page whose type comes from the function entry: funcBean.des becomes funcName and
     * funcBean.name selects the RCOcrType.
     */
    class OtherOcr(dataBinding: CameraSettingsBinding, funcBean: RCFuncBean) :
        OcrBasePage(dataBinding, funcBean.des) {
        /**
         * Resolved on first use by the enum's valueOf, which throws IllegalArgumentException when
         * funcBean.name matches no constant. Because handlerUI reads it, an unmatched name fails
         * on the page's first display.
         */
        val ocrType: RCOcrType by lazy { RCOcrType.valueOf(funcBean.name) }

        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            if (photo.size == 1) {
                RouterUtils.navigateToCropOne(context, photo, ocrType, fromCamera)
            } else {
                RouterUtils.navigateToMultiOcr(context, photo, ocrType)
            }
        }

        override fun handlerUI() {
            super.handlerUI()
            val showDemo = AppSettings.showOtherOcrDemo
            // The demo panel opens only when the type is OCR_CX and the stored setting still
            // allows it.
            setPanelVisible(showDemo && ocrType == RCOcrType.OCR_CX)
            dataBinding.tvSure.setOnClick {
                setPanelVisible(false)
            }
            // Ticking the box stores the inverse of its state, so a checked box turns the demo off
            // for later visits.
            dataBinding.gridCheckBox.setOnCheckedChangeListener { _, isChecked ->
                AppSettings.showOtherOcrDemo = !isChecked
            }
        }

        // Shows the demo panel in place of the capture buttons
        fun setPanelVisible(visible: Boolean) {
            dataBinding.btnAlbum.setVisible(!visible)
            dataBinding.btnCamera.setVisible(!visible)
            dataBinding.clDemo.setVisible(visible)
            if (visible) {
                dataBinding.iconThree.setImageResource(2131231559)
            }
        }
    }

    /**
     * Batch scanning page that holds up to 50 photos for the given type. Unlike OcrBasePage, its
     * launchOcr never opens the crop screen and does nothing when given no photos.
     */
    open class OcrCameraScan(dataBinding: CameraSettingsBinding, funcName: String, val ocrType: RCOcrType) :
        PageHelper(dataBinding, funcName) {
        private val maxCount = 50

        override fun getMaxCount(): Int = maxCount

        override fun setResults(list: ArrayList<RCOcrResultBean>) {
            results.clear()
            // With the switch checked, the list is dropped and results stays empty, so setResults
            // draws the empty state.
            if (!dataBinding.btnSwitch.isChecked) {
                results.addAll(list)
            }

            if (results.isEmpty()) {
                dataBinding.btnAlbum.setVisible(true)
                dataBinding.btnNext.setVisibleOrInvisible(false)
                dataBinding.btnCameraBack.setVisible(false)
                dataBinding.btnSwitch.setVisible(true)
                // Unlike OcrBasePage.setResults, this sets the picker's dispatch in both states:
                // on when empty, off when holding photos.
                dataBinding.pickerView.setIsDispatch(true)
            } else {
                dataBinding.btnSwitch.setVisible(false)
                dataBinding.btnCameraBack.setVisible(true)
                dataBinding.btnAlbum.setVisible(false)
                dataBinding.btnNext.setVisibleOrInvisible(true)
                dataBinding.subtitleText.text = "${results.size}"
                dataBinding.pickerView.setIsDispatch(false)
                loadImage(dataBinding.imageCover, results[results.size - 1].originalFile)
            }
        }

        override fun handlerCamera(rcOcrResultBean: RCOcrResultBean, context: Activity, ratate: Int) {
            if (dataBinding.btnSwitch.isChecked) {
                super.handlerCamera(rcOcrResultBean, context, ratate)
            } else {
                results.add(rcOcrResultBean)
                dataBinding.btnSwitch.setVisible(false)
                dataBinding.btnCameraBack.setVisible(true)
                dataBinding.btnAlbum.setVisible(false)
                dataBinding.btnNext.setVisibleOrInvisible(true)
                loadImage(dataBinding.imageCover, rcOcrResultBean.originalFile)
                dataBinding.subtitleText.text = "${results.size}"
                dataBinding.pickerView.setIsDispatch(false)
            }
        }

        override fun clearResults() {
            super.clearResults()
            dataBinding.btnSwitch.setVisible(true)
            dataBinding.btnCameraBack.setVisible(false)
            dataBinding.btnAlbum.setVisible(true)
            dataBinding.btnNext.setVisibleOrInvisible(false)
            dataBinding.pickerView.setIsDispatch(true)
        }

        override fun submitResults(context: Activity) {
            launchOcr(results, context)
        }

        override fun hasResults(): Boolean {
            return results.size > 0
        }

        override fun getRemainingCount(): Int {
            return maxCount - results.size
        }

        override fun handlerUI() {
            super.handlerUI()
            dataBinding.btnSwitch.setVisible(true)
            dataBinding.btnAlbum.setVisible(true)
            val showDemo = AppSettings.showCameraScanDemo
            // The demo opens only for CameraScan, so OcrPicToPdf, built on this class with
            // PicToPDF, never shows it.
            setPanelVisible(showDemo && ocrType == RCOcrType.CameraScan)

            dataBinding.tvSure.setOnClick {
                setPanelVisible(false)
            }
            dataBinding.gridCheckBox.setOnCheckedChangeListener { _, isChecked ->
                AppSettings.showCameraScanDemo = !isChecked
            }
        }

        // Shows the demo panel in place of the capture buttons
        fun setPanelVisible(visible: Boolean) {
            dataBinding.btnAlbum.setVisible(!visible)
            dataBinding.btnCamera.setVisible(!visible)
            dataBinding.clDemo.setVisible(visible)
            if (visible) {
                dataBinding.iconThree.setImageResource(2131231563)
            }
        }

        /**
         * Any count, including one, goes to the multi-photo screen; an empty list launches nothing
         * and fromCamera is not passed on.
         */
        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            if (photo.isNotEmpty()) {
                RouterUtils.navigateToMultiOcr(context, photo, ocrType)
            }
        }

        override fun canAddMore(): Boolean {
            return results.size < maxCount
        }
    }

    /**
     * Keeps the scan page's 50-photo batch, but a single photo goes to the crop screen; an empty
     * list still launches nothing.
     */
    class OcrPicToPdf(dataBinding: CameraSettingsBinding, funcName: String) :
        OcrCameraScan(dataBinding, funcName, RCOcrType.PicToPDF) {
        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            if (photo.isNotEmpty()) {
                if (photo.size == 1) {
                    RouterUtils.navigateToCropOne(context, photo, RCOcrType.PicToPDF, fromCamera)
                } else {
                    RouterUtils.navigateToMultiOcr(context, photo, RCOcrType.PicToPDF)
                }
            }
        }
    }

    /**
     * Single-shot page. The base handlerCamera launches each shot at once, and addResults does
     * nothing because setResults is the base no-op. Every list, whatever its size, goes to the
     * crop screen.
     */
    class OcrNumber(dataBinding: CameraSettingsBinding, funcName: String) : PageHelper(dataBinding, funcName) {
        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            RouterUtils.navigateToCropOne(context, photo, RCOcrType.NumberOcr, fromCamera)
        }
    }

    /**
     * ID photo mode. handlerUI puts a new IdPhotoSpecFragment into pages_container. launchOcr
     * reads that fragment's config and then opens the make-ID-photo route with the first photo's
     * path.
     */
    open class OcrIdPhoto(
        dataBinding: CameraSettingsBinding,
        funcName: String,
        val fragmentManager: FragmentManager,
        val ocrType: RCOcrType
    ) :
        PageHelper(dataBinding, funcName) {
        /**
         * Set by handlerUI to the fragment it committed; launchOcr returns early while it is null
         * or not yet added.
         */
        var photoFragment: IdPhotoSpecFragment? = null

        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            val fragment = photoFragment ?: return
            if (fragment.isAdded.not()) return
            // Only file paths go on, and of several photos only the first is used further down.
            val imageData = ArrayList(photo.map { it.originalFile })
            // Empty input shows the at-least-one-photo message instead of navigating; if
            // fragment.toast is null, nothing shows.
            if (imageData.size < 1) {
                fragment.toast?.show(fragment.getString(R.string.atleast_one_photo))
            } else {
                // A missing spec falls back to OneInchSpecInfo and is stored on
                // fragment.idPhotoConfig before navigating.
                if (fragment.idPhotoConfig.specInfo == null) {
                    fragment.idPhotoConfig.specInfo = OneInchSpecInfo
                }

                val path = imageData[0]
                // The route gets the photo path under paramOne; the spec is not put into the route
                // here.
                ARouter.getInstance()
                    .build("/app/makeIdPhoto")
                    .withString("paramOne", path)
                    .navigation(context)
            }
        }

        override fun handlerUI() {
            super.handlerUI()
            dataBinding.pickerView.setIsDispatch(true)
            dataBinding.pagesContainer.setVisible(true)
            val transaction = fragmentManager.beginTransaction()
            // A new fragment is made on every handlerUI call, and replace swaps out whatever
            // pages_container held, including another page's fragment.
            val fragment = IdPhotoSpecFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("ocrType", ocrType)
            }
            photoFragment = fragment
            transaction.replace(R.id.pages_container, fragment)
            // commit is asynchronous, so right after this call isAdded is still false and
            // launchOcr would return early.
            transaction.commit()
            dataBinding.btnFilter.setVisible(false)
            dataBinding.spaceFilter.setVisible(false)
        }

        /**
         * Overridden with nothing, so leaving the page does not touch the fragment here.
         */
        override fun onViewReady() {
        }
    }


    /**
     * ID document scanning. Shots go to RCPagesFragment, which steps through the document's pages.
     * On the ID card page the first shot is held as the front and the side indicator switches; the
     * second shot sends the pair. On other pages each shot is sent at once. The shutter stays
     * disabled until btnStart is tapped.
     */
    class OcrIdScan(
        dataBinding: CameraSettingsBinding,
        var fragmentManager: FragmentManager,
        funcName: String,
        var ocrType: RCOcrType?,
    ) :
        PageHelper(dataBinding, funcName) {

        override fun isIdScanMode(): Boolean = true

        /**
         * Built once on first access and reused, so its state, such as pageIndex and mRotateMap,
         * survives leaving and re-entering the mode. onResetIdPhoto clears this page's results on
         * page index 0 and then re-enables the shutter that clearResults had disabled.
         */
        val mPagesFragment by lazy {
            RCPagesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ocrType", this@OcrIdScan.ocrType)
                }
                onResetIdPhoto = {
                    when (this.pageIndex) {
                        0 -> this@OcrIdScan.clearResults()
                        1 -> {}
                    }
                    this@OcrIdScan.dataBinding.btnCamera.isEnabled = true
                }
            }
        }

        override fun getRemainingCount(): Int {
            // On the ID card page two shots are needed: 2 - 0 = 2 before the front, 2 - 1 = 1
            // after it. On other pages, or before the fragment is added, the answer is one.
            return if (mPagesFragment.isAdded && mPagesFragment.isIdCardPage()) 2 - results.size else 1
        }

        override fun getMinCount(): Int = getRemainingCount()

        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            if (mPagesFragment.isAdded) {
                // Passes a null callback, unlike handlerCamera, so results is not cleared after
                // this launch.
                mPagesFragment.toNextPage(photo, context, fromCamera, null)
            }
        }

        override fun hasResults(): Boolean = results.size > 0

        /** Album photos go one by one the way camera shots do: front, then back. */
        override fun addResults(list: ArrayList<RCOcrResultBean>) = list.forEach { addResult(it, mPagesFragment.requireActivity(), 0) }

        override fun handlerCamera(rcOcrResultBean: RCOcrResultBean, context: Activity, ratate: Int) {
            results.add(rcOcrResultBean)
            // The rotation is keyed by the shot's index in results, 0 for the front and 1 for the
            // back, before the list is handed on.
            mPagesFragment.mRotateMap.put(results.size - 1, ratate)
            dataBinding.pickerView.setIsDispatch(false)
            dataBinding.pickerView.setGray(false)
            if (mPagesFragment.isAdded) {
                if (mPagesFragment.isIdCardPage() && results.size == 1) {
                    mPagesFragment.showIdCardSide(true)
                    dataBinding.btnAlbum.setVisible(false)
                } else {
                    // A copy is passed because the callback clears results. The callback also
                    // brings back the album button, enables the shutter and sets the card
                    // indicator back to the front side.
                    mPagesFragment.toNextPage(ArrayList(results), context, true) {
                        results.clear()
                        dataBinding.btnAlbum.setVisible(true)
                        dataBinding.btnCamera.isEnabled = true
                        if (mPagesFragment.isIdCardPage()) mPagesFragment.showIdCardSide(false)
                    }
                }
            }
        }

        /**
         * Unlike the base clear, this returns to the start state: btnStart pulsing, the shutter
         * hidden and disabled, the album hidden, and the fragment showing its demo image instead
         * of the mask.
         */
        override fun clearResults() {
            results.clear()
            dataBinding.btnStart.setVisible(true)
            MainFunctionFragment.pulse(dataBinding.btnStart)
            dataBinding.btnCamera.setVisible(false)
            dataBinding.btnCamera.isEnabled = false
            dataBinding.pickerView.setIsDispatch(true)
            dataBinding.pickerView.setGray(false)
            dataBinding.btnCameraBack.setVisible(false)
            dataBinding.btnAlbum.setVisible(false)
            mPagesFragment.mDataBinding.apply {
                maskRectView.setVisibleOrInvisible(false)
                viewImageMask.setVisible(false)
                viewImageDemo.setVisible(true)
                btnRemakePre.setVisible(false)
            }
        }

        override fun onRotate(degrees: Int) {
            if (mPagesFragment.isAdded) {
                val binding = mPagesFragment.mDataBinding
                // Animates from the mask's current angle to the target over 200 ms, for example
                // from 0 to 90 degrees; maskRectView is set straight to the new angle.
                val animator = ObjectAnimator.ofFloat(binding.viewImageMask, "rotation", binding.viewImageMask.rotation, degrees.toFloat())
                animator.duration = 200
                animator.start()
                binding.maskRectView.setRotate(degrees)
            }
        }

        override fun handlerUI() {
            super.handlerUI()
            // The shutter starts hidden and disabled, and btnStart pulses in its place until
            // tapped.
            dataBinding.btnCamera.isEnabled = false
            dataBinding.pickerView.setIsDispatch(true)
            dataBinding.pagesContainer.setVisible(true)
            dataBinding.btnAlbum.setVisible(false)
            dataBinding.btnStart.setVisible(true)
            MainFunctionFragment.pulse(dataBinding.btnStart)
            dataBinding.btnCamera.setVisible(false)
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.pages_container, mPagesFragment)
            transaction.commit()
            dataBinding.btnStart.text = "立即制作"
            // Tapping start hides and stops btnStart, enables capture, turns off picker dispatch,
            // and switches the fragment from its demo image to the mask for its current page.
            dataBinding.btnStart.setOnClick {
                dataBinding.btnStart.setVisible(false)
                dataBinding.btnStart.clearAnimation()   // its endless pulse would keep it drawn when hidden
                dataBinding.btnCamera.setVisible(true)
                dataBinding.btnCamera.isEnabled = true
                dataBinding.pickerView.setIsDispatch(false)
                dataBinding.btnCameraBack.setVisible(true)
                dataBinding.btnAlbum.setVisible(true)
                val fragment = mPagesFragment
                fragment.mDataBinding.viewImageMask.setVisible(true)
                fragment.mDataBinding.maskRectView.setVisibleOrInvisible(true)
                fragment.mDataBinding.viewImageDemo.setVisible(false)
                fragment.updateForPageType(fragment.pageIndex)
                // The tracking event is sent only when the view model has an item for the current
                // page, and that item's title names it.
                val pages: RCPages? = fragment.pagevm.getItem(fragment.pageIndex)
                pages?.let {
                    Tracker.trackEvent(title = "相机", tabName = "证件扫描", action = "立即制作", name = it.title)
                }
            }
        }
    }


    /**
     * Counting mode. A new ImageCountMaskFragment in pages_container does the counting, and
     * launchOcr only hands photos to it. A null type is still put into the arguments as it is.
     */
    class OcrImageCounter(
        var ocr_type: RCOcrType?,
        dataBinding: CameraSettingsBinding,
        val fragmentManager: FragmentManager,
        funcName: String,
    ) :
        PageHelper(dataBinding, funcName) {
        var maskFragment: ImageCountMaskFragment? = null

        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            // Photos are dropped without notice while the fragment is missing or not yet added.
            maskFragment?.takeIf(Fragment::isAdded)?.startImageCount(photo, context, fromCamera)
        }

        /**
         * The mask fragment's callback tells whether its first-use guide is shown: the camera and
         * album buttons hide under it and show once it is gone. The type travels under the
         * "paramOne" key.
         */
        override fun handlerUI() {
            super.handlerUI()
            dataBinding.pickerView.setIsDispatch(true)
            dataBinding.pagesContainer.setVisible(true)
            val transaction = fragmentManager.beginTransaction()
            val fragment = ImageCountMaskFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("paramOne", ocr_type)
            }
            fragment.resultCallback = { guideShown ->
                setCameraButtons(!guideShown)
            }
            maskFragment = fragment
            transaction.replace(R.id.pages_container, fragment)
            transaction.commit()
        }

        /**
         * Leaving the page brings back the camera and album buttons that the guide may have
         * hidden.
         */
        override fun onViewReady() {
            setCameraButtons(true)
        }

        /**
         * Clearing also brings the buttons back, in case the guide was showing.
         */
        override fun clearResults() {
            super.clearResults()
            setCameraButtons(true)
        }


        fun setCameraButtons(show: Boolean) {
            if (show) {
                dataBinding.btnCamera.setVisible(true)
                dataBinding.btnAlbum.setVisible(true)
            } else {
                dataBinding.btnCamera.setVisible(false)
                dataBinding.btnAlbum.setVisible(false)
            }
        }
    }


    /**
     * Single-shot page that stamps each photo with the currently selected filter before opening
     * the crop-translate route.
     */
    class OcrCameraTranslate(dataBinding: CameraSettingsBinding, funcName: String) :
        PageHelper(dataBinding, funcName) {
        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            val translateType = RCOcrType.CameraTranslate

            // Read once per launch, so all photos in one launch share one filter; the photos are
            // changed in place before they travel.
            val filterType = RCFilter.selectRcFilter
            photo.forEach {
                it.filter = filterType
            }
            // The route gets the photos under paramOne, the translate type under paramTwo, and the
            // fromCamera flag.
            ARouter.getInstance().build("/app/cropTran")
                .withParcelableArrayList("paramOne", photo)
                .withBoolean("fromCamera", fromCamera)
                .withSerializable("paramTwo", translateType)
                .navigation(context)
        }
    }

    /**
     * Single-shot page for table images. Its demo panel follows showExcelDemo alone, with no type
     * check.
     */
    class OcrExcel(dataBing: CameraSettingsBinding, funcName: String) : PageHelper(dataBing, funcName) {
        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            // Whatever the count, the photos go to the crop screen with the Excel type.
            RouterUtils.navigateToCropOne(context, photo, RCOcrType.Image2Excel, fromCamera)
        }

        override fun handlerUI() {
            super.handlerUI()
            val showDemo = AppSettings.showExcelDemo
            setPanelVisible(showDemo)
            dataBinding.tvSure.setOnClick {
                setPanelVisible(false)
            }
            dataBinding.gridCheckBox.setOnCheckedChangeListener { _, isChecked ->
                AppSettings.showExcelDemo = !isChecked
            }
        }

        // Shows the demo panel in place of the capture buttons
        fun setPanelVisible(visible: Boolean) {
            dataBinding.btnAlbum.setVisible(!visible)
            dataBinding.btnCamera.setVisible(!visible)
            dataBinding.clDemo.setVisible(visible)
            if (visible) {
                dataBinding.iconThree.setImageResource(2131231560)
            }
        }
    }

    /**
     * Batch page with a cap of 10 and its own demo panel. It extends PageHelper directly, so it
     * carries its own copy of the batch logic that OcrBasePage has.
     */
    class OcrImage2Word(dataBing: CameraSettingsBinding, funcName: String) : PageHelper(dataBing, funcName) {
        private val maxCount = 10
        override fun canAddMore(): Boolean = results.size < maxCount
        override fun setResults(list: ArrayList<RCOcrResultBean>) {
            results.clear()
            results.addAll(list)
            // Same two states as OcrBasePage.setResults; an empty list shows the album and switch
            // again.
            if (results.isEmpty()) {
                dataBinding.btnAlbum.setVisible(true)
                dataBinding.btnNext.setVisibleOrInvisible(false)
                dataBinding.btnCameraBack.setVisible(false)
                dataBinding.btnSwitch.setVisible(true)
            } else {
                dataBinding.btnSwitch.setVisible(false)
                dataBinding.btnCameraBack.setVisible(true)
                dataBinding.btnAlbum.setVisible(false)
                dataBinding.btnNext.setVisibleOrInvisible(true)
                dataBinding.subtitleText.text = "${results.size}"
                loadImage(dataBinding.imageCover, results[results.size - 1].originalFile)
            }
        }

        override fun handlerCamera(rcOcrResultBean: RCOcrResultBean, context: Activity, ratate: Int) {
            // Switch checked: the shot is launched at once through the base handlerCamera;
            // otherwise it is kept and counted.
            if (dataBinding.btnSwitch.isChecked) {
                super.handlerCamera(rcOcrResultBean, context, ratate)
            } else {
                dataBinding.btnSwitch.setVisible(false)
                results.add(rcOcrResultBean)
                dataBinding.btnCameraBack.setVisible(true)
                dataBinding.btnAlbum.setVisible(false)
                dataBinding.btnNext.setVisibleOrInvisible(true)
                dataBinding.pickerView.setIsDispatch(false)
                loadImage(dataBinding.imageCover, rcOcrResultBean.originalFile)
                dataBinding.subtitleText.text = "${results.size}"
            }
        }

        override fun clearResults() {
            super.clearResults()
            dataBinding.btnSwitch.setVisible(true)
            dataBinding.btnCameraBack.setVisible(false)
            dataBinding.btnAlbum.setVisible(true)
            dataBinding.btnNext.setVisibleOrInvisible(false)
            dataBinding.pickerView.setIsDispatch(true)
        }

        override fun hasResults(): Boolean {
            return results.size > 0
        }

        override fun getRemainingCount(): Int {
            // For example, with 7 photos held, 10 - 7 = 3 more can be added.
            return maxCount - results.size
        }

        override fun getMaxCount(): Int = maxCount

        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            if (photo.size == 1) {
                RouterUtils.navigateToCropOne(context, photo, RCOcrType.Image2Word, fromCamera)
            } else {
                RouterUtils.navigateToMultiOcr(context, photo, RCOcrType.Image2Word)
            }
        }

        override fun submitResults(context: Activity) {
            launchOcr(results, context)
        }

        override fun handlerUI() {
            super.handlerUI()
            dataBinding.rgMode.setVisible(false)
            dataBinding.btnSwitch.setVisible(true)
            dataBinding.btnAlbum.setVisible(true)
            // Read after the switch and album are shown, because setPanelVisible may hide the
            // album and shutter again.
            val showDemo = AppSettings.showImage2WordDemo
            setPanelVisible(showDemo)
            dataBinding.tvSure.setOnClick {
                setPanelVisible(false)
            }
            dataBinding.gridCheckBox.setOnCheckedChangeListener { _, isChecked ->
                AppSettings.showImage2WordDemo = !isChecked
            }
        }

        // Shows the demo panel in place of the capture buttons
        fun setPanelVisible(visible: Boolean) {
            dataBinding.btnAlbum.setVisible(!visible)
            dataBinding.btnCamera.setVisible(!visible)
            dataBinding.clDemo.setVisible(visible)
            if (visible) {
                dataBinding.iconThree.setImageResource(2131231565)
            }
        }
    }


    /**
     * OcrBasePage with an example view and a free trial. It passes its fromCamera flag on, and the
     * inherited launchOcr forwards it as isFromAi.
     */
    class OcrImageKnownWord(dataBinding: CameraSettingsBinding, funcName: String, fromCamera: Boolean) :
        OcrBasePage(dataBinding, funcName, fromCamera) {
        override fun onViewReady() {
            dataBinding.clCameraExample.setVisible(false)
        }

        /** The example's free trial: its sample photo (the demo panel's picture) goes on as a photo taken. */
        override fun prepareDemo(context: Activity) {
            // Decodes the drawable and saves it to a file; if saving gives null, the method stops
            // without adding anything.
            val path = FileUtils.saveBitmap(BitmapFactory.decodeResource(dataBinding.root.resources, R.drawable.demo_icon_ocrimage)) ?: return
            // Posted to the root view, so the photo is added on a later pass of the main thread.
            // addResult then follows the switch, just as a real shot does.
            dataBinding.root.post { addResult(OcrResultFactory.createPathResult(path), context, 0) }
        }

        override fun handlerUI() {
            super.handlerUI()
            // Tapping iconOne opens the example view; onViewReady hides it again.
            dataBinding.iconOne.setOnClickListener {
                dataBinding.clCameraExample.setVisible(true)
            }
            val showDemo = AppSettings.showKnownWordDemo
            setPanelVisible(showDemo)
            dataBinding.tvSure.setOnClick {
                setPanelVisible(false)
            }
            dataBinding.gridCheckBox.setOnCheckedChangeListener { _, isChecked ->
                AppSettings.showKnownWordDemo = !isChecked
            }
        }

        // Shows the demo panel in place of the capture buttons
        fun setPanelVisible(visible: Boolean) {
            dataBinding.btnAlbum.setVisible(!visible)
            dataBinding.btnCamera.setVisible(!visible)
            dataBinding.clDemo.setVisible(visible)
            if (visible) {
                dataBinding.iconThree.setImageResource(2131231561)
            }
        }
    }

    /**
     * Batch page that sends the universal type; its demo panel follows showUniversalDemo.
     */
    class UniversalRecognition(dataBinding: CameraSettingsBinding, funcName: String) :
        OcrBasePage(dataBinding, funcName) {

        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            if (photo.size == 1) {
                RouterUtils.navigateToCropOne(context, photo, RCOcrType.UniversalRecognition, fromCamera)
            } else {
                RouterUtils.navigateToMultiOcr(context, photo, RCOcrType.UniversalRecognition)
            }
        }

        override fun handlerUI() {
            super.handlerUI()
            val showDemo = AppSettings.showUniversalDemo
            // The panel hides the album and shutter while it shows; tvSure brings them back.
            setPanelVisible(showDemo)
            dataBinding.tvSure.setOnClick {
                setPanelVisible(false)
            }
            dataBinding.gridCheckBox.setOnCheckedChangeListener { _, isChecked ->
                AppSettings.showUniversalDemo = !isChecked
            }
        }

        // Shows the demo panel in place of the capture buttons
        fun setPanelVisible(visible: Boolean) {
            dataBinding.btnAlbum.setVisible(!visible)
            dataBinding.btnCamera.setVisible(!visible)
            dataBinding.clDemo.setVisible(visible)
            if (visible) {
                dataBinding.iconThree.setImageResource(2131231564)
            }
        }
    }


    /**
     * Batch page that sends the plant type; its demo panel follows showPlantsDemo.
     */
    class PlantsRecognition(dataBinding: CameraSettingsBinding, funcName: String) :
        OcrBasePage(dataBinding, funcName) {
        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            if (photo.size == 1) {
                RouterUtils.navigateToCropOne(context, photo, RCOcrType.PlantRecognition, fromCamera)
            } else {
                RouterUtils.navigateToMultiOcr(context, photo, RCOcrType.PlantRecognition)
            }
        }

        override fun handlerUI() {
            super.handlerUI()
            val showDemo = AppSettings.showPlantsDemo
            setPanelVisible(showDemo)
            dataBinding.tvSure.setOnClick {
                setPanelVisible(false)
            }
            dataBinding.gridCheckBox.setOnCheckedChangeListener { _, isChecked ->
                AppSettings.showPlantsDemo = !isChecked
            }
        }

        // Shows the demo panel in place of the capture buttons
        fun setPanelVisible(visible: Boolean) {
            dataBinding.btnAlbum.setVisible(!visible)
            dataBinding.btnCamera.setVisible(!visible)
            dataBinding.clDemo.setVisible(visible)
            if (visible) {
                dataBinding.iconThree.setImageResource(2131231562)
            }
        }
    }


    /**
     * Single-shot measuring page. Its demo is dismissed with btnStart instead of tvSure, and the
     * stored demo setting is written only at that moment.
     */
    class AreaMeasure(dataBinding: CameraSettingsBinding, funcName: String) :
        PageHelper(dataBinding, funcName) {
        override fun launchOcr(photo: ArrayList<RCOcrResultBean>, context: Activity, fromCamera: Boolean) {
            RouterUtils.navigateToCropOne(context, photo, RCOcrType.AreaMeasure, fromCamera)
        }

        override fun handlerUI() {
            super.handlerUI()
            val showDemo = AppSettings.showAreaMeasureDemo
            setPanelVisible(showDemo)
            dataBinding.btnStart.text = "开始测量"
            dataBinding.btnStart.setOnClick {
                // soundCheckBox acts as the do-not-show-again box here: when it is checked, false
                // is stored.
                AppSettings.showAreaMeasureDemo = !dataBinding.soundCheckBox.isChecked
                setPanelVisible(false)
            }
            // Filter controls are hidden for measuring, as on the ID photo page.
            dataBinding.btnFilter.setVisible(false)
            dataBinding.spaceFilter.setVisible(false)
        }

        // Shows the measuring demo and its start button in place of the capture buttons
        fun setPanelVisible(visible: Boolean) {
            dataBinding.btnAlbum.setVisible(!visible)
            dataBinding.btnStart.setVisible(visible)
            dataBinding.btnCamera.setVisible(!visible)
            dataBinding.measureDemo.setVisible(visible)
            if (visible) {
                // The animation and the pulse run while the demo shows; hiding the demo cancels
                // the animation.
                dataBinding.successAnimation.playAnimation()
                MainFunctionFragment.pulse(dataBinding.btnStart)
            } else {
                dataBinding.successAnimation.cancelAnimation()
                // the start button's endless pulse would keep it drawn over the shutter, taking its taps
                dataBinding.btnStart.clearAnimation()
            }
        }

        /**
         * Overridden with nothing, so leaving the page leaves the demo state as it is.
         */
        override fun onViewReady() {
        }
    }


}
