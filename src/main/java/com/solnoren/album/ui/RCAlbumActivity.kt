/*
 * Hosts one fragment chosen from the launch extras and passes selection results back to it.
 * createFragment instantiates the class named by KEY_FRAGMENT_NAME, falls back to
 * ImageListFragment, and keeps the result in currentFragment. Every startActivity call becomes a
 * request with code 1, so onActivityResult can read the returned checkList paths and hand them to
 * that fragment when it implements SelectionListener. The shared AlbumHelper.pickCallback is
 * copied in onCreate and written back in onRestart.
 */
package com.solnoren.album.ui

import album.preview.FinishActivityObserver
import album.preview.SelectionListener

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.Fragment

import com.solnoren.album.AlbumHelper
import com.solnoren.album.bean.MediaItem
import com.solnoren.frame.base.BetterBaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus

class RCAlbumActivity : BetterBaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    var selectCallback: ((Activity, ArrayList<String>) -> Unit)? = null
    var currentFragment: Fragment? = null

    override fun createFragment(): Fragment {
        // Launching without extras throws here.
        val extras: Bundle = intent.extras!!
        val fragmentName = extras.getString("KEY_FRAGMENT_NAME")
        var fragment: Fragment? = null
        if (TextUtils.isEmpty(fragmentName)) {
            fragment = ImageListFragment()
        } else {
            // An unknown or non-instantiable class name is swallowed, which leaves fragment null
            // for the fallback below.
            try {
                fragment = supportFragmentManager.fragmentFactory.instantiate(
                    classLoader,
                    fragmentName!!
                )
            } catch (e: Exception) {
            }
        }

        if (fragment == null) {
            fragment = ImageListFragment()
        }

        // The fragment gets the whole extras bundle, KEY_FRAGMENT_NAME included.
        fragment.arguments = extras
        currentFragment = fragment
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectCallback = AlbumHelper.pickCallback
        intent.getBooleanExtra("isFromAi", false)

        LiveEventBus.get("isFromAiText", String::class.java).observe(this, FinishActivityObserver(this))
    }

    override fun onRestart() {
        super.onRestart()
        AlbumHelper.pickCallback = selectCallback
    }

    /**
     * Sending this through startActivityForResult with code 1 lets onActivityResult receive what
     * the opened screen returns.
     */
    override fun startActivity(intent: Intent) {
        startActivityForResult(intent, 1)
    }

    override fun startActivity(intent: Intent, options: Bundle?) {
        startActivityForResult(intent, 1)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // A missing list becomes empty, so the fragment is still notified. For example,
            // [a.jpg, b.jpg] gives two MediaItems with only path set.
            val imgPaths = data.getStringArrayListExtra("checkList") ?: arrayListOf()

            val collect = ArrayList<MediaItem>()
            for (path in imgPaths) {
                collect.add(MediaItem().apply {
                    this.path = path
                })
            }

            (currentFragment as? SelectionListener)?.onCheckListChanged(collect)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        Log.d("AlbumActivity","AlbumActivity onDestroy() called")
    }
}
