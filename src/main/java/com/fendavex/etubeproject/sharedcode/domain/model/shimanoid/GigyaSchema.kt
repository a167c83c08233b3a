package com.fendavex.etubeproject.sharedcode.domain.model.shimanoid

/**
 * FENDAVEX ID（Gigya）アカウントの同意項目。item は preferences の中の項目名、path はその項目の
 * preferences 直下のキー。
 */
enum class GigyaSchema(val item: String) {
    // 利用規約
    CON870("CON870"),
    // マーケティング（メール）
    CON950("CON950"),
    // マーケティング（アンケート）
    CON960("CON960"),
    // 自転車ブランド情報の利用
    CON970("CON970");

    val path: String
        get() = "$SITE_KEY.$item"

    companion object {
        private const val SITE_KEY = "sid"

        /**
         * Account parameters that grant or withdraw the bike brand information consent.
         */
        fun setUpParameterForCON970(isGranted: Boolean): Map<String, Any> = mapOf(
            "preferences" to mapOf(
                SITE_KEY to mapOf(
                    CON970.item to mapOf("isConsentGranted" to isGranted)
                )
            )
        )
    }
}
