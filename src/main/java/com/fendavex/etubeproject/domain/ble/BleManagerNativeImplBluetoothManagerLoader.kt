package com.fendavex.etubeproject.domain.ble

/** No-argument callback that forwards to the captured [BleManagerNativeImpl]. */
class BleManagerNativeImplBluetoothManagerLoader(val impl: BleManagerNativeImpl) : () -> Any? {

    /**
     * Returns whatever loadBluetoothManager returns, so callers receive its result unchanged.
     */
    override fun invoke(): Any? {
        return impl.loadBluetoothManager()
    }
}
