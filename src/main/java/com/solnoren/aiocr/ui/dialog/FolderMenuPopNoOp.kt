/*
 * A no-argument callback that does nothing and returns Unit.
 */
package com.solnoren.aiocr.ui.dialog

object FolderMenuPopNoOp : () -> Unit {
    override fun invoke() = Unit
}
