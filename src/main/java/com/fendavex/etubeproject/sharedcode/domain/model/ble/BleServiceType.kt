package com.fendavex.etubeproject.sharedcode.domain.model.ble

/**
 * GATT services the app looks for. DFU is the nRF52 secure DFU service, OLD_DFU the legacy
 * nRF51 DFU service, DEVICE_INFORMATION the standard Device Information service.
 */
enum class BleServiceType(val uuidString: String) {
    ETUBE("000018ef-e7be-4c1f-9a0d-2f6b3c7e5d10"),
    DFU("0000fe59-0000-1000-8000-00805f9b34fb"),
    OLD_DFU("00001530-1212-efde-1523-785feabcd123"),
    FORCE_VECTOR("000018f0-e7be-4c1f-9a0d-2f6b3c7e5d10"),
    DEVICE_INFORMATION("0000180a-0000-1000-8000-00805f9b34fb"),
}
