package com.fendavex.etubeproject.sharedcode.localization

import com.fendavex.etubeproject.sharedcode.localization

/**
 * The language folders of the legal notice page, one for each app language.
 */
enum class FendavexLegalNoticeLanguageCode(val languageCode: LanguageCode, val code: String) {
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
        private const val LEGAL_NOTICE_URL = "https://help.vendor.example/{0}/e-tube/project/formobile/imprint.html"

        /** The folder for the current app language. */
        private fun current(): FendavexLegalNoticeLanguageCode =
            values().first { it.languageCode == localization.languageCode }

        fun makeLegalNoticeUrl(): String = LEGAL_NOTICE_URL.replace("{0}", current().code)
    }
}
