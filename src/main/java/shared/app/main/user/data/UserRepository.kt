package shared.app.main.user.data

import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.RCUser

/** The signed-in user as stored in the settings (VIP state included). */
object UserRepository {
    fun getUserInfo(): RCUser = AppSettings.getUserPref()
}
