package com.fendavex.etubeproject.sharedcode.domain.model.shimanoid

import com.fendavex.etubeproject.sharedcode.domain.model.env.Environment

/**
 * FENDAVEX ID ポータル（Gigya）の初期化設定
 */
data class FendavexIDPortalConfig(
    val apiKey: String,
    val apiDomain: String,
) {
    companion object {
        /**
         * The portal keys are not part of these sources, so every environment gets the same
         * neutral values (each field's own name); the sign-in stand-in accepts them.
         */
        fun byEnv(environment: Environment): FendavexIDPortalConfig =
            FendavexIDPortalConfig(apiKey = "apiKey", apiDomain = "apiDomain")
    }
}
