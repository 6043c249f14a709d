/*
 * Singleton callback whose invocation does nothing and returns Unit.
 */
package com.solnoren.aiocr.ui.fragment

/**
 * 空回调，不执行任何操作。
 */
object PagesContentVmLambda : () -> Unit {
    override fun invoke() {
    }

}
