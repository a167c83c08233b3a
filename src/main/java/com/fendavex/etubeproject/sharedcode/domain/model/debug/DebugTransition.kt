/*
 * Names the debug screen transitions; listDebugTransition returns all of them, NONE first, in
 * declaration order, so reordering entries reorders that list.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.debug

/**
 * デバッグ画面遷移種別
 */
enum class DebugTransition {
    NONE,
    SCREEN_D001_1, // TC2ホームのテスト
    SCREEN_D003_1,
    SCREEN_D004_1,
    SCREEN_D005_1,
    SCREEN_D006_1,
    SCREEN_D101_1,
    SCREEN_D007_1, // 御社クオリティテクノロジー工場テスト
    SCREEN_D008_1, // Product Quality  Manager室内動作テスト
    SCREEN_D009_1, // AT-WJ
    SCREEN_D010_1, // インカーボン接地抵抗測定
}
fun listDebugTransition(): List<DebugTransition> {
    return DebugTransition.values().toList()
}
