/*
 * Converts a batch of images concurrently and registers the outputs with the media scanner.
 * convertAction starts one async job for each item that has a path, awaits the jobs in list order,
 * and keeps each output path whose conversion reported success. convertItem sends type 9 through
 * the OCR repository and runs all other types on the IO dispatcher via convertItemSync.
 * convertItemSync maps the type to one ImageProcessor or MagickImage operation.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.MediaScanLogger
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.image.magick.ImageProcessor
import common.util.coroutine.ext.dispatch.withIo
import android.media.MediaScannerConnection
import android.util.Log
import com.solnoren.aiocr.model.bean.ConvertImageInfo
import com.solnoren.aiocr.model.ex.OcrException
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.ImageUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import magick.ImageInfo
import magick.MagickImage

/**
 * The async jobs are children of the receiver scope, so items convert concurrently. Every job is
 * awaited before the media scan or the error below.
 */
internal suspend fun CoroutineScope.convertAction(
    model: ImageConvertViewModel,
    list: List<ConvertImageInfo>,
    imgType: String,
    imageConvertType: Int,
    imageType: String?
) {
    model.withLoading(true) {
        val itemCount = list.size
        val originCount = itemCount.toFloat()
        val imgList = ArrayList<String>()

        val deferredList = mutableListOf<Deferred<Pair<String, Boolean>>>().apply {
            list.forEach {
                // Items with a null path get no job, so they count as neither a success nor a
                // failure.
                it.path?.also { imagePath ->
                    val deferred = async {
                        convertItem(model, it, imgType, imageConvertType, imageType)
                    }
                    add(deferred)
                }
            }
        }

        // Awaiting in list order keeps imgList in input order, whatever order the jobs finish in.
        // A failed item returns false and is simply left out.
        deferredList.forEach {
            val result = it.await()
            if (result.second) {
                imgList.add(result.first)
            }
        }

        if (imgList.size > 0) {
            Log.d("devlog", "convert() called ${imgList[0]}")
            val mimeType = model.mMimeTypeMap.getMimeTypeFromExtension(imgType)
            // scanFile takes parallel arrays, so the single MIME type is repeated once for each
            // path.
            val mimeArray = List(imgList.size) { mimeType }.toTypedArray()
            // itemCount and originCount hold the same value, so this is 100 whenever any item
            // succeeded. For example, 3 items give 100 * 3 / 3 = 100.
            model.progress.postValue((100f * itemCount / originCount).toInt())

            MediaScannerConnection.scanFile(
                AppContextHolder.appContext,
                imgList.toTypedArray(),
                mimeArray,
                MediaScanLogger.INSTANCE
            )
        } else {
            // Reached when no item succeeded, including an empty list or one with only null paths.
            // Only types 3 and 5 get their own error codes.
            when (imageConvertType) {
                3 -> {
                    throw OcrException(20016)
                }
                5 -> {
                    throw OcrException(20017)
                }
                else -> throw OcrException(20012)
            }
        }
    }

}

private suspend fun convertItem(
    model: ImageConvertViewModel,
    info: ConvertImageInfo,
    imgType: String,
    imageConvertType: Int,
    imageType: String?,
) =
    // Type 9 goes through the OCR repository and its result is saved to the gallery
    if (imageConvertType == 9) {
        // Exceptions here are not caught, including the one from !! on a null token. They
        // propagate through await into convertAction.
        val token = model.ocrRepo.fetchToken(info.path!!, imgType)
        ImageUtil.save2Gallery(token!!)
        Pair("", true)
    } else {
        withIo {
            convertItemSync(imageConvertType, imageType, info)
        }
    }

/**
 * Blocking conversion of one item. Every failure, whether thrown or reported by the processor,
 * comes back as a false flag, so convertAction only has to check flags.
 */
private fun convertItemSync(
    imageConvertType: Int,
    imageType: String?,
    info: ConvertImageInfo
): Pair<String, Boolean> {
    return try {
        val imgPath = info.path
        when (imageConvertType) {
            1 -> {
                // Type 1 writes to the requested format and applies the item's scale and quality
                // in one call.
                val newImgPath = FileUtils.createImageFilePath(imageType!!)
                val convertFlag = ImageProcessor.InstanceHolder.INSTANCE.scaleImageQuality(
                    imgPath,
                    newImgPath,
                    info.scale,
                    info.quality
                )
                Pair(newImgPath, convertFlag)
            }
            3 -> {
                // Types 3 and 5 keep the source extension and change only quality or size.
                val fileType = FileUtils.getFileExtension(imgPath)
                val newImgPath = FileUtils.createImageFilePath(fileType)
                val convertFlag = ImageProcessor.InstanceHolder.INSTANCE.compressImage(
                    imgPath,
                    0,
                    info.quality,
                    1.0,
                    0,
                    0,
                    newImgPath
                )
                Pair(newImgPath, convertFlag)
            }
            5 -> {
                val fileType = FileUtils.getFileExtension(imgPath)
                val newImgPath = FileUtils.createImageFilePath(fileType)
                val convertFlag = ImageProcessor.InstanceHolder.INSTANCE.scaleImageFile(imgPath, newImgPath, info.scale)
                Pair(newImgPath, convertFlag)
            }
            6, 7, 8, 9 -> {
                val newImgPath = FileUtils.createImageFilePath(imageType!!)
                val imageInfo = ImageInfo(imgPath)
                val image = MagickImage(imageInfo)
                // Pointing fileName at the new path makes writeImage write a copy there with the
                // requested extension, leaving the source file as it was.
                image.fileName = newImgPath
                val convertFlag = image.writeImage(imageInfo)
                Pair(newImgPath, convertFlag)
            }
            else -> Pair("", false)
        }
    } catch (e: Exception) {
        // The error is only printed, and the item is dropped from the results.
        e.printStackTrace()
        Pair("", false)
    }
}
