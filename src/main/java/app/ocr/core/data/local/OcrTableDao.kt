package app.ocr.core.data.local

/**
 * DAO of t_scan_file, the table of files found on the device (AppDataBase.getOcrTableDao(),
 * implemented by ConverterHolder). No query of it is called.
 */
interface OcrTableDao
