/*
 * Builds a snapshot of the current user's avatar, nickname, sex and birthday from stored app
 * settings. The instance getter creates a fresh UserBean on every read, so changes made to a
 * returned object are not saved. Later reads reflect whatever the preferences hold at that time.
 */
package com.solnoren.aiocr.model.bean

import app.ocr.data.source.local.AppSettings
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import java.io.Serializable

class UserBean : Serializable {
    companion object {
        val instance: UserBean
            get() {
                val userPref = AppSettings.getUserPref()
                val userBean = UserBean()
                userBean.avatar = userPref.head_portrait
                // Only a real login uses the policy-based nickname, and otherwise the name is "/".
                if (userPref.isRealLogin()) {
                    userBean.nickname = userPref.nickNameByPolicy
                } else {
                    userBean.nickname = "/"
                }
                // A null or empty name also falls back to "/", so nickname is never empty here.
                if (TextUtils.isEmpty(userBean.nickname)) {
                    userBean.nickname = "/"
                }
                // 按默认值类型从 SharedPreferences 读取基础信息，对象类型以 JSON 存储
                val preference = AppSettings.basicInfoPref
                val basicInfo: BasicUserInfo = when (val defaultValue: Any? = preference.defaultValue) {
                    is Long -> preference.prefs.getLong(preference.key, defaultValue) as BasicUserInfo
                    is String -> preference.prefs.getString(preference.key, defaultValue) as BasicUserInfo
                    is Int -> preference.prefs.getInt(preference.key, defaultValue) as BasicUserInfo
                    is Boolean -> preference.prefs.getBoolean(preference.key, defaultValue) as BasicUserInfo
                    is Float -> preference.prefs.getFloat(preference.key, defaultValue) as BasicUserInfo
                    else -> if (!preference.prefs.contains(preference.key)) {
                        // With no stored entry, the default object is used as is, so sex and
                        // birthday come from that default.
                        defaultValue as BasicUserInfo
                    } else {
                        // A stored entry is JSON text, parsed back into BasicUserInfo with a
                        // TypeToken so Gson knows the target type.
                        val json = preference.prefs.getString(preference.key, preference.gson.toJson(defaultValue))
                        val gson = preference.gson
                        gson.fromJson(json!!, object : TypeToken<BasicUserInfo>() {}.type)
                    }
                }
                userBean.sex = basicInfo.sex
                userBean.birthday = basicInfo.birthday
                return userBean
            }
    }

    var avatar // 照片
            : String? = null
    var nickname // 昵称
            : String? = null
    var sex // 性别
            : String? = null
    var birthday // 生日
            : String? = null

    override fun toString(): String {
        return "UserBean(avatar=" + avatar + ", nickname=" + nickname + ",, sex=" + sex + ", birthday=" + birthday + ')'
    }
}
