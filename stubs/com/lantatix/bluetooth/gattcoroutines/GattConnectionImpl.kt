// Stand-in for the project's fork of the BleGattCoroutines library (not served): the
// GattConnection that drives a BluetoothGatt through its BluetoothGattCallback. Fits the fork's
// files kept in src/main/java (sendGattResponse, sendCharacteristicChanged,
// isNotificationCharacteristic, CharacteristicChannelClosedHandler).
package com.lantatix.bluetooth.gattcoroutines

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.fendavex.etubeproject.sharedcode.utils.CommonCharacteristic
import com.fendavex.etubeproject.sharedcode.utils.CommonUuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Collections
import java.util.UUID

@Suppress("DEPRECATION")
class GattConnectionImpl(override val bluetoothDevice: BluetoothDevice) : GattConnection {

    /**
     * One result of a GATT operation as its callback reported it.
     */
    internal class GattResponse<E>(val result: E, val status: Int)

    // Callbacks come on a Binder thread; Unconfined sends at once on that thread, and the
    // channels are unlimited, so a send never waits.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val operationMutex = Mutex()

    private val stateChanges = Channel<GattConnection.StateChange>(Channel.UNLIMITED)
    private val characteristicChanges = Channel<CommonCharacteristic>(Channel.UNLIMITED)
    private val connectionStates = Channel<GattResponse<Int>>(Channel.UNLIMITED)
    private val servicesDiscovered = Channel<GattResponse<List<BluetoothGattService>>>(Channel.UNLIMITED)
    private val characteristicReads = Channel<GattResponse<BluetoothGattCharacteristic>>(Channel.UNLIMITED)
    private val characteristicWrites = Channel<GattResponse<BluetoothGattCharacteristic>>(Channel.UNLIMITED)
    private val descriptorWrites = Channel<GattResponse<BluetoothGattDescriptor>>(Channel.UNLIMITED)

    /**
     * Characteristics whose notifications are enabled locally, with the handlers that turn them
     * off again once nobody reads notifyChannel any more.
     */
    private val notifyingCharacteristics = Collections.synchronizedList(mutableListOf<BluetoothGattCharacteristic>())
    private val channelClosedHandlers = Collections.synchronizedList(mutableListOf<(Throwable?) -> Unit>())

    internal val characteristicChangedChannel: SendChannel<CommonCharacteristic> get() = characteristicChanges

    override val notifyChannel: ReceiveChannel<CommonCharacteristic> get() = characteristicChanges
    override val stateChangeChannel: ReceiveChannel<GattConnection.StateChange> get() = stateChanges

    @Volatile
    override var bluetoothGatt: BluetoothGatt? = null
        private set

    @Volatile
    override var isConnected: Boolean = false
        private set

    init {
        characteristicChanges.invokeOnClose { cause ->
            val handlers = synchronized(channelClosedHandlers) { channelClosedHandlers.toList() }
            channelClosedHandlers.clear()
            handlers.forEach { it(cause) }
        }
    }

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            val wasConnected = isConnected
            isConnected = status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED
            deliver { stateChanges.send(GattConnection.StateChange(status, newState)) }
            deliver { connectionStates.sendGattResponse(newState, status) }
            if (wasConnected && newState == BluetoothProfile.STATE_DISCONNECTED) {
                // The link is gone: operations still waiting for an answer fail now.
                failOperations(ConnectionClosedException(status))
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            deliver { servicesDiscovered.sendGattResponse(gatt.services, status) }
        }

        override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            deliver { characteristicReads.sendGattResponse(characteristic, status) }
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            deliver { characteristicWrites.sendGattResponse(characteristic, status) }
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            deliver { descriptorWrites.sendGattResponse(descriptor, status) }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            val changed = CommonCharacteristic(CommonUuid(characteristic.uuid.toString()), characteristic.value?.copyOf())
            val enabled = synchronized(notifyingCharacteristics) {
                notifyingCharacteristics.any { changed isNotificationCharacteristic it }
            }
            if (!enabled) {
                return
            }
            deliver { sendCharacteristicChanged(changed) }
        }
    }

    override suspend fun connect() {
        val gatt = bluetoothGatt
        drain(connectionStates)
        if (gatt == null) {
            bluetoothGatt = bluetoothDevice.connectGatt(applicationContext(), false, callback, BluetoothDevice.TRANSPORT_LE)
                ?: throw OperationInitiationFailedException("connectGatt returned no BluetoothGatt")
        } else if (!gatt.connect()) {
            throw OperationInitiationFailedException("BluetoothGatt.connect() failed")
        }
        while (true) {
            val response = connectionStates.receive()
            when {
                response.status != BluetoothGatt.GATT_SUCCESS -> throw ConnectionClosedException(response.status)
                response.result == BluetoothProfile.STATE_CONNECTED -> return
                response.result == BluetoothProfile.STATE_DISCONNECTED -> throw ConnectionClosedException(response.status)
            }
        }
    }

    override suspend fun discoverServices(): List<BluetoothGattService> =
        operation(servicesDiscovered) { it.discoverServices() }

    override suspend fun readCharacteristic(characteristic: BluetoothGattCharacteristic): BluetoothGattCharacteristic =
        operation(characteristicReads) { it.readCharacteristic(characteristic) }

    override suspend fun writeCharacteristic(characteristic: BluetoothGattCharacteristic): BluetoothGattCharacteristic =
        operation(characteristicWrites) { it.writeCharacteristic(characteristic) }

    override suspend fun writeDescriptor(descriptor: BluetoothGattDescriptor): BluetoothGattDescriptor =
        operation(descriptorWrites) { it.writeDescriptor(descriptor) }

    override fun getService(uuid: UUID): BluetoothGattService? = bluetoothGatt?.getService(uuid)

    override fun setCharacteristicNotificationsEnabled(characteristic: BluetoothGattCharacteristic, enable: Boolean) {
        val gatt = bluetoothGatt ?: throw OperationInitiationFailedException("Not connected")
        if (!gatt.setCharacteristicNotification(characteristic, enable)) {
            throw OperationInitiationFailedException("setCharacteristicNotification failed")
        }
        synchronized(notifyingCharacteristics) {
            if (!enable) {
                notifyingCharacteristics.remove(characteristic)
                return
            }
            if (characteristic !in notifyingCharacteristics) {
                notifyingCharacteristics.add(characteristic)
                channelClosedHandlers.add(CharacteristicChannelClosedHandler(this, characteristic))
            }
        }
    }

    /**
     * notifyChannel was closed (by close() or by its reader cancelling it): the characteristic's
     * notifications are no longer delivered, and are turned off locally while still connected.
     */
    internal fun onCharacteristicChannelClosed(characteristic: BluetoothGattCharacteristic, cause: Throwable?) {
        notifyingCharacteristics.remove(characteristic)
        val gatt = bluetoothGatt
        if (gatt != null && isConnected) {
            gatt.setCharacteristicNotification(characteristic, false)
        }
    }

    override fun close() {
        characteristicChanges.close()
        stateChanges.close()
        failOperations(ConnectionClosedException(BluetoothGatt.GATT_SUCCESS, "Connection closed by the app"))
        connectionStates.close(ConnectionClosedException(BluetoothGatt.GATT_SUCCESS, "Connection closed by the app"))
        isConnected = false
        bluetoothGatt?.let {
            it.disconnect()
            it.close()
        }
        bluetoothGatt = null
        scope.cancel()
    }

    /**
     * Sends a callback's result on; a channel closed meanwhile has nobody waiting, so the result is
     * dropped.
     */
    private fun deliver(send: suspend () -> Unit) {
        scope.launch {
            try {
                send()
            } catch (e: Exception) {
                // closed channel: dropped
            }
        }
    }

    private fun failOperations(cause: ConnectionClosedException) {
        servicesDiscovered.close(cause)
        characteristicReads.close(cause)
        characteristicWrites.close(cause)
        descriptorWrites.close(cause)
    }

    /**
     * Runs one GATT operation at a time: starts it, then waits for its callback's answer.
     */
    private suspend fun <E> operation(responses: Channel<GattResponse<E>>, start: (BluetoothGatt) -> Boolean): E =
        operationMutex.withLock {
            val gatt = bluetoothGatt ?: throw OperationInitiationFailedException("Not connected")
            // An answer left over from an operation whose caller gave up (timeout) is dropped.
            drain(responses)
            if (!start(gatt)) {
                throw OperationInitiationFailedException()
            }
            val response = responses.receive()
            if (response.status != BluetoothGatt.GATT_SUCCESS) {
                throw OperationFailedException(response.status)
            }
            response.result
        }

    private fun drain(channel: Channel<*>) {
        while (channel.tryReceive().isSuccess) {
            // dropped
        }
    }

    /**
     * The application context for connectGatt, which takes a Context while a GattConnection is
     * made from the device alone; null where it cannot be found.
     */
    private fun applicationContext(): Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    } catch (e: ReflectiveOperationException) {
        null
    }
}
