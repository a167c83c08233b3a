package com.fendavex.etubeproject.sharedcode.domain.model.account

/**
 * 法人ログインのユーザー種別。value は法人ログイン応答の userType の文字列。
 * 種別ごとに、解析の有効化、マイバイク同期、試作ファームウェアの利用の可否が決まる。
 */
enum class CorporateUserType(
    val value: String,
    val canEnableFirebaseAnalytics: Boolean,
    val canSyncMyBike: Boolean,
    val canUseProto: Boolean
) {
    DEALER("dealer", true, true, false),
    DEVELOPER("developer", false, false, true);

    companion object {
        /**
         * Null or an unknown type gives null.
         */
        fun fromValue(value: String?): CorporateUserType? = values().firstOrNull { it.value == value }
    }
}
