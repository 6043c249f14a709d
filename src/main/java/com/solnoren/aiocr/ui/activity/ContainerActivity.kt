/*
 * Activity routed at the common container path; on creation it installs separate shared-element
 * callbacks for its exit and enter transitions.
 */
package com.solnoren.aiocr.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/common")
class ContainerActivity : Hilt_ContainerActivity() {
    /**
     * Both callbacks set the shared element fully opaque before its snapshot is taken, whichever
     * direction the transition runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setExitSharedElementCallback(ExitSharedElementCallback())////设置界面退出共享元素动画
        setEnterSharedElementCallback(EnterSharedElementCallback())////设置界面进入共享元素动画
    }
}
