/*
 * Holds two BleCharacteristicType entries whose shorthand equals the constant's own name.
 * serviceType is fixed rather than passed in, so every entry belongs to DEVICE_INFORMATION.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

/**
 * Characteristics of the standard Device Information service.
 */
enum class DeviceInformationCharacteristicType(
    override val uuidString: String,
    override val shorthand: String?,
) : BleCharacteristicType {
    MANUFACTURE_NAME("00002a29-0000-1000-8000-00805f9b34fb", "MANUFACTURE_NAME"),
    FIRMWARE_REVISION("00002a26-0000-1000-8000-00805f9b34fb", "FIRMWARE_REVISION"),
    ;

    override val serviceType: BleServiceType
        get() = BleServiceType.DEVICE_INFORMATION
}
