/*
 * Entries are matched by ordinal elsewhere, so their order matters: ordinal 1 is
 * FIRMWARE_DOWNLOAD_DURING and ordinal 5 is UPDATE_SETTINGS_UPDATE_DURING.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

/**
 * 実行中のダウンロード・更新。UpdateCheck.resumeTask は序数 1 と 5（ファームウェアと設定の更新）から
 * 設定の更新を再開する。
 */
enum class UpdateCheckProgressStatus {
    NONE,
    FIRMWARE_DOWNLOAD_DURING,
    AGREEMENT_DOWNLOAD_DURING,
    FENDAVEX_BATTERY_DOWNLOAD_DURING,
    OTHER_BATTERY_DOWNLOAD_DURING,
    UPDATE_SETTINGS_UPDATE_DURING,
    OTHER_PRODUCT_DOWNLOAD_DURING,
    ERROR_ID_DOWNLOAD_DURING,
}
