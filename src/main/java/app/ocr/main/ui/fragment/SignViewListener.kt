/*
 * Sends SignView callbacks to RCSetSignFragment: ending a touch hides the editor, finishing an
 * edit saves the current sign and hides the view, and selection changes are ignored.
 */
package app.ocr.main.ui.fragment

import android.view.View
import com.solnoren.aiocr.ui.fragment.RCSetSignFragment
import com.solnoren.aiocr.ui.view.sign.SignView

/**
 *
 * 这个类是一个操作监听器类，用于处理签名视图的触摸结束和编辑完成事件。编辑完成时，会保存签名数据，并隐藏签名视图，使其不可见；触摸结束时，会隐藏签名编辑器。
 *
 * @param fragment 一个 Fragment 对象，用于获取 SignView 和其他资源。
 */
class SignViewListener(val fragment: RCSetSignFragment) : SignView.OperationListener {
    override fun onTouchEnd() {
        fragment.hideSignEditor()
    }

    override fun onEditFinished() {
        // With no signData nothing is saved, but edit mode still ends and the view is still
        // hidden.
        fragment.signData?.let {
            fragment.signPresenter.saveSign(it.signId, it.signPath)
        }
        fragment.mDataBinding.signView.inEdit = false
        fragment.mDataBinding.signView.setVisibility(View.INVISIBLE)
    }

    override fun onSelectChanged(selected: Boolean) {
    }
}
