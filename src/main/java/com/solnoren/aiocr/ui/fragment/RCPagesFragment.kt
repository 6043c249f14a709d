/*
 * Camera screen for scanning documents. The user picks a document type from a one-row grid, which
 * sizes and draws a matching crop frame. After capture, each photo from the camera directory is
 * cropped to that frame and rotated back, then the photos go to a single- or multi-photo result
 * screen. `initArgs` turns the incoming type into `pageIndex`, which is used both as the grid
 * position and as the type code in `toNextPage`, so `pagesList` must be ordered to match that
 * mapping. `pagesList` must be assigned before `initView`, and `toast` before `toNextPage`.
 */
package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.BaseRecyclerPageBinding as FragmentCameraPagesBinding
import core.common.android.view.ext.onSingleClick as setOnSingleClick
import app.ocr.main.ui.fragment.HiltRcPagesFragmentBase
import app.ocr.main.ui.fragment.PagesBinder as PagesVM
import app.ui.image.StatusBarUtils as ScreenInfo
import common.adapter.base.GenericItemAdapter as ListModelAdapter
import core.common.android.view.ext.setVisible

import android.app.Activity
import android.graphics.PointF
import android.os.Bundle
import android.util.Log
import android.util.Size

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCPages
import com.solnoren.aiocr.model.bean.RCPagesType
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RCPagesFragment : HiltRcPagesFragmentBase<FragmentCameraPagesBinding>() {

    companion object {
        const val initialPosition = 0

        //处理拍照后身份证的图片，旋转角度并剪切掉了背景
        @JvmStatic
        suspend fun getCropAndRotatePhoto(
            fragment: RCPagesFragment, index: Int, photoPath: String
        ): String {
            // A photo index with no map entry is treated as unrotated.
            val rotateDegree = fragment.mRotateMap[index] ?: 0
            // True for odd quarter turns, e.g. 90/90=1 or 270/90=3, which swaps the frame's width
            // and height; 180 gives 2%2=0, so no swap.
            val rotate = (rotateDegree / 90) % 2 == 1
            val bitmap = BitmapUtils.getBitmapFromPath(photoPath)
            // Sizes are the on-screen pixel sizes of the views, so layout must already have run.
            val parentWidth = fragment.mDataBinding.layoutContainer.measuredWidth
            val parentHeight = fragment.mDataBinding.layoutContainer.measuredHeight
            val cropWidth =
                if (rotate) fragment.mDataBinding.ivCropFrame.measuredHeight else fragment.mDataBinding.ivCropFrame.measuredWidth
            val cropHeight =
                if (rotate) fragment.mDataBinding.ivCropFrame.measuredWidth else fragment.mDataBinding.ivCropFrame.measuredHeight

            // Fraction of the container covered by the frame, with the frame assumed centred. With
            // a container of 1080x1920 and a frame of 972x611: wf=0.9, wh≈0.318, so margins are
            // sWf=0.05 and sWh≈0.341.
            val wf = 1.0F * cropWidth / parentWidth
            val wh = 1.0F * cropHeight / parentHeight
            val sWf = (1f - wf) / 2
            val sWh = (1f - wh) / 2

            Log.d(
                "PagesCrop",
                "log() called with: parentWidth = $parentWidth, parentHeight = $parentHeight, cropWidth = $cropWidth, cropHeight = $cropHeight, wf = $wf, wh = $wh"
            )
            // Corners go clockwise from top-left, as 0..1 fractions of the image.
            val cropPoints = BitmapUtils.getCropPoints(
                bitmap, false, mutableListOf(
                    PointF(sWf, sWh),
                    PointF(1 - sWf, sWh),
                    PointF(1 - sWf, 1 - sWh),
                    PointF(sWf, 1 - sWh)
                )
            )
            val realCroppedBitmap = BitmapUtils.cropBitmap(bitmap, cropPoints)

            // Undoes the recorded rotation, e.g. 90 gives 270; an unrotated photo is turned a full
            // 360.
            val croppedBitmap = BitmapUtils.rotateBitmap(realCroppedBitmap, 360 - rotateDegree)
            // Fall back to the original photo when saving fails
            return FileUtils.saveBitmap(croppedBitmap) ?: photoPath
        }
    }

    /**
     * Must be set before `toNextPage`, which shows it when there are too few photos.
     */
    lateinit var toast: QuickToast
    /**
     * Ranges 0..5; 0 means the ID card page.
     */
    var pageIndex = 0
    lateinit var pagevm: PagesVM
    lateinit var pagesList: ArrayList<RCPages>
    /**
     * Called by the remake button before the frame returns to the front side; it does nothing by
     * default.
     */
    var onResetIdPhoto = {}
    /**
     * Maps a photo's index in the list passed to `toNextPage` to its rotation in degrees.
     */
    val mRotateMap: HashMap<Int, Int> by lazy {
        HashMap()
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_pages

    /**
     * A missing or non-`RCOcrType` argument falls back to `PapersIdForeground`; it and any
     * unlisted type map to 0.
     */
    override fun initArgs(args: Bundle) {
        (args.getSerializable("ocrType") as? RCOcrType ?: RCOcrType.PapersIdForeground).let {
            pageIndex = when (it) {
                RCOcrType.PagersBankCard -> 1
                RCOcrType.PagersBusiness -> 2
                RCOcrType.PagersPassport -> 3
                RCOcrType.PagersDriver -> 4
                RCOcrType.PagersDriving -> 5
                else -> 0
            }
        }
    }

    override fun getTitleId(): Int = 0
    override fun enableEventBus(): Boolean = false

    override fun initView(dataBinding: FragmentCameraPagesBinding) {
        with(dataBinding) {
            // One span per page puts every page in a single row. `pagesList` must not be empty,
            // because `GridLayoutManager` rejects a span count below 1.
            rvPages.layoutManager = GridLayoutManager(requireContext(), pagesList.size)

            pagevm = PagesVM(pagesList.size)

            rvPages.adapter = ListModelAdapter(pagevm)

            pagevm.setData(pagesList)

            updateForPageType(pageIndex)
            // Moves the highlight: the old selection is saved in `tmpSpanCount`, and both rows are
            // redrawn so one loses its highlight and the other gains it. If `getItem` returns
            // null, nothing is selected and no demo image is set.
            pagevm.getItem(pageIndex)?.let {
                val tmpSelected = pageIndex
                val tmpSpanCount = pagevm.selectedIndex
                pagevm.selectedIndex = tmpSelected
                pagevm.notifyItemChanged(tmpSelected)
                pagevm.notifyItemChanged(tmpSpanCount)
                ivDemo.setImageResource(it.demoIcon)
            }
            // Same selection swap as above, but for the clicked position, which also becomes
            // `pageIndex` and so the type used later by `toNextPage`.
            pagevm.setOnItemClickListener { item, pos, _ -> val data = item as RCPages
                pageIndex = pos
                updateForPageType(pos)

                val tmpSelected = pageIndex
                val tmpSpanCount = pagevm.selectedIndex
                pagevm.selectedIndex = tmpSelected
                pagevm.notifyItemChanged(tmpSelected)
                pagevm.notifyItemChanged(tmpSpanCount)
                ivDemo.setImageResource(data.demoIcon)

                Tracker.trackEvent(
                    "相机",
                    "证件扫描",
                    label = data.title,
                    pageName = data.title
                )
            }
            // Resets the captured front photo and returns the prompt and frame to the front side.
            btnRemakePre.setOnSingleClick {
                onResetIdPhoto()
                showIdCardSide(false)
            }
        }
    }

    fun isIdCardPage(): Boolean {
        return pageIndex == 0
    }

    /**
     * `reverse` shows the back-side prompt and frame; the remake button is visible only then.
     */
    fun showIdCardSide(reverse: Boolean) {
        if (reverse) {
            mDataBinding.tvPhotoTip.setText(R.string.label_photo_reverse_side)
            mDataBinding.ivCropFrame.setImageResource(R.drawable.ic_idcard_reverse_side)
        } else {
            mDataBinding.tvPhotoTip.setText(R.string.label_photo_foreground)
            mDataBinding.ivCropFrame.setImageResource(R.drawable.ic_idcard_foreground)
        }
        mDataBinding.btnRemakePre.setVisible(reverse)
    }

    /**
     * The frame is 90% of the screen width, with height from the card ratio. For a 1080 px screen:
     * 972x611 for ID cards (0.629) and 972x626 for the others (0.645). The mask gets the same
     * size.
     */
    fun resizeCropFrame(isIdCard: Boolean) {
        val cardRate = if (isIdCard) 0.629f else 0.645f
        val targetWidth = ScreenInfo.screenWidth * 0.9f
        val targetHeight = cardRate * targetWidth

        with(mDataBinding.ivCropFrame.layoutParams) {
            width = targetWidth.toInt()
            height = targetHeight.toInt()
            // Setting the params back makes the view lay out again with the new size.
            mDataBinding.ivCropFrame.layoutParams = this
        }

        mDataBinding.cropMaskView.size = Size(targetWidth.toInt(), targetHeight.toInt())
    }

    fun updateForPageType(pos: Int) {
        // The non-null cast throws if `getItem` returns null for `pos`.
        val item = pagevm.getItem(pos) as RCPages
        when (item.type) {
            RCPagesType.IDCard -> {
                mDataBinding.tvPhotoTip.setText(R.string.label_photo_foreground)
                resizeCropFrame(true)
                mDataBinding.ivCropFrame.setImageResource(R.drawable.ic_idcard_foreground)
            }
            RCPagesType.BankCard -> {
                mDataBinding.tvPhotoTip.setText(R.string.label_photo_bank)
                resizeCropFrame(false)
                mDataBinding.ivCropFrame.setImageResource(R.drawable.ic_idcard_window)
            }
            RCPagesType.BussinessCard -> {
                mDataBinding.tvPhotoTip.setText(R.string.label_photo_bussiness)
                resizeCropFrame(false)
                mDataBinding.ivCropFrame.setImageResource(R.drawable.ic_idcard_window)
            }
            RCPagesType.Passport -> {
                mDataBinding.tvPhotoTip.setText(R.string.label_photo_passport)
                resizeCropFrame(false)
                mDataBinding.ivCropFrame.setImageResource(R.drawable.ic_idcard_window)
            }
            RCPagesType.Driver -> {
                mDataBinding.tvPhotoTip.setText(R.string.label_photo_driver)
                resizeCropFrame(false)
                mDataBinding.ivCropFrame.setImageResource(R.drawable.ic_idcard_window)
            }
            // Portrait frame set directly rather than through `resizeCropFrame`: 70% of the screen
            // width, height 1.36 times that. For 1080 px this gives 756x1028.
            RCPagesType.Driving -> {
                mDataBinding.tvPhotoTip.setText(R.string.label_photo_driving)
                val targetWidth = ScreenInfo.screenWidth * 0.7f
                val targetHeight = 1.36f * targetWidth

                with(mDataBinding.ivCropFrame.layoutParams) {
                    width = targetWidth.toInt()
                    height = targetHeight.toInt()
                    mDataBinding.ivCropFrame.layoutParams = this
                }
                mDataBinding.ivCropFrame.setImageResource(R.drawable.ic_drivings)

                mDataBinding.cropMaskView.size = Size(targetWidth.toInt(), targetHeight.toInt())
            }
        }
    }

    fun toNextPage(
        photoList: ArrayList<RCOcrResultBean>,
        context: Activity,
        fromCamera: Boolean,
        completeBlock: (() -> Unit)?
    ) {
        // The ID card page needs front and back, so at least 2 photos; every other page needs 1.
        if (isIdCardPage()) {
            if (photoList.size < 2) {
                toast.show("至少2张图片")
                return
            }
        } else {
            if (photoList.size < 1) {
                toast.show(getString(R.string.atleast_one_photo))
                return
            }
        }
        // Runs in the fragment's lifecycle scope, so it stops if the lifecycle is destroyed.
        lifecycleScope.launch {
            // Reverse of the mapping in `initArgs`; position 0 always maps to the front-side ID
            // type.
            val type = when (pageIndex) {
                0 -> RCOcrType.PapersIdForeground
                1 -> RCOcrType.PagersBankCard
                2 -> RCOcrType.PagersBusiness
                3 -> RCOcrType.PagersPassport
                4 -> RCOcrType.PagersDriver
                5 -> RCOcrType.PagersDriving
                else -> RCOcrType.PapersIdForeground
            }
            withContext(Dispatchers.IO) {
                // Only photos under the camera directory are cropped; other paths pass through
                // unchanged. Each bean's path is replaced in place, and the list index is what
                // looks up `mRotateMap`.
                photoList.forEachIndexed { index, rcOcrResultBean ->
                    if (rcOcrResultBean.originalFile.startsWith(
                            FileUtils.getCameraDir().absolutePath
                        )
                    ) {
                        val newPhotoFile = getCropAndRotatePhoto(
                            this@RCPagesFragment, index, rcOcrResultBean.originalFile
                        )
                        rcOcrResultBean.originalFile = newPhotoFile
                    }
                }
            }
            // Exactly one photo goes to the single-photo result; two or more go to the multi-photo
            // result.
            if (photoList.size == 1) {
                RouterUtils.toSinglePhotoResult(
                    context, photoList, type, fromCamera
                )
            } else {
                RouterUtils.toMultiPhotoResult(
                    context, photoList, type, fromCamera
                )
            }
            // Runs only if a block was given, 500 ms after routing starts.
            completeBlock?.let {
                delay(500)
                it()
            }
        }
    }
}
