package com.fendavex.etubeproject.sharedcode.domain.model.account

/**
 * ログイン状態。設定には value を保存する。
 */
enum class LoginState(val value: Int) {
    NOT_LOGGED_IN(0),
    FENDAVEX_ID_LOGGED_IN(1),
    CORPORATE_LOGGED_IN(2);

    val isLoggedIn: Boolean
        get() = this != NOT_LOGGED_IN

    val isLoggedInFendavexId: Boolean
        get() = this == FENDAVEX_ID_LOGGED_IN

    // Some callers ask in call form; same answer as the property.
    @JvmName("isLoggedInFendavexIdCall")
    fun isLoggedInFendavexId(): Boolean = isLoggedInFendavexId

    fun isLoggedInCorporateUser(): Boolean = this == CORPORATE_LOGGED_IN

    companion object {
        /**
         * An unknown stored value reads as not logged in.
         */
        fun fromValue(value: Int): LoginState = values().firstOrNull { it.value == value } ?: NOT_LOGGED_IN
    }
}
