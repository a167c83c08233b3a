package com.fendavex.etubeproject.sharedcode.domain.model.sync

/**
 * サーバーとの同期状態
 */
enum class SyncStatus {
    // サーバーと同じ
    CLEAN,
    // 未送信の変更あり
    DIRTY,
    // 削除済み（サーバーへの削除が未送信）
    DELETED,
}
