/*
 * Process-wide single slot for one ImportFile; null means nothing is held.
 */
package app.ocr.main.feature.data.importing

object ImportFileHolder {

    var importFile: ImportFile? = null

}
