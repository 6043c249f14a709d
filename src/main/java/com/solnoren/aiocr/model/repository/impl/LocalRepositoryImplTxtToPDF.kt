/*
 * Writes a plain string into a tagged, Chinese-language PDF at outPath using a CJK font. For users
 * whose settings say they are not VIP, it then draws a grid of rotated app-name copies over every
 * page. Text is laid out first, the watermark pass walks the resulting pages, and closing the
 * document writes the file. Exceptions are printed and swallowed, so outPath is returned even if
 * nothing was written.
 */
package com.solnoren.aiocr.model.repository.impl

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings

import com.itextpdf.kernel.font.PdfFontFactory
import com.itextpdf.kernel.geom.PageSize
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfString
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.WriterProperties
import com.itextpdf.kernel.pdf.canvas.PdfCanvas
import com.itextpdf.kernel.pdf.extgstate.PdfExtGState
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Paragraph
import com.itextpdf.layout.property.TextAlignment

import org.pytorch.R

fun txtToPDF(content: String, outPath: String): String {
    try {
        val pdfWriter = PdfWriter(outPath, WriterProperties().addXmpMetadata())
        val pdf = PdfDocument(pdfWriter)
        val document = Document(pdf)

        pdf.setTagged()
        pdf.catalog.setLang(PdfString("zh-CN"))

        // 设置中文字体
        val font = PdfFontFactory.createFont("STSong-Light")

        // 添加文本并设置样式
        val paragraph = Paragraph().apply {
            setFont(font)
            add(content)
        }
        document.add(paragraph)

        //vip水印
        if (!AppSettings.userPref.isVip()){
            val font = PdfFontFactory.createFont("Helvetica")
            // 创建水印文本
            val watermark = Paragraph(AppContextHolder.context.getString(R.string.app_name)).setFont(font)
                .setRotationAngle(30f).setFontSize(30f)
            // 水印文本的透明度
            val fillState = PdfExtGState().setFillOpacity(0.5f)
            // Runs after the content paragraph has been added, so the loop covers every page that
            // the text produced.
            for (i in 1..pdf.numberOfPages) {
                val pageSize = pdf.getPage(i).pageSizeWithRotation
                val xoffset = AppContextHolder.dp(AppContextHolder.context, 50f)
                pdf.getPage(i).setIgnorePageRotationForContent(true)
                val canvas = PdfCanvas(pdf.getPage(i))
                canvas.saveState().setExtGState(fillState)
                // 每行重复水印
                var j = 0
                var y = -xoffset
                // Rows begin one step below the page and continue to two steps past its height,
                // stepping by the 50dp value, so the rotated text reaches the edges.
                while (y <= pageSize.height + xoffset * 2) {
                    // Odd rows shift right by 50 to stagger the grid. The start is about -977 (A4
                    // height 842 × 0.58 × 2), and x steps by 100 while below A4 width 595.
                    val offset = j % 2 * 50f + (-PageSize.A4.height * 0.58f * 2)
                    var x = offset
                    while (x < PageSize.A4.width) {
                        document.showTextAligned(watermark, x, y.toFloat(), TextAlignment.RIGHT)
                        x += 50 * 2
                    }
                    y += xoffset
                    j++
                }
            }
        }
        document.close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return outPath
}
