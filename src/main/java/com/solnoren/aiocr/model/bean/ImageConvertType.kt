/*
 * Source-retained annotation whose companion holds int codes for image conversion modes. The codes
 * cover 1 to 9 with no gaps, but jpg_2_png is 7 and png_2_jpg is 6.
 */
package com.solnoren.aiocr.model.bean

@Retention(AnnotationRetention.SOURCE)
annotation class ImageConvertType {
    companion object {
        /**
         * 常规模式
         */
        const val convert = 1
        /** 单张压缩 */
        const val single_compress = 2
        /** 多张压缩 */
        const val multiple_compress = 3
        /** 单张改尺寸 */
        const val single_resize = 4
        /** 多张改尺寸 */
        const val multiple_resize = 5
        /** jpg转png */
        const val jpg_2_png = 7
        /** png转jpg */
        const val png_2_jpg = 6
        /** Heic(High Efficiency Image Format) */
        const val heic_2_other = 8
        /** RAW格式 */
        const val raw_to_other = 9
    }
}
