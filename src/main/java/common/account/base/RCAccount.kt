package common.account.base

/**
 * Account hooks shared by the app: [takeUserId] gives the current user's token (MainActivity sets
 * it to read the live user).
 */
class RCAccount private constructor() {

    var takeUserId: () -> String = { "" }

    companion object {
        private val instance = RCAccount()

        @JvmStatic
        fun getInstance(): RCAccount = instance
    }
}
