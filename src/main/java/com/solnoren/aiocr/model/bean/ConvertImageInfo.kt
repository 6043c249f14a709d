/*
 * Reads an image's pixel size and file size with the magick library when given a path, then tracks
 * target dimensions that follow a scale factor. Setting scale recomputes the target size from the
 * source size, and the result is truncated toward zero.
 */
package com.solnoren.aiocr.model.bean

import java.io.File
import magick.ImageInfo
import magick.MagickImage

class ConvertImageInfo(
    val path:String? = null
) {
    var width = 0
    var height = 0
    var targetWidth:Int = 0
    var targetHeight:Int = 0
    var length = 0L
    var quality = 100
    var scale = 1.0f
        set(value) {
            field = value
            // Example: width 1000 and scale 0.25f give targetWidth 250. If width is still 0
            // because there was no path or the read failed, the targets stay 0.
            targetWidth =  (width * value).toInt()
            targetHeight = (height * value).toInt()
        }

    init {
        if (path != null){
            try{
                val imageInfo = ImageInfo(path)
                val image = MagickImage(imageInfo)
                val imageDimension = image.dimension
                width = imageDimension.width
                height = imageDimension.height

                targetWidth = width
                targetHeight = height

                // file size in KB
                length = File(path).length() / 1024
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun toString(): String {
        return "ConvertImageInfo(path=$path, width=$width, height=$height, targetWidth=$targetWidth, targetHeight=$targetHeight, length=$length, quality=$quality, scale=$scale)"
    }


}
