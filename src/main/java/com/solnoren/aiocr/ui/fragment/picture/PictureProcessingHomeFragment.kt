/*
 * Shows a before/after comparison screen for one picture-processing type, which arrives as a
 * serialized fragment argument. initView records a page view, sets the titles, starts the
 * comparison view and loads two example thumbnails. Tapping a thumbnail highlights it and swaps
 * the comparison view's image pair. Tapping the title opens the album for one image and passes it
 * on to cropping. ocrType and example are lazy, so the arguments must be set before either is
 * first read.
 */
package com.solnoren.aiocr.ui.fragment.picture

import core.common.android.view.ext.setVisible
import app.ocr.base.fragment.BaseBindingFragment
import app.main.ui.databinding.ComparisonPanelBinding as PictureProcessingHomeBinding
import app.common.base.helper.OcrResultFactory
import app.core.ocr.ui.viewmodel.AppContextHolder.ocrTypeName as getAtTypeDes
import app.ocr.main.util.view.comparison.ComparisonImageRunnable

import android.view.View

import com.bumptech.glide.Glide

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.PictureProcessingExample
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.utils.Tracker
import com.solnoren.album.AlbumHelper
import com.solnoren.album.MimeType

@Route(path = "/app/pictureProcessingHome")
class PictureProcessingHomeFragment : BaseBindingFragment<PictureProcessingHomeBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * If the bundle or the "paramOne" entry is missing, the value is null and the non-null cast
     * throws on first access.
     */
    val ocrType: RCOcrType by lazy { arguments?.getSerializable("paramOne") as RCOcrType }
    /**
     * Reading this reads ocrType, so it fails in the same way when the argument is missing.
     */
    val example: PictureProcessingExample by lazy { UIDataProvider.getPictureProcessingExample(ocrType) }

    override fun getLayoutId(): Int {
        return R.layout.picture_processing_home
    }

    override fun initView(dataBinding: PictureProcessingHomeBinding) {
        // The page name is the type's name plus a fixed suffix.
        Tracker.track(pageName = getAtTypeDes(ocrType) + "首页")
        dataBinding.setClickListener(this)
        dataBinding.setTitle(ocrType.des)
        // PhotoZoomPro and PaintBlackAndWhitePhoto get their own title strings; every other type
        // falls back to photo_repair.
        dataBinding.mTitleView.text = when (ocrType) {
            RCOcrType.PhotoZoomPro -> {
                getString(R.string.str_photo_words)
            }
            RCOcrType.PaintBlackAndWhitePhoto -> {
                getString(R.string.str_paint_color_photo)
            }
            else -> {
                getString(R.string.photo_repair)
            }
        }
        // The runnable is posted, so it runs on a later UI loop pass instead of inside initView.
        dataBinding.mComparisonImage.post(ComparisonImageRunnable(dataBinding, this))

        // The right thumbnail shows pair 1's original and the left shows pair 2's; the click
        // branches use the same mapping.
        Glide.with(dataBinding.mRightImage)
            .load(example.originDrawableRes1)
            .centerCrop()
            .into(dataBinding.mRightImage)

        Glide.with(dataBinding.mLeftImage)
            .load(example.originDrawableRes2)
            .centerCrop()
            .into(dataBinding.mLeftImage)

        // The tip overlay appears only for these two types; for the rest it keeps its layout
        // visibility.
        if (ocrType == RCOcrType.OldPhotoRepair || ocrType == RCOcrType.PaintBlackAndWhitePhoto) {
            dataBinding.ivTip.setVisible(true)
            Glide.with(dataBinding.ivTip)
                .load(if (ocrType == RCOcrType.OldPhotoRepair) R.drawable.ocr_comparison_shadow else R.drawable.ocr_comparison_shadow_paint)
                .centerCrop()
                .into(dataBinding.ivTip)
        }
    }

    override fun onViewClick(view: View) {
        if (view == mBinding.mHeaderShape.backButton) {
            baseActivity.finish()
        } else if (view == mBinding.mRightImage) {
            // Selecting the right image moves the marker to the left triangle and gives the bottom
            // shape the blue border. The left branch does the mirror image of this.
            mBinding.mLeftTriangle.visibility = View.VISIBLE
            mBinding.mRightTriangle.visibility = View.INVISIBLE
            mBinding.mBottomShape.setBorderColor(
                resources.getColor(
                    com.hd.rectificationlib.R.color.blue_1663FF,
                    null
                )
            )
            mBinding.mTopShape.setBorderColor(
                resources.getColor(
                    com.hd.rectificationlib.R.color.transparent,
                    null
                )
            )

            // The comparison view then shows pair 1, original against repaired.
            mBinding.mComparisonImage.setImages(
                example.originDrawableRes1,
                example.repairedDrawableRes1
            )
        } else if (view == mBinding.mLeftImage) {
            mBinding.mLeftTriangle.visibility = View.INVISIBLE
            mBinding.mRightTriangle.visibility = View.VISIBLE
            mBinding.mBottomShape.setBorderColor(
                resources.getColor(
                    com.hd.rectificationlib.R.color.transparent,
                    null
                )
            )
            mBinding.mTopShape.setBorderColor(
                resources.getColor(
                    com.hd.rectificationlib.R.color.blue_1663FF,
                    null
                )
            )

            mBinding.mComparisonImage.setImages(
                example.originDrawableRes2,
                example.repairedDrawableRes2
            )
        } else if (view == mBinding.mTitleView) {
            // Only one JPEG, BMP or PNG can be picked. On selection the album closes first, then
            // the picked items are wrapped as results for this ocrType and sent to the crop
            // screen.
            RouterUtils.openAlbum(
                baseActivity,
                requestCode = 1,
                mimeTypes = listOf(MimeType.JPEG, MimeType.BMP, MimeType.PNG),
                maxSelectable = 1,
                onSelected = { _a, _items ->
                    AlbumHelper.finishAlbum(_a)
                    RouterUtils.navigateToCropOne(baseActivity, OcrResultFactory.createResults(_items, ocrType), ocrType)
                }
            )
        }
    }
}
