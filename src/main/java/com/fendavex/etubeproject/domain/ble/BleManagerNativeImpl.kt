/*
 * Implements the Android side of BleManagerNativeInterface on top of a coroutine-based
 * GattConnection. It scans for a peripheral by service UUID and address, connects with retries,
 * discovers services, switches notifications on or off, and reads and writes characteristics.
 * During a scan, scanCallback pushes ScanResults into peripheralFoundChannel, and findPeripheral
 * reads from that channel until an address matches or time runs out. connect must succeed before
 * the GATT operations, because they all go through the shared gattConnection field, which
 * disconnect closes and sets to null. A lock-guarded queue of byte arrays holds received data
 * between enque and the dequeue and length calls.
 */
package com.fendavex.etubeproject.domain.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.ParcelUuid
import com.lantatix.bluetooth.gattcoroutines.ConnectionClosedException
import com.lantatix.bluetooth.gattcoroutines.GattConnection
import com.lantatix.bluetooth.gattcoroutines.OperationFailedException
import com.lantatix.bluetooth.gattcoroutines.OperationInitiationFailedException
import com.fendavex.etubeproject.extensions.get
import com.fendavex.etubeproject.extensions.getOrNull
import com.fendavex.etubeproject.extensions.read
import com.fendavex.etubeproject.extensions.uuid
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.domain.model.StopWatch
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCommunicationError
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerNativeInterface
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleServiceType
import com.fendavex.etubeproject.sharedcode.domain.model.ble.CharacteristicUpdateEventHandlers
import com.fendavex.etubeproject.sharedcode.domain.model.ble.ETubeCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.LogCategory
import com.fendavex.etubeproject.sharedcode.domain.model.log.LogType
import com.fendavex.etubeproject.sharedcode.presentation.blescanner.item.BleScannerDeviceItem
import com.fendavex.etubeproject.sharedcode.utils.CommonCharacteristic
import com.fendavex.etubeproject.sharedcode.utils.CommonUuid
import java.util.ArrayDeque
import java.util.Queue
import java.util.UUID
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import util001.framework.init.JA

class BleManagerNativeImpl(
    val context: Context
) : BleManagerNativeInterface {

    override var isConnectPowerMeter: Boolean = false
    /**
     * These channels are created without a capacity argument, so they are rendezvous channels: a
     * send suspends until a receiver takes the element.
     */
    val pceResponseChannel = Channel<BluetoothGattCharacteristic>()
    val responceNotifiedChannel = Channel<BluetoothGattCharacteristic>()
    val serialDataReceivedEventChannel = Channel<AbsSerialDataReceivedEventArgs>()
    val serialDataReceivedEventNoDcasChannel = Channel<AbsSerialDataReceivedEventArgs>()
    /**
     * Unlimited capacity means trySend from scanCallback never fails for lack of room, so results
     * arriving between scans pile up until findPeripheral drains them.
     */
    private val peripheralFoundChannel = Channel<ScanResult>(Channel.UNLIMITED)
    /**
     * Resolved lazily on first use; in this file it is only touched by findPeripheral when
     * starting and stopping a scan.
     */
    private val bluetoothManager by lazy(BleManagerNativeImplBluetoothManagerLoader(this) as () -> BluetoothManager)

    internal fun loadBluetoothManager(): BluetoothManager =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
    override var characteristicUpdateEventHandlers = CharacteristicUpdateEventHandlers()
    override var lastError: String?=null
    override var disconnectEvent: (() -> Unit)?=null
    override var certificationEvent: (() -> Unit)?=null
    override var isWithoutResponse: Boolean=false

    /**
     * Guards every access to receivedList, including replacing it in initReceivedList, because
     * enque may run on a different thread from the suspend readers.
     */
    private val lock = Any()
    private var receivedList: Queue<ByteArray> = ArrayDeque<ByteArray>()


    private var device: BluetoothDevice? = null
    private var gattConnection: GattConnection? = null
    /**
     * Registered only at the end of a successful connect and unregistered in disconnect. When the
     * adapter reports STATE_OFF, disconnectEvent fires only while connectedDeviceAddress is
     * non-null, that is, while gattConnection is still set.
     */
    private val broadCastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                        BluetoothAdapter.STATE_OFF -> {
                            connectedDeviceAddress?.let {
                                disconnectEvent?.invoke()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Treats each colon-separated part as a hex byte and builds a big-endian number, with the last
     * part as the lowest byte. Example: "00:00:00:00:01:FF" gives parts 0,0,0,0,1,255; reversed,
     * 255*1 + 1*256 = 511. toLong(16) throws on a part that isn't hex.
     */
    private fun convertAddressToInt(address: String): Long {
        val addressNum: MutableList<Long> = mutableListOf()
        address.split(":").map { addressNum.add(it.toLong(16)) }
        var result: Long = 0
        addressNum.reversed().forEachIndexed { index, i ->
            result += i * 256.0.pow(index).toLong()
        }
        return result
    }

    /**
     * Inverse of convertAddressToInt: takes the lowest byte digitNumber times, shifting right by 8
     * each time, then reverses so the highest byte comes first. Example: 512 with 6 digits yields
     * bytes 0x00,0x02,0,0,0,0 low-first, reversed to end in 0x02 then 0x00. A negative input such
     * as -1 keeps every byte at 0xff, because shr is an arithmetic shift.
     */
    private fun convertAddressNumToInt(addressNumber: Long, digitNumber: Int): String {
        val addressNum = mutableListOf<String>()
        var tmp = addressNumber
        for (i in 0 until digitNumber) {
            val byte = (tmp and 0xff).toByte()
            addressNum.add(commonStringFormat(JA.Ga, byte))
            tmp = tmp shr 8
        }
        return addressNum.reversed().joinToString(separator = ":")
    }


    /**
     * Adds a signed offset to the address as one number, so a carry crosses bytes. For example,
     * ...:01:FF plus 1 becomes ...:02:00, and the result keeps the same number of parts as the
     * input.
     */
    private fun addressAppendedNumber(baseAddress: String, appendNumber: Int): String {
        val value = convertAddressToInt(baseAddress) + appendNumber
        return convertAddressNumToInt(value, baseAddress.split(":").size)
    }

    override val connectedDeviceAddress: String?
        get() = gattConnection?.bluetoothDevice?.address

    override suspend fun connect(deviceAddress: String, timeoutMilliseconds: Long): BleCommunicationError? {
        // getRemoteDevice throws IllegalArgumentException for a malformed address; that happens
        // before the try, so the exception reaches the caller.
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress)
        val stopWatch = StopWatch()
        stopWatch.start()
        // Each pass builds a fresh GattConnection. Only a ConnectionClosedException with status
        // 133 loops again, after 100 ms, until the stopwatch exceeds timeoutMilliseconds. Every
        // other failure disconnects and returns CONNECTION_TIMEOUT. Each attempt gets the full
        // timeout, so total time can exceed it.
        while (true) {
            gattConnection = GattConnection(device!!)
            try {
                gattConnection?.let {
                    withTimeout(timeoutMilliseconds) {
                        it.connect()
                    }
                }
                break
            } catch (e: TimeoutCancellationException) {
                disconnect()
                Log.generate(
                    "Connection timed out after $timeoutMilliseconds milliseconds!",
                    LogCategory.APPLICATION,
                    LogType.LOG
                )
                return BleCommunicationError.CONNECTION_TIMEOUT
            } catch (e: ConnectionClosedException) {
                disconnect()
                Log.exceptionLog(e)
                // 133: GATT_ERROR
                if (e.status != 133) {
                    return BleCommunicationError.CONNECTION_TIMEOUT
                }
                val elapsed = stopWatch.elapsedMilliseconds
                if (elapsed > timeoutMilliseconds) {
                    return BleCommunicationError.CONNECTION_TIMEOUT
                }
                delay(100L)
                Log.debugLog("catch gatt error(133) and reconnect")
                continue
            } catch (e: Exception) {
                disconnect()
                Log.exceptionLog(e)
                return BleCommunicationError.CONNECTION_TIMEOUT
            }
        }

        // The state-change coroutine is launched before the one-second settle delay, so a drop
        // during that delay can already be observed before isConnected is checked.
        setupStateChangeChannel()
        refreshGattCache()

        delay(1000L)
        // Service discovery is tried only if the link survived the delay; a discovery error
        // disconnects and is returned as is.
        if (isConnected) {
            discoverServicesWithTimeout()?.let {
                disconnect()
                return it
            }
        } else {
            refreshGattCache()
            return BleCommunicationError.DISCONNECTED
        }
        // The DFU and force-vector flags are computed only after discovery, because hasService
        // looks up services that discovery populates.
        bleManager.hasDfuService = hasService(BleServiceType.DFU)
        bleManager.hasForceVectorService = hasService(BleServiceType.FORCE_VECTOR)
        setupNotifyChannel()
        // The receiver is registered last, so a failed connect never leaves it registered.
        registerBleStateChangedBroadCastReceiver()
        return null
    }


    override suspend fun connectToDfuPeripheral(
        deviceMacAddress: String
    ): BleCommunicationError? {
        return connect(deviceMacAddress, 30000)
    }




    /**
     * Returns the oldest chunk, or null when the queue is empty.
     */
    override suspend fun dequeOrNullReceivedList(): ByteArray? {
        synchronized(lock) {
            return receivedList.poll()
        }
    }

    override fun enque(data: ByteArray) {
        synchronized(lock) {
            receivedList.add(data)
        }
    }



    /**
     * Caps discovery at 10 s. A timeout maps to DISCOVER_SERVICES_TIMEOUT; any other exception,
     * such as a closed connection, maps to DISCONNECTED.
     */
    private suspend fun discoverServicesWithTimeout(): BleCommunicationError? {
        return try {
            withTimeout(10000) {
                gattConnection?.discoverServices()
            }
            null
        } catch (e: TimeoutCancellationException) {
            Log.exceptionLog("Failed to discoverServices(). ${e.message}")
            BleCommunicationError.DISCOVER_SERVICES_TIMEOUT
        } catch (e: Exception) {
            Log.exceptionLog("Failed to discoverServices(). ${e.message}")
            BleCommunicationError.DISCONNECTED
        }
    }

    override suspend fun disconnect() {
        // With no connection this returns at once, so calling it twice is harmless and the
        // receiver is only unregistered once.
        val conn = gattConnection ?: return
        conn.close()
        gattConnection = null
        // unregisterReceiver throws IllegalArgumentException when the receiver isn't registered,
        // for example after a connect that failed before registration; that case is only logged.
        try {
            context.unregisterReceiver(broadCastReceiver)
        } catch (e: IllegalArgumentException) {
            Log.debugLog("Failed to unregisterReceiver(broadCastReceiver)")
        }
        Log.communicationLog(null, "DisconnectedPeripheral State=${bleManager.state.name}")
    }

    fun clearUpdateEventHandler() {
    }


    override suspend fun enableNotification(characteristicType: BleCharacteristicType, enable: Boolean): BleCommunicationError? {
        val conn = gattConnection
        if (conn == null) {
            Log.exceptionLog("Failed to get GattConnection at enableNotification.")
            return BleCommunicationError.OTHER_ERROR
        }
        val characteristic = conn[characteristicType]
        conn.setCharacteristicNotificationsEnabled(characteristic, enable)
        val descriptor: BluetoothGattDescriptor = characteristic.getDescriptor(CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID)
        val properties = characteristic.properties
        try {
            // Disabling always writes the disable value. When enabling, a characteristic with the
            // NOTIFY property gets notifications, and any other gets indications.
            descriptor.value = when {
                !enable -> BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY > 0 -> {
                    BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                }
                else -> BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
            }
            conn.writeDescriptor(descriptor)
            return null
        } catch (e: OperationFailedException) {
            Log.exceptionLog(e)
            // Example: status 133 disconnects and then returns OTHER_ERROR, since it isn't
            // GATT_WRITE_NOT_PERMITTED. Only that permission status yields NOT_PERMITTED.
            val status = e.statusCode
            // 133: GATT_ERROR
            if (status == 133) {
                disconnect()
            }
            if (status != BluetoothGatt.GATT_WRITE_NOT_PERMITTED) {
                return BleCommunicationError.OTHER_ERROR
            }
            return BleCommunicationError.NOT_PERMITTED
        } catch (e: Exception) {
            Log.exceptionLog(e)
            return BleCommunicationError.OTHER_ERROR
        }
    }

    private suspend fun findPeripheral(targetAddress: String, timeout: Long, serviceTypes: List<BleServiceType>): CommonUuid? {
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        // The filters are alternatives: a result passes if it advertises any one of the listed
        // service UUIDs.
        val filters = serviceTypes.map {
            ScanFilter.Builder().setServiceUuid(ParcelUuid(UUID.fromString(it.uuidString))).build()
        }.toMutableList()
        // Results left over from an earlier scan are discarded before this scan starts.
        while (peripheralFoundChannel.tryReceive().isSuccess) {
        }
        // startScan returns Unit, so the elvis only triggers when the adapter or its LE scanner is
        // null, in which case no scan starts and the result is null.
        bluetoothManager.adapter?.bluetoothLeScanner?.startScan(filters, settings, scanCallback) ?: return null

        // Besides the target address, the addresses one above and one below it are also accepted.
        // Any match among the three ends the wait.
        val candidates = listOf(targetAddress, addressAppendedNumber(targetAddress, 1), addressAppendedNumber(targetAddress, -1))
        // Results whose address isn't a candidate are consumed and discarded. On timeout
        // scanResult is null, and the scan is still stopped below.
        val scanResult = withTimeoutOrNull(timeout) {
            peripheralFoundChannel
                .receiveAsFlow()
                .firstOrNull { candidates.contains(it.device.address) }
        }
        bluetoothManager.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
        return scanResult?.device?.address?.let{ CommonUuid(it) } ?: return null
    }

    override suspend fun findETubePeripheral(
        targetAddress: String,
        timeout: Long,
        isDfuIncluded: Boolean
    ): CommonUuid? {
        // The eTube service is always filtered for; the two DFU services are added as further
        // alternatives when isDfuIncluded is true.
        val serviceTypes = mutableListOf(BleServiceType.ETUBE)
        if (isDfuIncluded) {
            serviceTypes.addAll(listOf(BleServiceType.DFU, BleServiceType.OLD_DFU))
        }

        return findPeripheral(targetAddress, timeout, serviceTypes)
    }

    override suspend fun findDfuPeripheral(targetAddress: String, timeout: Long): CommonUuid? {
        return findPeripheral(targetAddress, timeout, listOf(BleServiceType.DFU, BleServiceType.OLD_DFU))
    }

    override suspend fun getByteLength(): Int {
        // Sums the sizes of all queued chunks under the lock. Example: queued arrays of 3 and 5
        // bytes give 8.
        return synchronized(lock) {
            var ret = 0
            for (data in receivedList) {
                ret += data.size
            }
            ret
        }
    }

    override suspend fun getCharacteristic(
        characteristicType: BleCharacteristicType
    ): CommonCharacteristic? {
        val conn = gattConnection ?: return null
        val characteristic = conn.getOrNull(characteristicType) ?: return null
        // The value is whatever the characteristic object currently holds from the last read or
        // notification; no new read is issued here.
        return CommonCharacteristic(CommonUuid(characteristic.uuid.toString()), characteristic.value)
    }

    override suspend fun isBonded(address: String): Boolean {
        return BluetoothAdapter.getDefaultAdapter().bondedDevices.any {
            it.address == address
        }
    }

    override val isBleEnabled: Boolean
        get() {
            return BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: return false
        }

    override val isConnected: Boolean
        get() = gattConnection?.isConnected ?: false

    override suspend fun readCharacteristic(
        characteristicType: BleCharacteristicType
    ): ByteArray? {
        try {
            Log.communicationLog(
                null,
                "Calling gatt.ReadCharacteristic ${characteristicType.uuidString}"
            )
            // The read refreshes the characteristic's cached value, which the next line returns.
            // If gattConnection is null, the read is skipped and !! throws, and that exception is
            // caught below.
            gattConnection?.read(characteristicType)
            val characteristic = gattConnection!![characteristicType]
            return characteristic.value
        } catch (e: OperationFailedException) {
            Log.exceptionLog("readCharacteristic failed: ${e.javaClass} message=${e.message}")
            return null
        } catch (e: Exception) {
            Log.exceptionLog("readCharacteristic failed: ${e.javaClass} message=${e.message}")
            return byteArrayOf()
        }
    }

    /**
     * Unlike readCharacteristic, nothing is caught here, so read failures and a missing connection
     * propagate to the caller.
     */
    suspend fun readCharacteristicIntValue(
        characteristicType: ETubeCharacteristicType,
        formatType: Int,
        offset: Int
    ): Int {
        gattConnection?.read(characteristicType)
        return gattConnection!![characteristicType].getIntValue(formatType, offset)
    }

    override fun hasService(serviceType: BleServiceType): Boolean {
        // True only when connected and the service was found; before discovery the lookup finds
        // nothing.
        return gattConnection?.getService(serviceType.uuid) != null
    }


    override fun initReceivedList() {
        synchronized(lock) {
            // Swaps in a new empty queue instead of clearing, under the same lock that the readers
            // use.
            receivedList = ArrayDeque()
        }
    }

    private fun registerBleStateChangedBroadCastReceiver() {
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // From API 33 an exported flag is passed explicitly, because ACTION_STATE_CHANGED is a
        // system broadcast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this.broadCastReceiver, filter)
        } else {
            context.registerReceiver(
                this.broadCastReceiver,
                filter,
                Context.RECEIVER_EXPORTED
            )
        }
    }

    override fun refreshGattCache() {
        try {
            val gatt = gattConnection?.bluetoothGatt ?: return
            // refresh is not in the public BluetoothGatt API, so it is called by reflection. Any
            // failure, including the method being absent, is only logged.
            gatt.javaClass.getMethod("refresh").invoke(gatt)
        } catch (e: Exception) {
            Log.debugLog("refreshGattCache has been failed. ${e.message}")
        }
    }

    override fun removeBond(address: String) {
        try {
            // The bond removed is that of the currently connected device, reached by reflection;
            // with no connection nothing happens.
            val device = gattConnection?.bluetoothDevice ?: return
            device.javaClass.getMethod("removeBond").invoke(device)
        } catch (e: Exception) {
            Log.debugLog("Removing bond has been failed. ${e.message}")
        }
    }


    override suspend fun writeCharacteristic(
        characteristicType: BleCharacteristicType,
        data: ByteArray,
        noResponse: Boolean,
        timeoutMilliseconds: Long
    ): BleCommunicationError? {
        val characteristic = gattConnection?.getOrNull(characteristicType)
        // The payload is logged before any check, so it is logged even when the write is rejected
        // below.
        EtubeDataLinksLog.sendRawDataLog(data, characteristicType.shorthand, noResponse)
        // A null characteristic covers both a missing connection and an unknown characteristic
        // type, and both give FAIL_PARAM_CHECKS.
        if (characteristic == null) {
            return BleCommunicationError.FAIL_PARAM_CHECKS
        } else {
            characteristic.value = data
        }
        val conn = gattConnection ?: return BleCommunicationError.OTHER_ERROR
        characteristic.writeType = when {
            !noResponse -> BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            else -> BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        }

        lastError = ""
        try {
            // Exception mapping example: a failure to start or complete the write gives
            // SEND_ERROR. The timeout's TimeoutCancellationException, like any other exception,
            // gives SEND_TIMEOUT.
            withTimeout(timeoutMilliseconds) {
                conn.writeCharacteristic(characteristic)
            }
            return null
        } catch (e: Exception) {
            Log.exceptionLog("${characteristicType.shorthand} writeCharacteristic failed:${e.javaClass} message=${e.message} timeoutMilliseconds=$timeoutMilliseconds")
            return when (e) {
                is OperationInitiationFailedException -> BleCommunicationError.SEND_ERROR
                is OperationFailedException -> BleCommunicationError.SEND_ERROR
                else -> BleCommunicationError.SEND_TIMEOUT
            }
        }
    }

    override suspend fun writeCharacteristicNoResponse(
        characteristicType: BleCharacteristicType,
        data: ByteArray,
        timeoutMilliseconds: Long
    ): BleCommunicationError? {
        return writeCharacteristic(characteristicType, data, true, timeoutMilliseconds)
    }


    private fun setupStateChangeChannel() {
        gattConnection?.also {
            // The coroutine runs in GlobalScope on the main thread, so it outlives the caller. It
            // holds the connection captured at launch, even after disconnect sets the field to
            // null.
            GlobalScope.launch(Dispatchers.Main) {
                it.setupStateChangeChannel(this@BleManagerNativeImpl)
            }
        }
    }

    private fun setupNotifyChannel() {
        gattConnection?.also {
            GlobalScope.launch(Dispatchers.Main) {
                it.setupNotifyChannel()
            }
        }
    }

    private val scanCallback = object: ScanCallback() {
        // Devices with no advertised name are dropped before logging, so findPeripheral never sees
        // them. A missing scan record simply gives an empty UUID list.
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val uuids = result.scanRecord
                ?.serviceUuids
                ?.map { CommonUuid(it.uuid.toString()) } ?: emptyList()
            val name = result.device.name ?: return
            val item = BleScannerDeviceItem(
                name,
                result.device.address,
                uuids,
                result.rssi
            )
            applicationController.printDiscoveredPeripheralLog(item)
            peripheralFoundChannel.trySend(result)
        }
    }

    /**
     * The descriptor that enableNotification looks up and writes its enable or disable value into.
     */
    private val CHARACTERISTIC_UPDATE_NOTIFICATION_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
}
