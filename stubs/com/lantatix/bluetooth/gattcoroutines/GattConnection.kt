// Stand-in for the project's fork of the BleGattCoroutines library (not served): a coroutine
// wrapper over android.bluetooth.BluetoothGatt whose notifications carry the project's
// CommonCharacteristic.
package com.lantatix.bluetooth.gattcoroutines

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import com.fendavex.etubeproject.sharedcode.utils.CommonCharacteristic
import kotlinx.coroutines.channels.ReceiveChannel
import java.util.UUID

/**
 * One GATT connection to bluetoothDevice. The suspending operations run one at a time; each
 * throws OperationInitiationFailedException when Android refuses to start it,
 * OperationFailedException when the device answers with an error status, and
 * ConnectionClosedException when the connection ends while it waits.
 */
interface GattConnection {

    companion object {
        operator fun invoke(bluetoothDevice: BluetoothDevice): GattConnection =
            GattConnectionImpl(bluetoothDevice)
    }

    val bluetoothDevice: BluetoothDevice

    /**
     * The BluetoothGatt of this connection; null before connect() and after close().
     */
    val bluetoothGatt: BluetoothGatt?

    val isConnected: Boolean

    /**
     * Values of the characteristics whose notifications were enabled, in arrival order.
     */
    val notifyChannel: ReceiveChannel<CommonCharacteristic>

    /**
     * Every connection state change reported by Android.
     */
    val stateChangeChannel: ReceiveChannel<StateChange>

    /**
     * Connects and returns once the device is connected; a failed attempt throws
     * ConnectionClosedException with Android's status (133 for GATT_ERROR).
     */
    suspend fun connect()

    suspend fun discoverServices(): List<BluetoothGattService>

    /**
     * Reads the characteristic; its value holds what was read.
     */
    suspend fun readCharacteristic(characteristic: BluetoothGattCharacteristic): BluetoothGattCharacteristic

    /**
     * Writes the characteristic's value with its writeType.
     */
    suspend fun writeCharacteristic(characteristic: BluetoothGattCharacteristic): BluetoothGattCharacteristic

    /**
     * Writes the descriptor's value.
     */
    suspend fun writeDescriptor(descriptor: BluetoothGattDescriptor): BluetoothGattDescriptor

    /**
     * A discovered service, or null when there is none with this UUID (or no discovery yet).
     */
    fun getService(uuid: UUID): BluetoothGattService?

    /**
     * Turns local delivery of the characteristic's notifications on or off; the device is told
     * separately by writing its configuration descriptor.
     */
    fun setCharacteristicNotificationsEnabled(characteristic: BluetoothGattCharacteristic, enable: Boolean)

    /**
     * Disconnects, releases the BluetoothGatt and closes the channels; waiting operations throw
     * ConnectionClosedException.
     */
    fun close()

    data class StateChange(val status: Int, val newState: Int)
}
