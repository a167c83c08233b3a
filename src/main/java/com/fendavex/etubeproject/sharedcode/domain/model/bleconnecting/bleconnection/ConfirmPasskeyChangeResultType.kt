package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

/**
 * 初期パスキー（000000）の変更を促すダイアログでの選択
 */
enum class ConfirmPasskeyChangeResultType {
    // パスキーを変更する
    CHANGE_PASSKEY,
    // 後で変更する
    LATER,
    // ヘルプを見る
    HELP,
    // 新しいパスキーで変更する
    CHANGE,
    // 簡易設定（初期パスキーのまま）を選ぶ
    OPT_SIMPLE,
}
