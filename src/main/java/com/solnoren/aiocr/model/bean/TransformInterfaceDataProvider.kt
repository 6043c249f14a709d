/*
 * Builds the upload request for a conversion job and names the result file type for each
 * conversion kind. fixUploadBean starts from the input file name, fills the open-password list,
 * then picks the task string, output extension and extra options from the RCOcrType. getFileType
 * maps the same kinds to an RCFileType on its own, so the two when blocks must be edited together
 * whenever a kind is added or changed. The object holds no state.
 */
package com.solnoren.aiocr.model.bean

import passwords.internal.parser.util.PasswordParser

import android.text.TextUtils

import com.solnoren.aiocr.utils.FileUtils

object TransformInterfaceDataProvider {

    /**
     * 上传文件 请求数据 填充>文档解析 任务类型
     */
    fun fixUploadBean(
        fileName: String,
        passWord: String?,
        ocrType: RCOcrType,
        preDocumentTranslateLanguage: RCTranLangType? = null,
        postDocumentTranslateLanguage: RCTranLangType? = null,
        fileversion: String? = null,
        outputfileextension: String? = null
    ): RCUploadparBeanOld {
        // apply sets the bean's properties directly; where a parameter has the same name as a
        // property, this. marks the property.
        return RCUploadparBeanOld(inputfilename = fileName).apply {
            // TextUtils.isEmpty treats both null and "" as no password, giving an empty list
            // instead of calling the parser.
            fileopenpwd = if (TextUtils.isEmpty(passWord)){
                mutableListOf()
            }else{
                PasswordParser.parse(passWord)
            }
            // Kinds not listed fall to the else branch and are sent as an OCR task with DOCX
            // output.
            when (ocrType) {
                RCOcrType.Pdf2Image -> {
                    tasktype = TaskType.pdf2Image
                    this.outputfileextension = RCFileType.PNG.suffix
                    picturequality = "High"
                }
                RCOcrType.Pdf2Txt -> {
                    tasktype = TaskType.pdf2Txt
                    this.outputfileextension = RCFileType.TXT.suffix
                }
                RCOcrType.Pdf2Html -> {
                    tasktype = TaskType.pdf2Html
                    this.outputfileextension = RCFileType.HTML.suffix
                }
                RCOcrType.Pdf2PPT -> {
                    tasktype = TaskType.pdf2PPT
                    this.outputfileextension = RCFileType.PPTX.suffix
                }
                RCOcrType.Pdf2Excel -> {
                    tasktype = TaskType.pdf2Excel
                    this.outputfileextension = RCFileType.XLSX.suffix
                    // Only the Excel conversion sends this parainfo value.
                    parainfo = "pagecountperfile:1"
                }
                RCOcrType.Word2Pdf -> {
                    tasktype = TaskType.word2Pdf
                    this.outputfileextension = RCFileType.PDF.suffix
                }
                RCOcrType.Excel2Pdf -> {
                    tasktype = TaskType.excel2Pdf
                    this.outputfileextension = RCFileType.PDF.suffix
                }
                RCOcrType.Ppt2Pdf -> {
                    tasktype = TaskType.ppt2Pdf
                    this.outputfileextension = RCFileType.PDF.suffix
                }
                RCOcrType.DocumentsTranslate,
                RCOcrType.PdfTranslate,
                RCOcrType.ExcelTranslate,
                RCOcrType.PPTTranslate,
                RCOcrType.TXTTranslate
                -> {
                    tasktype = TaskType.translate
                    // Both languages are required here; a null source or target throws a
                    // NullPointerException before the request is built.
                    this.fanyi_from = preDocumentTranslateLanguage!!.value
                    this.fanyi_to = postDocumentTranslateLanguage!!.value
                    // 若选中文件为pdf，则返回格式定为docx，非pdf，则返回原格式
                    if (FileUtils.isPdfFile(fileName)) {
                        this.outputfileextension = RCFileType.DOCX.suffix
                    } else {
                        // For example, "sheet.xlsx" keeps the extension that FileUtils returns for
                        // it, while "report.pdf" becomes DOCX.
                        this.outputfileextension = FileUtils.getFileExtension(fileName)
                    }
                }
                RCOcrType.ImportAudio2Text,
                RCOcrType.VideoVoice2Text,
                RCOcrType.ImportAudio2Translate,
                RCOcrType.VideoVoiceTranslate
                -> {
                    tasktype = TaskType.voice2Text
                    this.outputfileextension = RCFileType.TXT.suffix
                    // The voice kinds, translation ones included, set only the source language
                    // here and always ask for TXT output.
                    this.fanyi_from = preDocumentTranslateLanguage!!.value
                }

                RCOcrType.CAD2PDF -> {
                    tasktype = TaskType.cad2pdf
                    this.outputfileextension = "pdf"
                    picturebackcolor = "white"
                    pictureforecolor = "colorful"
                }

                RCOcrType.CAD2Image -> {
                    tasktype = TaskType.cad2jpg
                    this.outputfileextension = "jpg"
                    picturequality = "High"
                    picturebackcolor = "white"
                    pictureforecolor = "colorful"
                }
                RCOcrType.PDF2CAD -> {
                    tasktype = TaskType.pdf2cad
                    this.outputfileextension = "dwg"
                }
                RCOcrType.CADChangeVersion -> {
                    tasktype = TaskType.cad2ver
                    // The right side reads the parameter, not the property, so a null argument
                    // falls back to this default version string.
                    this.fileversion = fileversion ?: "AutoCAD 2013/2014/2015/2016/2017"
                    // Caller-given extension wins, otherwise "DWG"; the parameter is unused by
                    // every other branch.
                    this.outputfileextension = outputfileextension ?: "DWG"
                }
                RCOcrType.OFD2PDF -> {
                    tasktype = TaskType.ofd2pdf
                    this.outputfileextension = "pdf"
                }
                RCOcrType.OFD2Image -> {
                    tasktype = TaskType.ofd2img
                    this.outputfileextension = "jpg"
                }
                else -> {
                    // Same string as TaskType.ocr; fileversion is fixed to "1" only in this
                    // branch.
                    tasktype = "ocr"
                    this.outputfileextension = RCFileType.DOCX.suffix
                    this.fileversion = "1"
                }
            }
        }
    }

    /**
     * Gives the RCFileType of the result for a conversion kind. Kinds not listed here, including
     * CAD2Image, OFD2Image, PDF2CAD, the translation and the voice kinds, return DOCX.
     */
    fun getFileType(ocrType: RCOcrType): RCFileType {
        return when (ocrType) {
            RCOcrType.Pdf2PPT -> {
                RCFileType.PPTX
            }
            RCOcrType.Pdf2Excel -> {
                RCFileType.XLSX
            }
            RCOcrType.Pdf2Image -> {
                RCFileType.PNG
            }
            RCOcrType.Pdf2Txt -> {
                RCFileType.TXT
            }
            RCOcrType.Pdf2Html -> {
                RCFileType.HTML
            }
            RCOcrType.Word2Pdf -> {
                RCFileType.PDF
            }
            RCOcrType.Ppt2Pdf -> {
                RCFileType.PDF
            }
            RCOcrType.Excel2Pdf -> {
                RCFileType.PDF
            }
            RCOcrType.CAD2PDF -> {
                RCFileType.PDF
            }
            RCOcrType.OFD2PDF -> {
                RCFileType.PDF
            }
            else -> {
                RCFileType.DOCX
            }
        }
    }
}
