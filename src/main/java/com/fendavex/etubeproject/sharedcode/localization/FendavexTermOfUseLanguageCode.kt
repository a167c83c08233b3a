package com.fendavex.etubeproject.sharedcode.localization

import com.fendavex.etubeproject.sharedcode.localization

/**
 * The language folders of the terms-of-use and data protection notice pages, one for each app
 * language.
 */
enum class FendavexTermOfUseLanguageCode(val languageCode: LanguageCode, val code: String) {
    EN(LanguageCode.EN, "en"),
    JA(LanguageCode.JA, "ja"),
    DE(LanguageCode.DE, "de"),
    FR(LanguageCode.FR, "fr"),
    IT(LanguageCode.IT, "it"),
    NL(LanguageCode.NL, "nl"),
    ES(LanguageCode.ES, "es"),
    ZH(LanguageCode.ZH, "zh-CN"),
    TW(LanguageCode.TW, "zh-TW");

    companion object {
        private const val TERM_OF_USE_URL = "https://help.vendor.example/{0}/e-tube/termsofuse.html"
        private const val DPN_URL = "https://help.vendor.example/{0}/e-tube/dataprotectionnotice.html"

        /** The folder for the current app language. */
        private fun current(): FendavexTermOfUseLanguageCode =
            values().first { it.languageCode == localization.languageCode }

        fun makeTermOfUseUrl(): String = TERM_OF_USE_URL.replace("{0}", current().code)

        fun makeDpnUrl(): String = DPN_URL.replace("{0}", current().code)
    }
}
