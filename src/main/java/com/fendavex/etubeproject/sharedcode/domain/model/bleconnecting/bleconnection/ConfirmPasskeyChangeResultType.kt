package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

/**
 * 初期パスキー（000000）の変更を促すダイアログでの選択
 */
enum class ConfirmPasskeyChangeResultType {
    // パスキーを変更する
    CHANGE_PASSKEY,
    // 後で（初期パスキーのまま続ける）
    LATER,
    // ヘルプを見る
    HELP,
}
