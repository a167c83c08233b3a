package com.fendavex.etubeproject.sharedcode.localization

/**
 * The languages the app's texts come in.
 *
 * @param code two-letter code stored in the settings and used in file names; TW is Traditional
 * Chinese
 * @param label the language's own name, as the language list shows it
 * @param fendavexIDLanguageCode the language tag sent to the Fendavex servers
 */
enum class LanguageCode(val code: String, val label: String, val fendavexIDLanguageCode: String) {
    EN("en", "English", "en"),
    JA("ja", "日本語", "ja"),
    DE("de", "Deutsch", "de"),
    FR("fr", "Français", "fr"),
    IT("it", "Italiano", "it"),
    NL("nl", "Nederlands", "nl"),
    ES("es", "Español", "es"),
    ZH("zh", "简体中文", "zh-CN"),
    TW("tw", "繁體中文", "zh-TW");

    companion object {
        /** The language with the given code; an unknown code gives EN. */
        fun fromCode(code: String): LanguageCode = values().firstOrNull { it.code == code } ?: EN
    }
}
