/*
 * Function object that, when invoked, clears the page helper's results.
 */
package com.solnoren.aiocr.ui.fragment

class ClearResultsLambda(private val helper:PageHelper) : () -> Unit {
    override fun invoke() {
        helper.clearResults()
    }
}
