/*
 * Dialog-style container activity, routed separately, whose only behavior is to replace the
 * default closing animation.
 */
package com.solnoren.aiocr.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.rectificationlib.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/commonDialog")
class ContainerDialogActivity : Hilt_ContainerDialogActivity() {

    override fun finish() {
        super.finish()
        // Called right after finish so this pair applies to the close, taking the enter animation
        // from one library's resources and the exit animation from another's.
        overridePendingTransition(R.anim.alpha_in, com.hd.trans.R.anim.bottom_out)
    }
}
