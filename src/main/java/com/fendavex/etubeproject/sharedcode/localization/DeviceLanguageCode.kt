package com.fendavex.etubeproject.sharedcode.localization

/**
 * The language of the device, as one of the app's languages.
 */
interface DeviceLanguageCode {
    val code: String

    enum class LanguageCode(override val code: String) : DeviceLanguageCode {
        EN("en"),
        JA("ja"),
        DE("de"),
        FR("fr"),
        IT("it"),
        NL("nl"),
        ES("es"),
        ZH("zh"),
        TW("tw");

        companion object {
            /** The device language with the given code; a language the app lacks gives EN. */
            fun fromCode(code: String): DeviceLanguageCode = values().firstOrNull { it.code == code } ?: EN
        }
    }
}
