/*
 * Each step of an update check carries the string reported for it in analytics events.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.updatecheck

/**
 * アップデートチェックの処理（この順に実行する）。firebaseValue は解析イベントに送る値。
 */
enum class UpdateCheckTaskType(val firebaseValue: String) {
    UPDATE_CHECK("update_check"),
    /**
     * This is the only entry whose sent value is not the lower-case of its name. It is sent as
     * battery_download.
     */
    FENDAVEX_BATTERY_DOWNLOAD("battery_download"),
    OTHER_BATTERY_DOWNLOAD("other_battery_download"),
    OTHER_PRODUCT_DOWNLOAD("other_product_download"),
    AGREEMENTS_DOWNLOAD("agreements_download"),
    UNIT_IMAGES_DOWNLOAD("unit_images_download"),
    ERROR_ID_FILES_DOWNLOAD("error_id_files_download"),
    FIRMWARE_FILES_DOWNLOAD("firmware_files_download"),
    FIRMWARE_COMPLETENESS("firmware_completeness"),
    SETTINGS_UPDATE("settings_update"),
}
