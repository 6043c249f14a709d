package com.solnoren.aiocr.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import com.google.android.material.imageview.ShapeableImageView
import com.solnoren.aiocr.model.bean.RCFilter
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.local.BitmapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shows one OCR page image, either the stored display image or one rebuilt from the original with
 * a chosen filter. setData stores the result, adopts its filter and shows displayImage unchanged.
 * A later setFilter replaces the filter and, once data is present, reloads originalFile, rotates
 * it, crops it to the points (or the whole image when isCropAll) and applies the filter with
 * customFilter.
 */
class FilterView : ShapeableImageView {
    private var processedBitmap: Bitmap?=null

    private var ocrResult: RCOcrResultBean?=null

    private var filter: RCFilter= RCFilter.Original

    /**
     * If this is called before setData, it only stores the filter, and setData then overwrites it
     * with data.filter.
     */
    fun setFilter(filter: RCFilter) {
        this.filter=filter
        ocrResult?.let { data->
            handlerFilter(true,data)
        }

    }


    fun setData(data: RCOcrResultBean){
        ocrResult=data
        filter=data.filter
        handlerFilter(false,data)
    }

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)


     constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
         context,
         attr,
         defStyle
     )


    private fun handlerFilter(update: Boolean,data: RCOcrResultBean){
        // Posted to the view's queue, then launched on the Main dispatcher, so setImageBitmap runs
        // on the UI thread; any Throwable is logged and the previous image stays.
        post {
            // 在主线程协程中处理图片并显示
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    when(update){
                        true->{
                            processedBitmap=BitmapUtils.getBitmapFromPath(data.originalFile)
                            // A null load skips the edits, and the view is then cleared by
                            // setImageBitmap(null).
                            if (processedBitmap != null) {
                                processedBitmap=BitmapUtils.rotateBitmap(processedBitmap!!,data.rotate)
                                val getCropPoints=BitmapUtils.getCropPoints(processedBitmap!!,data.isCropAll,data.points)
                                processedBitmap=BitmapUtils.cropBitmap(processedBitmap!!,getCropPoints)
                                processedBitmap=BitmapUtils.filterBitmap(processedBitmap!!,filter,data.customFilter)
                            }
                        }
                        false->{
                            processedBitmap=BitmapUtils.getBitmapFromPath(data.displayImage)
                        }
                    }
                    setImageBitmap(processedBitmap)
                }catch (t:Throwable){
                    Log.e("SmartCropImageView", "setData1: ", t)
                }
            }
        }

    }
}
