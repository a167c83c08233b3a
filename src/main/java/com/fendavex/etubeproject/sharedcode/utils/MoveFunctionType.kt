package com.fendavex.etubeproject.sharedcode.utils

/**
 * What a deep link from the move app asks this app to do; value is its text in the link.
 */
enum class MoveFunctionType(val value: String) {
    REGISTER_WIRELESS_UNIT("register_wireless_unit"),
    REGISTER_POWERMETER_UNIT("register_powermeter_unit"),

    /** Any other text: the app just opens its home screen. */
    NONE("");

    companion object {
        fun fromValue(value: String): MoveFunctionType = values().firstOrNull { it.value == value } ?: NONE
    }
}
