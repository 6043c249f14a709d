/*
 * Picks a default camera size through a replaceable handler.
 */
package com.solnoren.album.camerax

import app.album.media.camera.CameraSize as CropInfo

object GlobalFindDefaultSizeSetting {
    /**
     * 找默认显示的尺寸, 可以自己实现.
     * 默认实现是16:9, 找不到取sizeList[0], sizeList为空时返回默认尺寸
     */
    var findDefaultSizeHandler: (sizeList: List<CropInfo>)-> CropInfo = {
        findDefaultSize(it)
    }

    @JvmStatic
    fun findDefaultSize(sizeList: List<CropInfo>): CropInfo {
        // Cross-multiplying checks for 16:9 without division. For example, 1920x1080 passes
        // because 1920 * 9 and 1080 * 16 both equal 17280.
        val validList = sizeList
            .filter { it.width * 9 == it.height * 16 }

        if (validList.isNotEmpty()) {
            return validList[0]
        }

        if (sizeList.isNotEmpty()) {
            return sizeList[0]
        }
        // An empty input list falls through to a freshly constructed CropInfo.
        return CropInfo()
    }
}
