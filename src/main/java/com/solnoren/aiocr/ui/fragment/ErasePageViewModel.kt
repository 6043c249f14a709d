/*
 * Renders erased page images and saves OCR records. loadData fetches a record by id and posts it
 * to recordMutable. save first renders an erased image for each OCR result that has an erase draw
 * config, then stores the record, then calls the callback. Rendering replays the recorded strokes
 * onto a transparent layer, crops that layer to the shown rectangle, scales it to the original
 * image's size and draws it over the original.
 */
package com.solnoren.aiocr.ui.fragment

import app.core.ocr.ui.viewmodel.AppContextHolder as AppContext
import ocr.ui.widget.helper.view.DrawConfig as EraseDrawConfig
import app.ocr.data.source.remote.FileSizeRepository
import app.common.util.coroutine.ext.getRecord
import app.ocr.data.source.remote.OcrResultApi as OcrRepository
import com.common.core.coroutine.task.runTask

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.viewmodel.BaseOcrViewModel
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.frame.exception.AppException

import kotlinx.coroutines.launch

class ErasePageViewModel (
    mLocalRepository : FileSizeRepository,
    mOcrRepository : OcrRepository,
) : BaseOcrViewModel(mLocalRepository,mOcrRepository) {

    companion object {

        fun  createPaint(model: ErasePageViewModel):Paint{
            return Paint().apply {
                color = Color.WHITE
                isAntiAlias = true
                isDither = true
                style = Paint.Style.STROKE
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND;
                // This is a white round-cap stroke paint; mErasePaint builds the same base paint
                // and then replaces the alpha and the transfer mode.
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
            }
        }
    }

    val mPaint by lazy { ErasePageViewModel.createPaint(this) }

    val mErasePaint by lazy {
        ErasePageViewModel.createPaint(this).apply {
            alpha = 0
            // With SRC_OUT and a zero-alpha source, an erase stroke clears the layer pixels it
            // covers, removing earlier white strokes.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        }
    }

    fun loadData(bean: RCOcrRecordBean){
        viewModelScope.launch {
            launchWithLoading(false){
                selectedRecord(bean.id)
            }
        }
    }

    /** Loads the record with its pages and publishes it on recordLive. */
    private suspend fun selectedRecord(id: String) {
        recordMutable.postValue(mLocalRepository.getRecord(id))
    }

    fun save(bean: RCOcrRecordBean, block: () -> Unit){
        viewModelScope.launch {
            launchWithLoading(true){
                //在保存前，先生成被擦除后的图片
                bean.ocrResult.forEach {
                    // A result without an erase config keeps its existing downloadFile.
                    val config = it.erasePageDrawConfig?: return@forEach
                    it.downloadFile = saveImageByEraseConfig(config)
                }
                // Every result is passed, including those that were not re-rendered.
                mLocalRepository.saveRecord(bean,true,true, *bean.ocrResult.toTypedArray())
                // The callback runs only after saveRecord returns, so a failure above skips it.
                block()
            }
        }
    }

    /**
     * 创建一个被擦除过的位图
     */
    suspend fun saveImageByEraseConfig(config: EraseDrawConfig):String = runTask {
        val configs = config
        //创建画布
        val bitmap = Bitmap.createBitmap(configs.width, configs.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val id = canvas.saveLayer(0f, 0f, configs.width.toFloat(), configs.height.toFloat(),null)
        //绘制步数限制在 0 到路径数量之间
        val steps = let {
            val step = configs.drawStep
            val maxSize = configs.drawBeans.size
            when{
                step < 0 -> 0
                step > maxSize -> maxSize
                else -> step
            }
        }
        // Strokes are drawn in order, so an erase stroke only clears white strokes drawn before
        // it.
        for (i in 0 until steps){
            val bean = configs.drawBeans[i]
            val paint = if (bean.isErase) {
                mErasePaint
            }else{
                mPaint
            }
            // The width is set on a shared lazy paint, so it must be reassigned for every stroke.
            paint.strokeWidth = bean.paintWidth
            canvas.drawPath(bean.path, paint)
        }
        canvas.restoreToCount(id)
        val showRect = configs.showRect
        // showRect's edges are truncated to ints, and the crop must fit inside the layer or
        // createBitmap throws.
        val subBitmap = Bitmap.createBitmap(bitmap,showRect.left.toInt(),showRect.top.toInt(),showRect.width().toInt(),showRect.height().toInt())
        // submit().get() blocks the calling thread until Glide has decoded the original.
        val originalImage = Glide.with(AppContext.context).asBitmap().load(configs.originalPath).submit().get()
        val originalWidth = originalImage.width
        val originalHeight = originalImage.height
        //把擦除层缩放到原图大小后叠加在原图上
        val scaleSubBitmap = Bitmap.createScaledBitmap(subBitmap, originalWidth, originalHeight, true)
        val result = Bitmap.createBitmap(originalWidth, originalHeight, Bitmap.Config.ARGB_8888)
        val backgroundCanvas = Canvas(result)
        backgroundCanvas.drawBitmap(originalImage,0f,0f,null)
        backgroundCanvas.drawBitmap(scaleSubBitmap,0f,0f,null)
        // The saved file path becomes the task's result, and a null path raises AppException.
        FileUtils.saveBitmap(result)?: throw AppException("擦除失败")
    }
}
