/*
 * Lists three outcomes: AR ready, unsupported, or needing install or update.
 */
package com.solnoren.aiocr.ui.fragment.area

enum class ArState {
    AR_READY,
    AR_NOT_SUPPORT,
    AR_NEED_INSTALL_OR_UPDATE
}
