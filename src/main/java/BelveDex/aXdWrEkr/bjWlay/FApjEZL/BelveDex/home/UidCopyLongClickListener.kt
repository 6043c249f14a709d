/*
 * On a long press, copies the profile user's uid to the system clipboard as plain text labelled
 * "Copied Text" and shows a toast. An empty or null uid does nothing.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.solnoren.aiocr.ui.fragment.home.HomeProfileFragment
import app.core.ocr.ui.viewmodel.AppContextHolder

class UidCopyLongClickListener(private val profileFragment: HomeProfileFragment):View.OnLongClickListener{
    override fun onLongClick(v: View): Boolean {
        if (!TextUtils.isEmpty(profileFragment.liveUser.value.uid)) {
            val uid = profileFragment.liveUser.value.uid
            val clipboard =
                profileFragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("Copied Text", uid)
            clipboard.setPrimaryClip(clip)
            AppContextHolder.showToast("已复制")

        }
        // Returning false leaves the long click unconsumed, so other long-click handling can still
        // run.
        return false
    }
}
