/*
 * Lists the startup debug menu options; listDebugMenu returns every entry, NONE included, in
 * declaration order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.debug

/**
 * 起動直後のデバッグメニュー処理種別
 */
enum class DebugMenu {
    NONE,
    DEMO_E2P,  // E2Pの接続先をデモ用にする
    DEMO_TC2,  // TC2の接続先をデモ用にする
    TCP_TEST,  // TCPの接続先をアプリ用にする
}
fun listDebugMenu() : List<DebugMenu> {
    return DebugMenu.values().toList()
}
