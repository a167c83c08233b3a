package com.fendavex.etubeproject.sharedcode.domain.model.errorlog

/**
 * ドライブユニットのエラーログ領域のアドレスを得るフラッシュ空きアドレスの種類
 * (NONE: 取得不可, TYPE_1 / TYPE_2: アドレス取得コマンドの種類)
 */
enum class FlashBlankAddressType {
    NONE,
    TYPE_1,
    TYPE_2,
}
