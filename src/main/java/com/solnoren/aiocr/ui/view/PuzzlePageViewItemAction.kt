/*
 * Click action passing its DragView's tag string, with page and view, to the page's callBack.
 */
package com.solnoren.aiocr.ui.view

import android.view.View

class PuzzlePageViewItemAction(
    val pageView: PuzzlePageView,
    val view: View
): () -> Unit {
    override fun invoke() {
        pageView.callBack?.onItemAdded(this.pageView, this.view, (this.view as DragView).tag.toString())
    }

}
