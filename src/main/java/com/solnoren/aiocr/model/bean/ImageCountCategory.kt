/*
 * A source-retained annotation whose companion holds the image-counting category codes 0, 1 and 2.
 */
package com.solnoren.aiocr.model.bean

/**
 *图片计数模型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ImageCountCategory {
    companion object {
        const val ConstructionSiteCommon = 0
        const val CommonLife  = 1
        const val GeneralStatistics = 2
    }
}
