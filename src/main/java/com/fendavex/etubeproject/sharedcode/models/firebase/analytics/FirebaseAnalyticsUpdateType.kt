package com.fendavex.etubeproject.sharedcode.models.firebase.analytics

/**
 * Kind of firmware write reported in the update start and finish events; type is the value sent.
 */
enum class FirebaseAnalyticsUpdateType(val type: String) {
    FIRMWARE_UPDATE("firmware_update"),
    FIRMWARE_UPDATE_FROM_COMPATIBILITY_ERROR("firmware_update_from_compatibility_error"),
    FIRMWARE_RESTORE("firmware_restore"),
    FIRMWARE_RESTORE_FROM_UPDATE_INTERRUPTED("firmware_restore_from_update_interrupted"),
    BLE_DCAS_FIRMWARE_RESTORE("ble_dcas_firmware_restore"),
    BLE_NRF_FIRMWARE_RESTORE("ble_nrf_firmware_restore"),
    RESTORE_POWER_METER_FROM_FIRMWARE_MISMATCH("restore_power_meter_from_firmware_mismatch")
}
