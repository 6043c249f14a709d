package com.solnoren.frame.base

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ui.image.StatusBarUtils
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base of the app's activities. It hosts one fragment: the one [createFragment] returns, or else
 * the fragment route named by the [FRAGMENT_PATH] extra (ContainerActivity and
 * ContainerDialogActivity are opened that way for fragment routes), with the intent's extras as
 * its arguments. Subclasses that build their own screen use [onCreateView].
 */
open class BetterBaseActivity : BaseActivity() {

    var fragment: Fragment? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setup(this, true)
        val restored = supportFragmentManager.findFragmentById(CONTAINER_ID)
        val host = restored ?: createFragment() ?: routeFragment()
        if (host != null) {
            setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
            if (restored == null) {
                if (host.arguments == null) host.arguments = intent?.extras
                supportFragmentManager.beginTransaction().replace(CONTAINER_ID, host).commitNow()
            }
            fragment = host
        }
        onCreateView(savedInstanceState)
    }

    /** The fragment this activity shows; null lets the route extra or [onCreateView] decide. */
    open fun createFragment(): Fragment? = null

    /** Hook for subclasses that set up their own view. */
    open fun onCreateView(savedInstanceState: Bundle?) {}

    private fun routeFragment(): Fragment? {
        val path = intent?.getStringExtra(FRAGMENT_PATH) ?: return null
        return try {
            val postcard = ARouter.getInstance().build(path)
            LogisticsCenter.completion(postcard)
            (postcard.destination.getDeclaredConstructor().newInstance() as Fragment).also {
                it.arguments = intent.extras
            }
        } catch (e: Exception) {
            Log.e(TAG, "no fragment for route $path", e)
            null
        }
    }

    /** A result for a request the activity made on its fragment's behalf goes on to that fragment. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onBackClick()
    }

    /** Back key, offered to the hosted fragment first; the default closes the screen the usual way. */
    open fun onBackClick() {
        if ((fragment as? BetterBaseFragment)?.onBackPressed() == true) return
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    companion object {
        private const val TAG = "BetterBaseActivity"

        /** Extra naming the fragment route a container activity hosts. */
        const val FRAGMENT_PATH = "KEY_FRAGMENT_PATH" // as PretreatmentServiceImpl writes it

        /** Id of the fragment container; outside the app (0x7f) and framework (0x01) id ranges. */
        private const val CONTAINER_ID = 0x0B0B0B01
    }
}
