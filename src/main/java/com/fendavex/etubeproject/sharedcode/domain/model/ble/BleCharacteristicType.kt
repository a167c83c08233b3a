package com.fendavex.etubeproject.sharedcode.domain.model.ble

/**
 * Bluetooth Characteristic Type
 *
 */
interface BleCharacteristicType {

    /**
     * UUID String.
     */
    val uuidString: String

    /**
     * ServiceType
     */
    val serviceType: BleServiceType

    /**
     * Shorthand of characteristic
     */
    val shorthand: String?
}
