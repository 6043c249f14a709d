package com.solnoren.aiocr.model.bean

/**
 * Where a result is shared to. The share screens dispatch on the ordinal, so the order is fixed:
 * 0 WeChat, 1 QQ, 2 system chooser, 3 text, 4 Word, 5 PDF, 6 PDF preview, 7 picture,
 * 8 long picture, 9 save. Some screens name the same types otherwise (see the companion).
 */
enum class RCShareType {
    WECHAT,
    QQ,
    SYSTEM,
    TXT,
    WORD,
    PDF,
    PDFPREVIEW,
    PIC,
    LONGPIC,
    SAVE;

    companion object {
        val weChat = WECHAT
        val more = SYSTEM
        val ABOVE = SYSTEM
        val shareDoc = WORD
        val sharePdf = PDF
        val previewPdf = PDFPREVIEW
        val PREVIEW = PDFPREVIEW
        val originalPic = PIC
        val PHOTO = PIC
        val longPic = LONGPIC
        val LONG_IMAGE = LONGPIC
    }
}
