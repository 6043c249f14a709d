/*
 * Immutable value pairing a file path with a password string.
 */
package app.ocr.main.feature.data.importing

data class ImportFile(val path: String, val password: String)
