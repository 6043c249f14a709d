/*
 * Holds an account's profile and membership records and derives login, phone-binding and
 * membership state from them. Every membership check reads the end time, in seconds, from the
 * first vip entry. It compares that with the device clock shifted by AppSettings.timeOffset(). The
 * "real" checks set account type "5" apart from other logged-in accounts. The object crosses
 * process boundaries as a Parcelable, and writeToParcel and CREATOR must handle fields in the same
 * order.
 */
package com.solnoren.aiocr.model.bean

import app.ocr.data.source.local.AppSettings
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.solnoren.aiocr.utils.DateUtils
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

// [accounttype]
// 1 手机用户
// 5 匿名用户
data class RCUser(
    var usertoken: String = "",
    var nickname: String = "",// if empty, getNickName() falls back to username
    var head_portrait: String = "",// head image
    var username: String = "",// may be a phone number, can be blank string
    var lastloginip: String = "",
    var lastlogintime: String = "0",
    var createtime: String = "0",
    var bindmobile: String = "",
    var bindemail: String = "",
    var ispwd: String = "",
    var uid: String = "",
    var accounttype: String = "1",
    var nowtime: Long = 0,
    var vip: List<RCVip> = arrayListOf()
) : Parcelable {

    /**
     * Both fields may be empty, in which case this returns "".
     */
    fun getNickName(): String {
        var name = nickname
        if (name.isEmpty()) {
            name = username
        }
        return name
    }

    /**
     * @return 昵称，电话号码隐藏中间四位
     */
    val nickNameByPolicy: String
        get() {
            // Unlike getNickName, a username that is an 11-digit number starting with 1 and then
            // 3–9 is partly masked.
            if (!TextUtils.isEmpty(nickname)) return nickname
            return if (!TextUtils.isEmpty(username) && Pattern.compile("^1[3-9]\\d{9}$")
                    .matcher(username)
                    .matches()
            ) {
                // replaceRange(3, 7) replaces indices 3 to 6, so "13812345678" becomes
                // "138****5678".
                username.replaceRange(3, 7, "****")
            } else {
                username
            }
        }

    /**
     * True only for a logged-in type "5" account whose membership end time is still in the future.
     */
    fun needBindVirtual(): Boolean {
        return isLogin && accounttype == "5" && isVip
    }

    fun needBindMobile(): Boolean {
        // A logged-in account of any type but "1" needs binding unless bindmobile matches the same
        // 11-digit pattern. Logged-out users never need it.
        if (isLogin && accounttype != "1") {
            return if (bindmobile.isNotEmpty() && Pattern.compile("^1[3-9]\\d{9}$")
                    .matcher(bindmobile)
                    .matches()
            ) {
                false
            } else {
                true
            }
        }
        return false
    }

    fun isUpgrade(): Boolean {
        // Month or Year means between zero and ten years of membership remain.
        return vipType == VipType.Month || vipType == VipType.Year
    }

    fun isRealLogin(): Boolean {
        return isLogin && accounttype != "5"
    }

    fun isRealVip(): Boolean {
        return isVip && accounttype != "5"
    }

    val vipDate: String
        get() {
            if (vip.isEmpty()) return ""


            // Only the first record counts, and any later entries are ignored.
            val vip: RCVip = vip[0]




            // Milliseconds on the offset-adjusted clock, the same base the other membership checks
            // use.
            val uCur = System.currentTimeMillis() + AppSettings.timeOffset()

            val cCur = Calendar.getInstance()
            cCur.time = Date(uCur)



            // 结束时间
            val uNxt = vip.auth_value * 1000L


            // auth_value holds seconds, so it was scaled by 1000 to get milliseconds.
            val cNxt = Calendar.getInstance()
            cNxt.time = Date(uNxt)
            // An expired membership, or one ending this exact millisecond, gives "".
            if (uCur >= uNxt) {
                return ""
            }

            // Whole calendar years are counted with borrows. If the end day-of-month is earlier
            // than today's, a month is borrowed. If the month difference is then negative, a year
            // is borrowed. Example: today is month 5 day 20 and the end is ten years later on
            // month 5 day 10; days is -10, months becomes -1, years becomes 9, so the date is
            // shown.
            var years = cNxt[Calendar.YEAR] - cCur[Calendar.YEAR]
            var months = cNxt[Calendar.MONTH] - cCur[Calendar.MONTH]
            val days = cNxt[Calendar.DATE] - cCur[Calendar.DATE]
            if (days < 0) {
                --months
                cNxt.add(Calendar.MONTH, -1)
                val maxDayCurMonth = cNxt.getActualMaximum(Calendar.DAY_OF_MONTH)
            }
            if (months < 0) {
                --years
            }
            // Ten or more whole years gives the lifetime label; otherwise the end date is
            // formatted.
            if (years >= 10) return "终身会员"

            return DateUtils.formatDate(vip.auth_value * 1000L)

        }

    val isThreeMonth: Boolean
        get() {
            // l is the number of seconds left. The constants fit in Int (31 days = 2,678,400).
            val l = vipEndTime - (System.currentTimeMillis() + AppSettings.timeOffset()) / 1000
            // Covers more than 31 days and at most 100 days left.
            return l > 31 * 24 * 60 * 60 && l <= 100 * 24 * 60 * 60
        }

    val isOverTwoYears: Boolean
        get() {
            val l = vipEndTime - (System.currentTimeMillis() + AppSettings.timeOffset()) / 1000
            // Covers more than 740 days and less than 3650 days left.
            return l > 740 * 24 * 60 * 60 && l < 10 * 365 * 24 * 60 * 60
        }

    val vipType: VipType
        get() {
            val time: Long = 31 * 24 * 60 * 60
            val l = vipEndTime - (System.currentTimeMillis() + AppSettings.timeOffset()) / 1000
            // With no record, vipEndTime is 0, so l is negative and the result is NoVip. Exactly 0
            // seconds left counts as Month. Example: 40 days = 3,456,000 s, which is above
            // 2,678,400, so the result is Year.
            if (l < 0) {
                return VipType.NoVip
            } else if (l <= time) {
                return VipType.Month
            } else if (l > 10 * 365 * 24 * 60 * 60) {
                return VipType.Forever
            } else {
                return VipType.Year
            }
        }

    val isForEver: Boolean
        get() {
            val v = 365 * 24 * 60 * 60 * 10
            // With no record, this is false before any time is compared.
            if (vip.isEmpty()) return false
            val l = vipEndTime - (System.currentTimeMillis() + AppSettings.timeOffset()) / 1000

            return l > v
        }


    val isVipExpire: Boolean
        get() {
            // With no record, this is false, and isVip is false too.
            if (vip.isEmpty()) return false
            val v = vipEndTime
            val l = (System.currentTimeMillis() + AppSettings.timeOffset()) / 1000
            return v < l;
        }

    val isLogin: Boolean
        get() = usertoken.isNotEmpty()




    /** The same as [isVip], for callers that call it. */
    @JvmName("isVipNow")
    fun isVip(): Boolean = isVip

    val isVip: Boolean
        get() {
            if (vip.isEmpty()) return false
            val v = vipEndTime
            val l = (System.currentTimeMillis() + AppSettings.timeOffset()) / 1000
            // Strictly greater, so when the end equals now, both isVip and isVipExpire are false.
            return v > l
        }

    val vipEndTime: Long
        get() {
            // 0 when there is no record, which every caller treats as long past.
            if (vip.isEmpty()) return 0L
            return vip[0].auth_value
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(usertoken)
        out.writeString(nickname)
        out.writeString(head_portrait)
        out.writeString(username)
        out.writeString(lastloginip)
        out.writeString(lastlogintime)
        out.writeString(createtime)
        out.writeString(bindmobile)
        out.writeString(bindemail)
        out.writeString(ispwd)
        out.writeString(uid)
        out.writeString(accounttype)
        out.writeLong(nowtime)
        // The count comes before the entries so that createFromParcel knows how many RCVip to read
        // back.
        out.writeInt(vip.size)
        for (v in vip) v.writeToParcel(out, flags)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RCUser> = object : Parcelable.Creator<RCUser> {
            override fun createFromParcel(parcel: Parcel): RCUser {
                // Every string was written from a non-null field, so the !! reads hold as long as
                // this order matches writeToParcel.
                val usertoken = parcel.readString()!!
                val nickname = parcel.readString()!!
                val headPortrait = parcel.readString()!!
                val username = parcel.readString()!!
                val lastloginip = parcel.readString()!!
                val lastlogintime = parcel.readString()!!
                val createtime = parcel.readString()!!
                val bindmobile = parcel.readString()!!
                val bindemail = parcel.readString()!!
                val ispwd = parcel.readString()!!
                val uid = parcel.readString()!!
                val accounttype = parcel.readString()!!
                val nowtime = parcel.readLong()
                var size = parcel.readInt()
                val vips = ArrayList<RCVip>(size)
                // Each entry is rebuilt by RCVip's own CREATOR, mirroring v.writeToParcel.
                for (i in 0 until size) vips.add(RCVip.CREATOR.createFromParcel(parcel))
                return RCUser(
                    usertoken,
                    nickname,
                    headPortrait,
                    username,
                    lastloginip,
                    lastlogintime,
                    createtime,
                    bindmobile,
                    bindemail,
                    ispwd,
                    uid,
                    accounttype,
                    nowtime,
                    vips
                )
            }

            override fun newArray(size: Int): Array<RCUser?> {
                return arrayOfNulls(size)
            }
        }
    }

}
