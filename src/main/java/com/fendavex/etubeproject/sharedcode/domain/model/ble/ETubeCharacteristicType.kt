/*
 * Defines fourteen characteristics, all reported under the ETUBE service through the fixed
 * serviceType. Each entry carries a short tag beside its UUID. The PCE, BOOT and FREE channels
 * each declare the command entry directly before its response entry.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

/**
 * Characteristics of the ETUBE service: command/response pairs for the PCE, boot and free
 * channels, the authentication and passkey characteristics, and device settings.
 */
enum class ETubeCharacteristicType(
    override val uuidString: String,
    override val shorthand: String?,
) : BleCharacteristicType {
    PCE_COMMAND("00002ac0-e7be-4c1f-9a0d-2f6b3c7e5d10", "PCE_CMD"),
    PCE_RESPONSE("00002ac1-e7be-4c1f-9a0d-2f6b3c7e5d10", "PCE_RES"),
    BOOT_COMMAND("00002ac2-e7be-4c1f-9a0d-2f6b3c7e5d10", "BOOT_CMD"),
    BOOT_RESPONSE("00002ac3-e7be-4c1f-9a0d-2f6b3c7e5d10", "BOOT_RES"),
    FREE_COMMAND("00002ac4-e7be-4c1f-9a0d-2f6b3c7e5d10", "FREE_CMD"),
    FREE_RESPONSE("00002ac5-e7be-4c1f-9a0d-2f6b3c7e5d10", "FREE_RES"),
    AUTH_NONCE("00002ac6-e7be-4c1f-9a0d-2f6b3c7e5d10", "AUTH_NONCE"),
    AUTH_CONTROL("00002ac7-e7be-4c1f-9a0d-2f6b3c7e5d10", "AUTH_CTRL"),
    PASS_KEY("00002ac8-e7be-4c1f-9a0d-2f6b3c7e5d10", "PASS_KEY"),
    WITH_OUT_PASS_KEY("00002ac9-e7be-4c1f-9a0d-2f6b3c7e5d10", "WO_PASS_KEY"),
    DEVICE_NAME_OPT("00002aca-e7be-4c1f-9a0d-2f6b3c7e5d10", "DEV_NAME"),
    RSSI_LEVEL("00002acb-e7be-4c1f-9a0d-2f6b3c7e5d10", "RSSI_LV"),
    RSSI_CONTROL("00002acc-e7be-4c1f-9a0d-2f6b3c7e5d10", "RSSI_CTRL"),
    FEATURE("00002acd-e7be-4c1f-9a0d-2f6b3c7e5d10", "FEATURE"),
    ;

    /**
     * This is a getter rather than a constructor parameter, so a new entry added here can only
     * belong to ETUBE.
     */
    override val serviceType: BleServiceType
        get() = BleServiceType.ETUBE
}
