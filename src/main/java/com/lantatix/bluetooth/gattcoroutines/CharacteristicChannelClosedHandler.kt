/*
 * Wraps a connection and a characteristic as a (Throwable?) -> Unit callback that hands both to
 * the connection's onCharacteristicChannelClosed.
 */
package com.lantatix.bluetooth.gattcoroutines

import android.bluetooth.BluetoothGattCharacteristic

public class CharacteristicChannelClosedHandler(
    @JvmField val connection: GattConnectionImpl,
    @JvmField val characteristic: BluetoothGattCharacteristic
) : (Throwable?) -> Unit {

    /**
     * The cause is passed on unchanged, null included.
     */
    override fun invoke(quit: Throwable?) {
        this.connection.onCharacteristicChannelClosed(this.characteristic, quit)
    }
}
