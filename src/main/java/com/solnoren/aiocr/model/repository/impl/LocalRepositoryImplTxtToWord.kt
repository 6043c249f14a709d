/*
 * Writes a plain string as a single-run Word document at outPath through Apache POI, returning
 * outPath whether or not the write succeeded.
 */
package com.solnoren.aiocr.model.repository.impl

import org.apache.poi.xwpf.usermodel.XWPFDocument

import java.io.FileOutputStream
import java.io.IOException

fun txtToWord( content: String, outPath: String):String {
    // Points POI's StAX factories at Aalto on every call, before any document XML is created.
    System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
    System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
    System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");

    // 创建一个新的Word文档
    try {
        val document = XWPFDocument()
        // 向Word文档中添加段落
        val paragraph = document.createParagraph()
        val run = paragraph.createRun()
        run.setText(content)

        // 保存Word文档
        FileOutputStream(outPath).use { out -> document.write(out) }
        document.close()

    } catch (e: IOException) {
        e.printStackTrace()
    }
    return  outPath
}
