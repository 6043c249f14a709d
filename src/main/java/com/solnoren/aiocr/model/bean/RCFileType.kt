/*
 * Enumerates file formats, each with a numeric type code and a lowercase suffix with no leading
 * dot.
 */
package com.solnoren.aiocr.model.bean

/**
 * 文件类型编号与后缀名
 */
enum class RCFileType(var type:Int, var suffix: String) {
    TXT(0, "txt"),
    DOCX(1, "docx"),
    DOC(2, "doc"),
    /**
     * Codes are not contiguous, since 3 is skipped between DOC and XLSX, so a code cannot stand in
     * for an ordinal.
     */
    XLSX(4, "xlsx"),
    XLS(5, "xls"),
    PDF(6, "pdf"),
    PPT(7, "ppt"),
    PPTX(8, "pptx"),
    PNG(9,"png"),
    HTML(10,"html"),
    DOT(11,"dot"),
    XLT(12,"xlt"),
    XLA(13,"xla"),
    POT(14,"pot"),
    PPS(15,"pps"),
    PPA(16,"ppa"),
    MP3(17,"mp3"),
    WAV(18,"wav"),
    AMR(19,"amr"),
    WMA(20,"wma"),
    OGG(21,"ogg"),
    AAC(22,"aac"),
    FLAC(23,"flac"),
    OFD(24,"ofd"),
    DWG(25,"dwg"),
    EXF(26,"dxf"),
}
