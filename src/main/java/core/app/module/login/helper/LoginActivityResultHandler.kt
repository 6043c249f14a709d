package core.app.module.login.helper

import android.content.Intent
import com.mobile.auth.gatewayauth.ActivityResultListener

/**
 * Results of the activities the one-key login page starts; the login flow reads none of them
 * (its outcome comes through the token listener).
 */
object LoginActivityResultHandler : ActivityResultListener {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
