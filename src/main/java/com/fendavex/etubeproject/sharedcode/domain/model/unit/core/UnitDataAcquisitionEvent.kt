package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

/**
 * What made the app collect unit data, and which groups of data it collects then: the settings,
 * the usage and failure histories, or both.
 */
enum class UnitDataAcquisitionEvent(
    val label: String,
    val shouldFetchSettings: Boolean,
    val shouldFetchHistories: Boolean,
) {
    CONNECTION_COMPLETED("connection_completed", true, true),
    CUSTOMIZE_COMPLETED("customize_completed", true, false),
    PRESET_APPLYING("preset_applying", true, false),
    DI2_PAIRING("di2_pairing", true, false),
    ERROR_LOG_LOADED("error_log_loaded", false, true),
    FIRMWARE_UPDATED("firmware_updated", true, false),
    GEAR_USAGE_RATIO_LOADED("gear_usage_ratio_loaded", false, true),
    NO_COMPATIBILITY("no_compatibility", true, false),
    POWER_METER_CONNECTION_COMPLETED("power_meter_connection_completed", true, true),
    POWER_METER_ZERO_OFFSET("power_meter_zero_offset", true, false),
    WIRELESS_SWITCH_FIRMWARE_VERSION_UPDATED("wireless_switch_firmware_version_updated", true, false),
}
