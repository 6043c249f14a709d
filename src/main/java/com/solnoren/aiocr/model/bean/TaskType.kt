/*
 * Source-only annotation holding the task-type strings sent as tasktype in upload requests. Each
 * constant's string may differ from its name, such as pdf2Image sending "pdf2jpg" and translate
 * sending "fanyi". TransformInterfaceDataProvider.fixUploadBean picks one of these per conversion
 * kind, so changing a value changes what the server receives.
 */
package com.solnoren.aiocr.model.bean

/**
 * 文件任务类型
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class TaskType {
    companion object{
        // 图片转WORD
        const val ocr = "ocr"
        const val img2jpg = "img2jpg"
        /**
         * PDF to plain text; fixUploadBean pairs it with the TXT extension.
         */
        const val pdf2Txt = "pdf2txt"
        // PDF转EXCEL
        const val pdf2Excel = "pdf2excel"
        // PDF转IMAGE
        const val pdf2Image = "pdf2jpg"
        // PDF转PPT
        const val pdf2PPT = "pdf2ppt"
        // PDF转HTML
        const val pdf2Html = "pdf2html"
        // PPT转PDF
        const val ppt2Pdf = "ppt2pdf"
        // WORD转PDF
        const val word2Pdf = "word2pdf"
        // EXCEL转PDF
        const val excel2Pdf = "excel2pdf"
        // 文档翻译
        const val translate = "fanyi"
        // 语音转文字
        const val voice2Text = "voice2text"
        // CAD转图片
        const val cad2jpg = "cad2jpg"
        // CAD转PDF
        const val cad2pdf = "cad2pdf"
        // PDF转CAD
        const val pdf2cad = "pdf2cad"
        // CAD修改版本
        const val cad2ver = "cad2ver"
        // ofd转pdf
        const val ofd2pdf = "ofd2pdf"
        // ofd转img
        const val ofd2img = "ofd2img"
    }
}
