/*
 * Manages the BLE link to a peripheral on top of a platform BleManagerNative. It connects
 * directly, after a scan, or to a DFU peripheral, then authenticates, reads device and firmware
 * information, and builds unit protocols for slots. A connect runs as a fixed chain: native
 * connect, service validation, making the FEATURE characteristic writable, enabling response
 * notifications, then reading name, passkey, DCAS revision and unit numbers. Each step returns a
 * BleCommunicationError that ends the chain, or null to go on. Request and reply steps register a
 * handler on the native characteristicUpdateEventHandlers, write a command to PCE_COMMAND and wait
 * up to one second, while the companion parsers store decoded values in the shared bleFirmware
 * object. Connection flags live on this instance, initParams resets them on disconnect, and native
 * disconnect callbacks are forwarded to one of two channels chosen by isDfuBoot.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.common.BleManagerNative
import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.data.UserSetting
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.StopWatch
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.ConstantDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.exceptions.FirmwareVersionException
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnresponsiveUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.gearUsageRateLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.btErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.duErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.fhErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.rdErrorLogLoader
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFrom
import com.fendavex.etubeproject.sharedcode.extensions.toStringUtf8
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.utils.CommonCharacteristic
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util001.framework.init.JA
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

/**
 * Implements BleManagerInterface by passing raw GATT work to bleManagerNative and running its own
 * coroutines through this CoroutineScope. The DFU characteristic update channel defaults to a
 * conflated broadcast channel, so a slow collector only sees the latest value.
 */
class BleManager(
    val bleManagerNative: BleManagerNative,
    override val updateDfuCharacteristicValueChannel: BroadcastChannel<ByteArray> = BroadcastChannel(Channel.CONFLATED)
) :
        BleManagerInterface,
        CoroutineScope
    {

    // Set to true before the deliberate disconnects in disconnect, validateService's fallback and
    // both scan retry paths. The setter logs each change.
    override var shouldIgnoreDisconnectEvent: Boolean = false
        set(value) {
            field = value
            Log.debugLog("set shouldIgnoreDisconnectEvent: ${value}")
        }
    // Holds the last raw reply seen by setBleDcasFirmwareRevisionOnReceive, even a rejected one.
    // isRestoredPowerMeterIC1 reuses it instead of sending a new request, and initParams clears
    // it.
    private var firmwareRevisionReceivedValue: ByteArray? = null

    companion object {
        const val OTHER_UNIT_0XFF_BATTERY_VALUE = 4
        private const val OTHER_PM_0XFF_BATTERY_VALUE = 4
        const val PM_0XFF_NOT_CHARGE_BATTERY_VALUE = 9
        const val PM_0XFF_CHARGED_BATTERY_VALUE = 11

        private const val CONNECTION_TIMEOUT = 10000L
        private const val CONNECTION_RETRY_TIMEOUT = 60000L

        // Matches a received response that starts with 0x20 0x02.
        @JvmStatic
        internal fun isRestoredPowerMeterIC1OnReceive(data: ByteArray): Boolean {
            // A reply shorter than two bytes cannot carry the marker, so it is rejected before
            // indexing. For example, [0x20, 0x02, 0x05] returns true and [0x20] returns false.
            if (data.size < 2) return false
            if (data[0].toInt() != 0x20) return false
            if (data[1].toInt() != 0x02) return false
            return true
        }

      /**
       * Parses a part number reply. It needs at least four bytes and the reply code 0x9e at index
       * 2, then stores index 3 in bleFirmware.bleUnitPartNo. For example, [a, b, 0x9e, 0x07] sets
       * the part number to 0x07 and returns true. Any other code or a shorter array returns false
       * and leaves the stored value alone.
       */
      @JvmStatic
      internal fun setPartNoOnReceive(
        value: ByteArray
      ): Boolean {
        if (value.size < 4) {
          return false
        }
        return when (value[2]) {
          //Reply of Part No
          0x9e.toByte()

          -> {
            // Part No
            bleFirmware.bleUnitPartNo = value[3]
            true
          }
          else             -> false
        }
      }

      /**
       * Parses a series and unit number reply. It needs five bytes and the reply code 0x1e at
       * index 2. For example, [a, b, 0x1e, 0x02, 0x05] stores series 0x02 and unit 0x05 and
       * returns true. Anything else returns false without touching bleFirmware.
       */
      @JvmStatic
      internal fun setUnitNoOnReceive(
        value: ByteArray
      ): Boolean {

        // Series No and Unit No are read from index 3 and 4
        if (value.size < 5) {
          return false
        }

        return when (value[2]) {
          //Reply of Unit No
          0x1e.toByte()
          -> {
            // SeriesNo
            bleFirmware.bleUnitSeriesNo = value[3]

            // UnitNo
            bleFirmware.bleUnitUnitNo = value[4]

            true
          }
          else -> false
        }

      }

        /**
         * Static entry point that lets handler objects reach the private instance parser of a
         * given manager.
         */
        @JvmStatic
        internal fun setBleDcasFirmwareRevisionOnReceive(manager: BleManager, value: ByteArray): Boolean =
            manager.setBleDcasFirmwareRevisionOnReceive(value)

        /**
         * Launches the disconnect handler in the manager's own scope, so it runs on the main
         * dispatcher under the manager's job and exception handler. The launched Job is returned
         * typed as Any.
         */
        @JvmStatic
        fun onDisconnectEvent(manager: BleManager, meRef: WeakReference<BleManager>): Any =
            manager.launch {
                BleManagerDisconnectedHandler(manager, meRef).run()
            }

        /**
         * Same pattern as onDisconnectEvent, for the certification error handler.
         */
        @JvmStatic
        fun onCertificationEvent(manager: BleManager, meRef: WeakReference<BleManager>): Any =
            manager.launch {
                BleManagerCertificationErrorHandler(manager, meRef).run()
            }
    }

    // Parent job of all coroutines launched through this scope. It is private, so only this class
    // could cancel it, and this class never does.
    private val job = Job()
    // Swallows uncaught exceptions from coroutines launched here without logging them.
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
    // Built anew on each access from the main dispatcher, the shared job and the silent exception
    // handler.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job + exceptionHandler
    override var state: BleConnectionState = BleConnectionState.DISCONNECTED
    override var listener: BleManagerListener? = null
    override var manufacturerName: String = ""
    override var deviceName: String = ""
    // Conflated, so a later subscriber sees only the latest disconnect.
    // commonAfterConnectToPeripheral replaces it with a fresh channel on each connection.
    override var eTubeDeviceDisconnectedEvent = BroadcastChannel<Unit>(Channel.CONFLATED)
    // A rendezvous channel. deviceDisconnectedEvent uses trySend, which drops the event when no
    // receiver is waiting at that moment.
    override var dfuDeviceDisconnectedEvent = Channel<Unit>()

    override var isIntentionalDisconnect: Boolean = false

    override var isBleDcasBroken: Boolean = false

    // Holds the nonce read from AUTH_NONCE by getRandomNonse. It is stored only after AUTH_CONTROL
    // notifications are enabled. authenticateApp, authenticateUser and scanAndConnectPeripheral
    // fail without it.
    private var randomNonse: ByteArray? = null

    override var passkey: String? = null

    override var isImmutablePassKey: Boolean = false
    override var isBatteryConnected: Boolean = false

    override var isPassKeyImmutableMap = mutableMapOf<String, Boolean>()


    override var refreshCacheOnDisconnect = false

    override var isCancelling: Boolean = false

    override var isAuthConnection: Boolean = false
    override var isDfuBoot: Boolean = false

    override var hasDfuService: Boolean = false
    override var hasForceVectorService: Boolean = false
    override var isAdvertisedUnitInMyBike: Boolean = false
    override var isFinishConnectWork: Boolean = false
    override var isOnlyOneSidePowerMeter: Boolean = false
    override var softDeviceId: ByteArray? = null

    // Hooks the native disconnect and certification callbacks to event objects that hold this
    // manager and a weak reference to it.
    init {
        val meRef: WeakReference<BleManager> = WeakReference(this)
        bleManagerNative.apply {
            disconnectEvent = BleManagerDisconnectEvent(this@BleManager, meRef)::invoke
            certificationEvent = BleManagerCertificationEvent(this@BleManager, meRef)::invoke
        }
    }

    // Runs once a DFU connection is up: renews the disconnect channel, reads the DFU version
    // characteristic, logs it and keeps its first two bytes as softDeviceId. readCharacteristic
    // turns a null read into an empty array, so an empty or short read throws at indexing. Any
    // such exception yields OTHER_ERROR.
    private suspend fun afterConnectToDfuPeripheral(): BleCommunicationError? {
        val format = JA.Ha
        commonAfterConnectToPeripheral()

        try {
            val charData = getDfuCharacteristicType(DfuCharacteristicType.DFU_VERSION)

            val data = readCharacteristic(charData)
            // Bytes 0-1 hold the SoftDevice ID, bytes 2-4 the bootloader version
            Log.communicationLog(null, "CHAR_DFU_VERSION SoftDeviceID=0x" + commonStringFormat(format, data[0], data[1]) + " Bootloader=0x" + commonStringFormat(format, data[2], data[3], data[4]))
            // copyOfRange(0, 2) takes indices 0 and 1 only. For example, [0x01, 0x02, 0x03, 0x04,
            // 0x05] gives softDeviceId [0x01, 0x02].
            setSoftDeviceId(data.copyOfRange(0, 2))
        } catch (error: Exception) {
            Log.exceptionLog(error)
            Log.communicationLog(null, "CHAR_DFU_VERSION Read Error")
            return BleCommunicationError.OTHER_ERROR
        }

        return null
    }

    // Called at the start of every connect attempt. It resets the native received list and forgets
    // the previous SoftDevice id; other flags are left to initParams.
    private fun clearProperties() {
        bleManagerNative.initReceivedList()
        softDeviceId = null
    }

    // Second connect stage, run after notifications are on. It reads the device name and passkey
    // (an empty string when a read returns null) and stores the passkey for the connected address
    // in user settings. It then reads the DCAS revision, manufacturer and BLE firmware revision
    // and, for peripherals that are not power meters, the unit and part numbers. It returns the
    // first error from the DCAS or unit number step; a failed part number request is not reported.
    private suspend fun afterConnectToPeripheral(): BleCommunicationError? {
        commonAfterConnectToPeripheral()

        deviceName = bleManagerNative.readCharacteristic(ETubeCharacteristicType.DEVICE_NAME_OPT)?.toStringUtf8()
            ?: ByteArray(0).toStringUtf8()

        passkey = bleManagerNative.readCharacteristic(ETubeCharacteristicType.PASS_KEY)?.toStringUtf8()
            ?: ByteArray(0).toStringUtf8()

        // The passkey is saved under the address reported by the global bleManager, or under an
        // empty address when none is connected.
        val address = bleManager.connectedDeviceAddress ?: ""
        val userSettings = repository.userSettings
        passkey?.let { password ->
            userSettings.upsert(UserSetting.create(address, password))
        }
        repository.userSettings = userSettings
        bleFirmware.dcasFirmwareRevision = FirmwareVersion(0, 0, 0, 0)

        // Cleared before the revision request because setBleDcasFirmwareRevisionOnReceive sets it
        // to true when the reply starts with 0x20 0x02. The check below reads it to skip unit
        // number reading.
        bleManagerNative.isConnectPowerMeter = false
        // Any error ends this step before isBleDcasBroken is cleared.
        setBleDcasFirmwareRevision()?.let{
            return it
        }

        isBleDcasBroken = false

        // This local value is only logged; the manufacturerName property is not updated here.
        val manufacturerName =
            bleManagerNative.readCharacteristic(DeviceInformationCharacteristicType.MANUFACTURE_NAME)
                ?.toStringUtf8()

        // bleFirmwareRevision is overwritten only when the read returns data; otherwise the value
        // read in connectToPeripheral stays.
        bleManagerNative.readCharacteristic(DeviceInformationCharacteristicType.FIRMWARE_REVISION)
            ?.let { bleFirmware.bleFirmwareRevision = it.toStringUtf8() }

        val bleFirmwareRevision = bleFirmware.bleFirmwareRevision
        Log.communicationLog(null, "ManufacturerName=$manufacturerName BLEFirmwareRevision=$bleFirmwareRevision")

        // A power meter reply ends the stage here as a success, so the unit and part numbers are
        // not requested.
        if (bleManagerNative.isConnectPowerMeter) {
            return null
        }

        // ユニットナンバー読み込み
        setUnitNo()?.let {
            return it
        }

        // The part number is requested only when both unit numbers were parsed and the unit built
        // from them reports isValidPartNoByPce.
        if ((bleFirmware.bleUnitSeriesNo != null) && (bleFirmware.bleUnitUnitNo != null)) {
            var connectedUnit =
                unitFrom(bleFirmware.bleUnitSeriesNo!!, bleFirmware.bleUnitUnitNo!!)
            if (connectedUnit.isValidPartNoByPce) {
                setPartNo()
            }
        }
        Log.communicationLog(null, "connect 2nd step done!!!!")
        return null
    }

    // A fresh conflated channel for each connection means subscribers of the previous channel get
    // no disconnect from this connection. They have to read the property again.
    private suspend fun commonAfterConnectToPeripheral() {
        eTubeDeviceDisconnectedEvent = BroadcastChannel(Channel.CONFLATED)
    }

    /**
     * ble manager からのコールバック
     * channelに伝達
     */
    internal fun deviceDisconnectedEvent(weakThis: WeakReference<BleManager>) {
        // Routes a native disconnect to the DFU channel while isDfuBoot is set, and to the eTube
        // channel otherwise. Nothing is sent if the weak reference no longer resolves. trySend
        // never suspends, so on the rendezvous DFU channel the event is lost when no receiver
        // waits.
        if (!isDfuBoot) {
            Log.debugLog("fire eTubeDeviceDisconnectedEvent")
            weakThis.get()?.let {
                it.eTubeDeviceDisconnectedEvent?.trySend(Unit)
            }
        } else {
            Log.debugLog("fire dfuDeviceDisconnectedEvent")
            weakThis.get()?.let {
                it.dfuDeviceDisconnectedEvent?.trySend(Unit)
            }
        }
    }

    // Any failure while enabling is reported as SERVICE_NOT_FOUND; the result of enableNotification itself is not checked.
    private suspend fun enableDfuNotifications(): BleCommunicationError? {
        try {
            bleManagerNative.enableNotification(
                characteristicType = getDfuCharacteristicType(DfuCharacteristicType.DFU_CONTROL_POINT),
                enable = true
            )
        } catch (e: Exception) {
            Log.exceptionLog(e)
            return BleCommunicationError.SERVICE_NOT_FOUND
        }

        return null
    }

    // Enables the response notifications one after another and stops at the first error.
    private suspend fun enableNotifications(): BleCommunicationError? {
        // The order is PCE, then BOOT, then FREE. For example, a BOOT failure returns that error
        // and FREE is never enabled.
        var error = bleManagerNative.enableNotification(
            characteristicType = ETubeCharacteristicType.PCE_RESPONSE,
            enable = true
        )
        if (error == null) {
            error = bleManagerNative.enableNotification(
                characteristicType = ETubeCharacteristicType.BOOT_RESPONSE,
                enable = true
            )
            if (error == null) {
                error = bleManagerNative.enableNotification(
                    characteristicType = ETubeCharacteristicType.FREE_RESPONSE,
                    enable = true
                )
            }
        }

        return error
    }

    // Restores connection flags to their disconnected defaults. Fields not listed here keep their
    // values across connections, such as the nonce, listener, isImmutablePassKey,
    // isOnlyOneSidePowerMeter, isFinishConnectWork and shouldIgnoreDisconnectEvent.
    private fun initParams() {
        state = BleConnectionState.DISCONNECTED
        isDfuBoot = false
        isBleDcasBroken = false
        isIntentionalDisconnect = false
        isCancelling = false
        manufacturerName = ""
        deviceName = ""
        passkey = null
        softDeviceId = null
        hasDfuService = false
        hasForceVectorService = false
        isAuthConnection = false
        isBatteryConnected = false
        firmwareRevisionReceivedValue = null
    }

    // A suspend accessor for the flag, which getUnit copies into unitManager for DU units.
    private suspend fun isBatteryConnected(): Boolean {
        return isBatteryConnected
    }

    // region private functions

    private suspend fun makeCharacteristicAccessible(
        errorToBreak: BleCommunicationError? = null
    ): BleCommunicationError? {
        // Writes the two-byte pattern to FEATURE up to three times. The first try uses a 30 s
        // timeout and later tries 1 s, with a 1 s wait after each failed try. DISCONNECTED and the
        // optional errorToBreak (for example PASS_KEY_ERROR from connectToPeripheral) end the loop
        // at once. After three failures it refreshes the GATT cache and disconnects. It returns
        // PASS_KEY_ERROR when the still-reported address is not bonded, and the last write error
        // otherwise.
        val breakErrors = mutableListOf(BleCommunicationError.DISCONNECTED).apply {
            errorToBreak?.let { add(it) }
        }
        val cancelError = byteArrayOf(0xFF.toByte(), 0x00)
        var result: BleCommunicationError? = null
        repeat(3) { i ->
            // The first attempt waits longer than the retries
            result = bleManagerNative.writeCharacteristic(
                characteristicType = ETubeCharacteristicType.FEATURE,
                data = cancelError,
                timeoutMilliseconds = if (i == 0) 30000L else 1000L
            )
            if (result == null) return null
            if (breakErrors.contains(result)) return result
            delay(1000)
            Log.communicationLog(null, "Retry:$i")
        }
        Log.communicationLog(null, "Cannot write to Feature.")
        bleManagerNative.refreshGattCache()
        bleManagerNative.disconnect()
        // With no connected address the bond check is skipped and the last write error is
        // returned.
        val address = bleManagerNative.connectedDeviceAddress ?: return result
        val bond = bleManagerNative.isBonded(address)
        Log.communicationLog(null, "Bond=$bond")
        return if (!bond) BleCommunicationError.PASS_KEY_ERROR else result
    }

    // Decodes bytes 1 to 3 of a revision reply; byte 0 is not read. The high nibble of byte 1 is
    // major, the low nibble is minor, and bytes 2 and 3 are unsigned patch and build. For example,
    // [code, 0x31, 0x05, 0xC8] gives 3.1.5.200. The caller must guarantee at least four bytes.
    private fun pceVersionToFirmwareVersion(pceVer: ByteArray): FirmwareVersion {
        val major = pceVer[1].toInt() and 0xf0 shr 4
        val minor = pceVer[1].toInt() and 0x0f
        val patch = pceVer[2].toInt() and 0xff
        val build = pceVer[3].toInt() and 0xff
        return FirmwareVersion(major, minor, patch, build)
    }

    // Reads RSSI_LEVEL and tries once more after one second when the read is null or empty. It
    // returns the first byte as a signed Int, so 0xC4 gives -60. When both reads are empty it logs
    // and returns null.
    private suspend fun readRssiLevelWithRetry(): Int? {
        var rssi = bleManagerNative.readCharacteristic(ETubeCharacteristicType.RSSI_LEVEL) ?: byteArrayOf()
        if (rssi.isEmpty()) {
            delay(1000)
            Log.debugLog("retry to read RSSI_LEVEL")
            rssi = bleManagerNative.readCharacteristic(ETubeCharacteristicType.RSSI_LEVEL) ?: byteArrayOf()
        }
        return if (rssi.isNotEmpty()) rssi[0].toInt() else null.also {
            Log.exceptionLog("Failed to read RSSI_LEVEL")
        }
    }

    // endregion


  private fun setBleDcasFirmwareRevisionOnReceive(
    value: ByteArray
  ): Boolean {
    // Stores the reply before any check, so isRestoredPowerMeterIC1 later sees even a reply that
    // is rejected. A reply starting 0x20 0x02 marks the native layer as connected to a power meter
    // and counts as handled. Otherwise only replies of four or more bytes whose first byte is
    // RESPONSE_GET_FIRMWARE_REVISION are decoded into bleFirmware.dcasFirmwareRevision and return
    // true.
    firmwareRevisionReceivedValue = value

    // Reply from a power meter
    if (value.size >= 2 && value[0] == 0x20.toByte() && value[1] == 0x02.toByte()) {
      println("isConnectPowermeter")
      bleManagerNative.isConnectPowerMeter = true
      return true
    }

    if (value.size < 4) {
      return false
    }
    if (value[0] != ConstantDefine.RESPONSE_GET_FIRMWARE_REVISION) {
      return false
    }
    bleFirmware.dcasFirmwareRevision = pceVersionToFirmwareVersion(value)
    println("BLE DCAS ver=" + bleFirmware.dcasFirmwareRevision)
    Log.communicationLog(null, "BLE DCAS ver=" + bleFirmware.dcasFirmwareRevision)
    return true
  }

  // Requests the part number for up to three rounds. Each round registers a new handler, writes
  // the command to PCE_COMMAND and waits up to one second. The part number is cleared first, so
  // after three unanswered rounds it stays null. No error is returned.
  private suspend fun setPartNo( ) {

    bleFirmware.bleUnitPartNo = null

    // Command 0x0013, Subcommand, Data1, Data2
    val command = byteArrayOf(0x00, 0x13, 0x32, 0x9c.toByte(), 0x00)

    val retryLimits = 3
    var retryCount = 0

    while( retryCount < retryLimits ){

      // Set Handler
      val handler = CharacteristicUpdateEventHandlers.Handler( onReceive = BleManagerSetPartNoHandler)
      // Register Command Handler
      bleManagerNative.characteristicUpdateEventHandlers.register( handler )

      // Send Command
      // ToDo: write fail process
      bleManagerNative.writeCharacteristic( ETubeCharacteristicType.PCE_COMMAND, command)

      // Wait receive
      val isReceived = bleManagerNative.characteristicUpdateEventHandlers.receive( handler, 1000 )

      // A timeout (null) and a rejected reply (false) both lead to another round.
      if ( isReceived == true ){
        // Success ReceiveEvent
        break
      } else {

        Log.communicationLog(null, "setPartNo: Retry count=" + retryCount);

      }
      retryCount += 1
    }

  }

  // Uses the same round structure as setPartNo, for the series and unit number. It returns null on
  // the first true result and SEND_TIMEOUT after three rounds without one.
  private suspend fun setUnitNo( ): BleCommunicationError? {

    // Command 0x0013, Subcommand, Data1, Data2
    val command = byteArrayOf(0x00, 0x13, 0x0001.toByte(), 0x001c.toByte(), 0x00)

    val retryLimits = 3

    // try(maxSttempts)
    for( attempr in 0 until retryLimits step 1 ){

      // Set Handler
      val handler = CharacteristicUpdateEventHandlers.Handler( onReceive = BleManagerSetUnitNoHandler)
      // Register Command Handler
      bleManagerNative.characteristicUpdateEventHandlers.register( handler )

      // Send Command
      // ToDo: write fail process
      bleManagerNative.writeCharacteristic( ETubeCharacteristicType.PCE_COMMAND, command)

      // Wait receive
      val isReceived = bleManagerNative.characteristicUpdateEventHandlers.receive( handler, 1000 )

      // null means the one-second wait timed out and false means a reply was rejected; both lead
      // to a retry.
      if ( isReceived == null) {
        println("setUnitNo:timeout")
      }

      if ( isReceived == true ){
        // Success ReceiveEvent
        return null
      } else {

        Log.communicationLog(null, "Retry count=" + attempr)
      }
    }

    // Return
    return BleCommunicationError.SEND_TIMEOUT
  }

    // When both auth characteristics exist the peripheral needs authentication. On iOS, AUTH_NONCE
    // is read once and the result is discarded. The manager is then marked as connected and not in
    // DFU boot, and AUTH_FUNCTION_ENABLED is returned. That stops connectToPeripheral before
    // FEATURE is written; open and scanAndConnectPeripheral treat it as a request to authenticate.
    private suspend fun validateAuthFunctionEnabled(): BleCommunicationError? {
        if (isAuthFunctionEnabled()) {
            when (osType) {
                OsType.IOS -> {
                    bleManagerNative.readCharacteristic(
                        ETubeCharacteristicType.AUTH_NONCE
                    )
                }

                else -> {}
            }
            setDfuBoot(false)
            setState(BleConnectionState.CONNECTED)
            return BleCommunicationError.AUTH_FUNCTION_ENABLED
        }
        return null
    }

    // Picks the connection type from the discovered services. An eTube service yields null. A DFU
    // or old DFU service sets DFU boot and state CONNECTED and returns SERVICE_NOT_FOUND, which
    // connectToDfuPeripheral reads as the DFU signal. With neither service it disconnects, marking
    // the event to be ignored, and returns CONNECTION_TIMEOUT.
    private suspend fun validateService(): BleCommunicationError? {
        return when {
            bleManagerNative.hasService(BleServiceType.ETUBE) -> null

            bleManagerNative.hasService(BleServiceType.DFU) -> {
                Log.communicationLog(null, "ETube service not found. Connected DFU!!!!")
                setDfuBoot(true)
                setState(BleConnectionState.CONNECTED)
                BleCommunicationError.SERVICE_NOT_FOUND
            }

            bleManagerNative.hasService(BleServiceType.OLD_DFU) -> {
                Log.communicationLog(null, "ETube service not found. Connected DFU!!!!")
                setDfuBoot(true)
                setState(BleConnectionState.CONNECTED)
                BleCommunicationError.SERVICE_NOT_FOUND
            }

            else -> {
                setShouldIgnoreDisconnectEvent(true)
                bleManagerNative.disconnect()
                bleManagerNative.isConnectPowerMeter = false
                BleCommunicationError.CONNECTION_TIMEOUT
            }
        }
    }

    // Encodes the name as UTF-8 and zero-pads it to at least eight bytes; longer names are sent
    // unchanged. For example, "BIKE" (4 bytes) gains four 0x00 bytes, while a 10-byte name stays
    // 10 bytes.
    private suspend fun writeDeviceNameOpt(deviceName: String): BleCommunicationError? {
        deviceName.encodeToByteArray().apply {
            // Pad the name with zero bytes up to 8
            val data = this + ByteArray((8 - size).coerceAtLeast(0))
            return bleManagerNative.writeCharacteristic(
                ETubeCharacteristicType.DEVICE_NAME_OPT,
                data
            )
        }
    }

    // Finishes a connection after authentication by repeating the tail of connectToPeripheral:
    // FEATURE access (breaking only on DISCONNECTED), notifications, state CONNECTED, then the
    // second stage.
    override suspend fun afterAuthentication(): BleCommunicationError? {
        this.makeCharacteristicAccessible()?.also {
            return it
        }

        this.enableNotifications()?.also {
            return it
        }

        setState(BleConnectionState.CONNECTED)
        Log.communicationLog(null, "connect done!!!!")

        return this.afterConnectToPeripheral()
    }

    // Encrypts the stored nonce with the app key and writes it to AUTH_CONTROL. The also chain
    // yields the nonce itself, so the result depends only on whether a nonce was present, not on
    // the write's result.
    override suspend fun authenticateApp(): Boolean {
        randomNonse?.also { nonce ->
            with(deps) {
                val response = encryptor.encryptBleAppAuth(MobileConstants.APP_KEY, nonce)
                writeAppAuth(response)
            }
        }?.also {
            return true
        }

        return false
    }

    // Succeeds only when a nonce exists and the user auth write reports no error.
    override suspend fun authenticateUser(passKey: String): Boolean {
        val nonse = this.randomNonse ?: return false

        val key = deps.encryptor.encryptBleUserAuth(
            MobileConstants.PRE_SHARED_KEY,
            passKey,
            nonse
        )

        val error = writeUserAuth(key)

        return error == null
    }

    // Switches the peripheral into RSSI mode, sums five RSSI_LEVEL readings and averages them. A
    // missing reading or any exception gives null. The finally block still runs on those early
    // returns.
    override suspend fun calcRssi(shouldSave: Boolean): Int? {

        val rssiStartByte = byteArrayOf(0x01)
        val rssiStopByte = byteArrayOf(0x00)

        var accumulatedRssi = 0
        val numMeasurements = 5
        try {
            writeCharacteristic(ETubeCharacteristicType.RSSI_CONTROL, rssiStartByte)
            for (i in 0 until numMeasurements) {
                val rssi = readRssiLevelWithRetry()
                if (rssi == null) {
                    return null
                }

                accumulatedRssi += rssi
            }
        } catch (e: Exception) {
            return null
        } finally {
            // RSSI mode is always switched off again, whatever the outcome of the measurement
            try {
                writeCharacteristic(ETubeCharacteristicType.RSSI_CONTROL, rssiStopByte)
            } catch (e: Exception) {
                Log.exceptionLog("failed to stop RSSI MODE")
            }
        }


        // The mean is truncated toward zero. For example, -60, -61, -61, -62 and -60 sum to -304,
        // and -304 / 5 = -60.8 gives -60.
        val calculatedRssi = (accumulatedRssi.toFloat() / numMeasurements).toInt()

        if (shouldSave) {
            repository.rssiLevel = calculatedRssi
        }

        return calculatedRssi

    }

    override suspend fun connectNative(deviceAddress: String, timeoutMilliseconds: Long) :BleCommunicationError?{
        return bleManagerNative.connect(deviceAddress, timeoutMilliseconds)
    }

    // Connects to a DFU peripheral, retrying until a minute has passed, and runs the service
    // validation and notification steps.
    public override suspend fun connectToDfuPeripheral(deviceMacAddress: String): BleCommunicationError? {
        // Each round resets properties, connects and validates services. A native connect error
        // returns at once; only a failed DFU notification enable leads to a disconnect and another
        // round.
        val stopWatch = StopWatch()
        var connectCount = 0
        stopWatch.start()

        while (!(stopWatch.elapsedMilliseconds >= 60 * 1000L)) {
            state = BleConnectionState.CONNECTING
            connectCount++
            Log.communicationLog(null, "ConnectToDFUPeripheral" +
                    " connectCount=${connectCount}" +
                    " uuid=$deviceMacAddress"+" State= $state")
            clearProperties()
            var error = bleManagerNative.connectToDfuPeripheral(deviceMacAddress)
            if (error != null) {
                state = BleConnectionState.DISCONNECTED
                stopWatch.stop()
                return error
            }

            error = validateService()
            // isDfuBoot is true only when validateService found a DFU service. An eTube service
            // clears it.
            isDfuBoot = error == BleCommunicationError.SERVICE_NOT_FOUND
            error = enableDfuNotifications()
            if (error == null) {
                state = BleConnectionState.CONNECTED
                Log.communicationLog(null, "connect done!!!")
                stopWatch.stop()
                return afterConnectToDfuPeripheral()
            }
            // Disconnects without clearing the unit manager. This also runs initParams, so state
            // and isDfuBoot are reset before the next round.
            disconnect(isNeededToClearUnitManager = false)
        }
        stopWatch.stop()
        return BleCommunicationError.SERVICE_NOT_FOUND
    }

    // Full eTube connect pipeline; each step returns early with its error. The steps are: native
    // connect (10 s), firmware revision read, auth check, service check, FEATURE access,
    // notifications, then the second stage. A peripheral that exposes WITH_OUT_PASS_KEY is marked
    // as having an immutable passkey and a one-sided power meter. The auth check must come before
    // FEATURE is written, because authenticated peripherals finish through afterAuthentication
    // instead.
    override suspend fun connectToPeripheral(deviceMacAddress: String): BleCommunicationError? {
        Log.communicationLog(null, "connectToPeripheral uuid=$deviceMacAddress")
        clearProperties()
        setState(BleConnectionState.CONNECTING)

        // try connect (return when is failed)
        bleManagerNative.connect(deviceMacAddress, 10000L).let {
            if (it == null) {
                bleManager.isFinishConnectWork = true
            } else {
                setState(BleConnectionState.DISCONNECTED)
                return it // connect failed
            }
        }

        bleManagerNative.getCharacteristic(ETubeCharacteristicType.WITH_OUT_PASS_KEY).also {
            if (it != null) {
                setImmutablePassKey(true)
                setOnlyOneSidePowerMeter(true)
            }
        }

        bleFirmware.loadDfuVersion()

        // A failure to decode the revision string ends the connect with FAIL_PARAM_CHECKS; no
        // disconnect is issued here.
        bleManagerNative.readCharacteristic(DeviceInformationCharacteristicType.FIRMWARE_REVISION)?.also {
            try {
                bleFirmware.bleFirmwareRevision = it.toStringUtf8()
            } catch (e: Throwable) {
                Log.exceptionLog(Exception(e))
                return BleCommunicationError.FAIL_PARAM_CHECKS
            }
        }

        validateAuthFunctionEnabled()?.also {
            return it
        }

        // validate service type
        validateService()?.also {
            return it
        }

        // make characteristic to accessible
        makeCharacteristicAccessible(errorToBreak = BleCommunicationError.PASS_KEY_ERROR)?.also {
            return it
        }

        //  enable notifications
        enableNotifications()?.also {
            return it
        }

        setState(BleConnectionState.CONNECTED)

        Log.communicationLog(null, "connect done!!!!")

        val error = afterConnectToPeripheral()
        if (error != null) {
            return error
        }

        return null
    }

    override suspend fun dequeOrNullReceivedList(): ByteArray? {
        return bleManagerNative.dequeOrNullReceivedList()
    }

    // Marks the coming disconnect as deliberate, clears the download flag and resets every
    // error-log and gear-usage loader, then drops the link. Only when isNeededToClearUnitManager
    // is true does unitManager run its after-disconnect step. Both paths stop the BES3 connect
    // timer and run initParams, so state ends DISCONNECTED while shouldIgnoreDisconnectEvent stays
    // true.
    override suspend fun disconnect(isNeededToClearUnitManager: Boolean) {
        setShouldIgnoreDisconnectEvent(true)

        repository.isFirmwareFileDownloadCompleted = false

        duErrorLogLoader.reset()
        btErrorLogLoader.reset()
        rdErrorLogLoader.reset()
        fhErrorLogLoader.reset()
        gearUsageRateLoader.reset()

        bleManagerNative.disconnect()
        bleManagerNative.isConnectPowerMeter = false

        if (isNeededToClearUnitManager) {
            unitManager.afterDisconnect()
        } else {
            GlobalTimer.stopBES3ConnectTimer()
            initParams()
            return
        }

        GlobalTimer.stopBES3ConnectTimer()

        initParams()
    }

    override suspend fun getAssistLock(connectedPowerMeterType: Byte): DUUnitDataLink.Companion.AssistLockResult {
        return super.getAssistLock(connectedPowerMeterType)
    }

    override suspend fun getByteLength(): Int {
        return bleManagerNative.getByteLength()
    }

    override val connectedDeviceAddress: String?
        get() = bleManagerNative.connectedDeviceAddress

    // Rebuilt from the stored series and unit numbers on each access; null until both numbers are
    // stored in bleFirmware.
    override val bleUnit: UnitProtocol?
        get() {
        val unitSeriesNo = bleFirmware.bleUnitSeriesNo ?: return null
        val unitNo = bleFirmware.bleUnitUnitNo ?: return null

        return unitFrom(unitSeriesNo, unitNo)
    }

    override val bleUnitSpec: UnitSpec?
        get() {
        val unitSeriesNo = bleFirmware.bleUnitSeriesNo ?: return null
        val unitNo = bleFirmware.bleUnitUnitNo ?: return null

        return unitFrom(unitSeriesNo, unitNo).spec
    }

    // An empty set is returned when the slot reply carries no slots.
    override suspend fun getConnectedUnitsSlotNoSet(): MutableSet<Byte> {
        return EtubeDataLinksDccCommand.getUnitConnectedSlotNo().slots?.toMutableSet() ?: mutableSetOf()
    }

    // Sends a one-byte command through the main data link and returns the raw reply without
    // parsing it.
    override suspend fun getFirmwareRevision(): CommandReply {
        val commandBytes = byteArrayOf(0x25)
        val commandSetting = CommandSetting(0x05, commandBytes)
        return eTubeDataLinksMain.sendReceive(commandSetting)
    }

    // Tags the request with the unit info response code before sending it, and returns the raw
    // reply.
    override suspend fun getMasterUnitInfo(): CommandReply {
        val commandBytes = byteArrayOf(0x00)
        val commandSetting = CommandSetting(0x0D, commandBytes).apply {
            this.responseControlInfo = ConstantDefine.RESPONSE_GET_UNIT_INFO
        }
        return eTubeDataLinksMain.sendReceive(commandSetting)
    }

    // Reads the nonce and retries once after one second when it is empty. A null read gives
    // NOT_PERMITTED and two empty reads give RANDOM_VALUE_FAILURE. The nonce is stored only once
    // AUTH_CONTROL notifications are enabled. If enabling fails, NOT_PERMITTED maps to
    // ENABLE_NOTIFICATION_FAILURE and any other error to RANDOM_VALUE_FAILURE, and the previous
    // nonce stays.
    override suspend fun getRandomNonse(): BleCommunicationError? {
        var readValue = bleManagerNative.readCharacteristic(ETubeCharacteristicType.AUTH_NONCE)
            ?: return BleCommunicationError.NOT_PERMITTED

        // An empty nonce is retried once after a one second wait
        if (readValue.isEmpty()) {
            delay(1000L)
            readValue = bleManagerNative.readCharacteristic(ETubeCharacteristicType.AUTH_NONCE)
                ?: return BleCommunicationError.NOT_PERMITTED
            if (readValue.isEmpty()) {
                return BleCommunicationError.RANDOM_VALUE_FAILURE
            }
        }
        val enableNotificationErrorEnum = bleManagerNative.enableNotification(ETubeCharacteristicType.AUTH_CONTROL, true)
        when (enableNotificationErrorEnum) {
            null -> randomNonse = readValue
            BleCommunicationError.NOT_PERMITTED ->
                return BleCommunicationError.ENABLE_NOTIFICATION_FAILURE
            else ->
                return BleCommunicationError.RANDOM_VALUE_FAILURE
        }

        return null
    }

    // Builds the UnitProtocol for one slot. It identifies the unit, rebuilds it from its model
    // number or category, reads its firmware version, loads the supported app version, then fills
    // DU-specific data. Failing to read the version or the supported app version returns an
    // UnresponsiveUnit for the slot. Units whose model number is unknown skip every version step
    // and are returned as rebuilt.
    override suspend fun getUnit(slotNo: Byte, slotUnit: UnitProtocol?): UnitProtocol {

        // A unit supplied by the caller skips the slot query.
        var unit = slotUnit ?: EtubeDataLinksDccCommand.getUnitProtocol(slotNo)

        // slotNo: 該当スロットの型式: unknown
        if (unit == null) {
            unit = UnresponsiveUnit()
            EtubeDataLinksLog.communicationLog(slotNo, "Recognition failed.")
        }

        delay(100)

        // Rebuild the protocol for the slot: from the category when the model number is unknown, otherwise from the model number
        unit = if (unit.modelNo.contains(UnknownUnit.MODEL_NO) && unit.category != UnitCategory.UNKNOWN) {
            UnitProtocol.from(slotNo, unit.category, UnitStatus.UNKNOWN)
        } else {
            UnitProtocol.from(slotNo, unit.modelNo)
        }

        // slotNo: 該当スロットのファームウェアバージョンの取得
        if (!unit.modelNo.contains(UnknownUnit.MODEL_NO) && unit != UnknownUnit()) {

            try {

                val pcAppliSlotNo = eTubeDataLinksMain.pcAppliSlotNo
                // Every slot except the PC application slot is queried for its version; that slot
                // takes the DCAS revision read during connect.
                if (slotNo != pcAppliSlotNo) {
                    val firmwareVersionResult =
                        EtubeDataLinksDccCommand.getUnitFWVersion(slotNo)
                    if (firmwareVersionResult.result == CommunicationResult.SUCCESS) {
                        unit.version = firmwareVersionResult.version
                    } else {
                        EtubeDataLinksLog.communicationLog(
                            slotNo,
                            "Failed to get unit firmware version."
                        )
                        return UnresponsiveUnit(slotNo)
                    }
                } else {
                    // The PC application slot takes the DCAS revision of the BLE firmware
                    val bleFirmware = bleFirmware
                    unit.version = bleFirmware.dcasFirmwareRevision
                }
            } catch (firmwareVersionEx: FirmwareVersionException) {
                // A version exception does not abort. The version becomes INVALID, the reason is
                // logged, and units with several firmwares record whether versions disagree or a
                // microcomputer is powered off.
                unit.version = FirmwareVersion.INVALID
                when {
                    firmwareVersionEx.isFirmwareVersionDisagreement -> {
                        Log.communicationLog(unit.modelNo, "Firmware version disagreement detected.")
                    }
                    // A powered-off microcomputer is logged only while unitManager reports a
                    // battery.
                    firmwareVersionEx.areAnyMicomPoweredOff && unitManager.isBatteryExists -> {
                        Log.communicationLog(unit.modelNo, "The inner microcomputer is powered off.")
                    }
                }
                if (unit is HavingMultipleFirmwareUnit) {
                    if (unit.version?.isInvalid == true) {
                        unit.multipleFirmwareUnit.also { multipleFirmwareUnitUnit ->
                            multipleFirmwareUnitUnit.isFirmwareVersionDisagreement = firmwareVersionEx.isFirmwareVersionDisagreement
                            multipleFirmwareUnitUnit.areAnyMicomPoweredOff = firmwareVersionEx.areAnyMicomPoweredOff
                        }
                    }
                } else if (unit is HavingMultipleFirmwareWirelessChipUnit) {
                    if (unit.version?.isInvalid == true) {
                        unit.multipleFirmwareWirelessChipUnit.also { multipleFirmwareChipUnit ->
                            multipleFirmwareChipUnit.isFirmwareVersionDisagreement = firmwareVersionEx.isFirmwareVersionDisagreement
                            multipleFirmwareChipUnit.areAnyMicomPoweredOff = firmwareVersionEx.areAnyMicomPoweredOff
                        }
                    }
                }
            }

            if (unit is HavingMultipleFirmwareWirelessChipUnit) {
                unit.multipleFirmwareWirelessChipUnit.getNrfChipVersion()
            }

            // A DU whose version could not be read falls back to its DCAS firmware version
            var duVersion: FirmwareVersion? = null
            if (unit.version?.isInvalid == true && unit.category == UnitCategory.DU) {

                val firmwareFileUtil = deps.firmwareFileUtil
                val firmwareVersionResult = firmwareFileUtil.getDcasFirmwareVersion(slotNo)
                // The DCAS version counts only if it reaches
                // FirmwareFile.requiredAppVersionSupportVersion; otherwise duVersion stays null.
                duVersion = firmwareVersionResult.version?.takeIf {
                    FirmwareFile.requiredAppVersionSupportVersion.toInteger() <= it.toInteger()
                }
            }

            // The required app version is loaded when the unit version or the DCAS version supports it
            val protocolVersion = unit.version
            // For example, a DU with an INVALID version but a qualifying DCAS version still loads,
            // with duVersion passed in. A valid version below the threshold skips loading, and the
            // unit is kept.
            if ((protocolVersion != null && !protocolVersion.isInvalid &&
                        FirmwareFile.requiredAppVersionSupportVersion.toInteger() <= protocolVersion.toInteger()) ||
                duVersion != null
            ) {
                if (!unit.loadRequiredAppVersion(duVersion)) {
                    EtubeDataLinksLog.communicationLog(slotNo, "Failed to get support app version.")
                    return UnresponsiveUnit(slotNo)
                }
            }

            EtubeDataLinksLog.communicationLog(
                slotNo,
                "Get unit info data (model_no = " + unit.modelNo + ", firmware_version = " + unit.version + ")"
            )

            // The battery state is copied from this manager only after a DU has been identified.
            if (unit.category == UnitCategory.DU) {
                unitManager.let { manager ->
                    manager.isBatteryExists = this.isBatteryConnected()
                }
            }

            // The special step receives the version as an integer, or 0 when the version is
            // missing.
            unit.specialProcessOfGetUnit?.also { specialProcess ->
                specialProcess.invoke(null, unit.version?.toInteger() ?: 0)
            }

            unit.status = UnitStatus.CONNECTING

            if (unit is DUUnit) {

                // The Renesas version result is stored as it is, including a null version.
                val dcasVersionResult = deps.firmwareFileUtil.getRenesasFirmwareVersion(unit.slotNo)
                unit.renesasVersion = dcasVersionResult.version

                // Each maintenance alert value is read on its own; a failure in one leaves only
                // that field null.
                if (unit.canSetMaintenanceAlert) {

                    // メンテナンスアラート
                    unit.maintenanceAlert = runCatching { DUUnitDataLink.getMaintenanceAlert(unit.slotNo) }.getOrNull()
                    unit.maintenanceAlertDate = runCatching { DUUnitDataLink.getMaintenanceAlertDate(unit.slotNo) }.getOrNull()
                    unit.maintenanceAlertDistance = runCatching {
                        DUUnitDataLink.getMaintenanceAlertDistance(
                            unit.slotNo
                        )
                    }.getOrNull()
                }
            }
        }

        // Runs for every unit that reaches this point, including those with unknown model numbers.
        if (unit.isWirelessSwitch) {
            unit.isConnectedWirelessSwitch = true
        }

        return unit
    }

    // 現在、使用されているslot_noを確認する
    override suspend fun getUseSlotNo(): DataLinksPce.UseSlotNoResult {
        val dataLinksMain = eTubeDataLinksMain
        return dataLinksMain.getUseSlotNo()
    }

    /**
     *
     * @param   slotNo      slot_no
     * @return  battery voltage / null on failure
     */
    override suspend fun getVoltage(slotNo: Byte): Int? {
        // Sends the unit command with a one-byte reply through the global bleManager. It returns
        // null when the reply has no parameters or did not succeed; otherwise the first parameter
        // byte is converted by getVoltageDispose.
        val setting = UnitCommandSetting(
            slotNo, 38.toByte(), 68.toByte(), byteArrayOf(0)
        )
        setting.commandName = "MBT_SOC2_GET"
        setting.replyParamLength = 1
        val reply: UnitCommandReply = bleManager.sendReceiveUnitCommand(setting)
        val params: ByteArray = reply.parameters ?: return null
        if (reply.result != CommunicationResult.SUCCESS) {
            return null
        }
        return getVoltageDispose(params[0])
    }

    /**
     * Bluetooth 機能をONにしているか確認する
     *
     * @return Bluetooth 機能ON true / OFF false
     */
    override val isBleEnabled: Boolean
        get() = bleManagerNative.isBleEnabled

    /**
     * 指定したデバイスがペアリング済みか確認する
     *
     * @param address  対象のデバイスアドレス
     * @return 指定したデバイスがペアリング済み true / ペアリング未実施 false
     */
    override suspend fun isBonded(address: String): Boolean {
        return bleManagerNative.isBonded(address)
    }

    override var isConnectPowerMeter: Boolean
        get() = bleManagerNative.isConnectPowerMeter
        set(value) {
            bleManagerNative.isConnectPowerMeter = value
        }

    override val isConnected: Boolean
        get() = bleManagerNative.isConnected

    override val isReconnectingForPowerMeter: Boolean
        get() = bleManagerNative.isReconnectingForPowerMeter

    override var isWithoutResponse: Boolean
        get() = bleManagerNative.isWithoutResponse
        set(value) {
            bleManagerNative.isWithoutResponse = value
        }

    override suspend fun isAuthFunctionEnabled(): Boolean {
        // Both characteristics are always looked up before checking
        val authControl = bleManagerNative.getCharacteristic(ETubeCharacteristicType.AUTH_CONTROL)
        val authNonce = bleManagerNative.getCharacteristic(ETubeCharacteristicType.AUTH_NONCE)
        // Auth counts as enabled only when both AUTH_CONTROL and AUTH_NONCE exist.
        if (authControl == null) {
            return false
        }
        return authNonce != null
    }

    // Uses the reply cached by the revision handler when there is one. Otherwise it resends the
    // same two-byte request that setBleDcasFirmwareRevision uses, with its own handler, and waits
    // one second. A timeout or a rejection gives false.
    override suspend fun isRestoredPowerMeterIC1(): Boolean {
        firmwareRevisionReceivedValue?.let {
            return isRestoredPowerMeterIC1OnReceive(it)
        }?:
        run {
            val cmd = byteArrayOf(0, 5)
            val setHandler = CharacteristicUpdateEventHandlers.Handler(BleManagerIsRestoredPowerMeterIc1Handler)
            bleManagerNative.characteristicUpdateEventHandlers.register(setHandler)
            bleManagerNative.writeCharacteristic(ETubeCharacteristicType.PCE_COMMAND, cmd)
            return bleManagerNative.characteristicUpdateEventHandlers.receive(
                setHandler,
                1000L
            ) == true
        }
    }

    override fun onNotify(characteristic: CommonCharacteristic) {
        // This runs in this class's CoroutineScope, so onNotify returns without waiting for
        // the notify handler.
        launch{ BleManagerNotifyHandler(characteristic, this@BleManager).invoke() }

    }

    // Control Methods

    /**
     * Open connection to the peripheral
     *
     * @param deviceMacAddress Device mac address
     *
     * @return Returns [BleCommunicationError] if connection failed, otherwise null
     */
    override suspend fun open(deviceMacAddress: String): BleCommunicationError? {
        // Cleared first so that a previous auth connection does not carry over into this attempt.
        setAuthConnection(false)
        connectToPeripheral(deviceMacAddress).let { error ->
            // In DFU boot mode the connection result is ignored and the DFU peripheral is connected instead
            if (isDfuBoot) {
                // After any connect that ended in DFU boot, the DFU path takes over and its result
                // replaces the error.
                return connectToDfuPeripheral(deviceMacAddress = deviceMacAddress)
            }
            // AUTH_FUNCTION_ENABLED is returned for the caller to authenticate. Pending, not-found
            // and not-authenticated errors disconnect and pass through.
            // CONNECTED_TO_ANOTHER_DEVICE and success fall through to null. Any other error is
            // logged and becomes OTHER_ERROR.
            when (error) {
                BleCommunicationError.AUTH_FUNCTION_ENABLED -> {
                    setAuthConnection(true)
                    return error
                }

                BleCommunicationError.CONNECTION_PENDING,
                BleCommunicationError.DEVICE_NOT_FOUND,
                BleCommunicationError.NOT_AUTHENTICATED,
                    -> {
                    disconnect()
                    return error
                }

                BleCommunicationError.CONNECTED_TO_ANOTHER_DEVICE,
                null,
                    -> {}

                else -> {
                    Log.applicationLog(message = "BleException:$error")
                    return BleCommunicationError.OTHER_ERROR
                }
            }
        }

        return null
    }

    /**
     * Read characteristic from the peripheral
     *
     * @param characteristicType Characteristic type
     *
     * @return Returns [ByteArray]
     */
    override suspend fun readCharacteristic(characteristicType: BleCharacteristicType): ByteArray {
        // A null native read becomes an empty array, so callers must check the size before
        // indexing.
        bleManagerNative.readCharacteristic(characteristicType).let { result ->
            return result ?: byteArrayOf()
        }
    }

    /**
     * Refresh GATT cache of the peripheral
     */
    override fun refreshGattCache() {
        bleManagerNative.refreshGattCache()
    }

    /**
     * Reset passkey to default value
     *
     * @return Returns [BleCommunicationError] if connection failed, otherwise null
     */
    override suspend fun resetPassKey(): BleCommunicationError? = updatePasskey("000000")

    /**
     * Scan and connect to DFU peripheral
     *
     * @param peripheralAddress Peripheral address
     *
     * @return Returns [BleCommunicationError] if connection failed, otherwise null
     */
    override suspend fun scanAndConnectDfuPeripheral(peripheralAddress: String): BleCommunicationError? {
        // Scans up to 6000 ms for the DFU peripheral and connects to the found id. If that fails,
        // it drops the link, waits two seconds and makes one last attempt with the requested
        // address, returning that attempt's result.
        Log.communicationLog(null, "ScanAndConnectDFUPeripheral $peripheralAddress")
        val uuid = bleManagerNative.findDfuPeripheral(targetAddress = peripheralAddress, timeout = 6000)
        if (uuid != null) {
            connectToDfuPeripheral(deviceMacAddress = uuid.uuidString)?.let {
                Log.communicationLog(null, "Retry connect after cache clear")

                setShouldIgnoreDisconnectEvent(true)
                bleManagerNative.disconnect()
                bleManagerNative.isConnectPowerMeter = false

                delay(2000L)   // 2秒待つ
                return connectToDfuPeripheral(deviceMacAddress = peripheralAddress)
            }
            return null
        } else {
            Log.applicationLog(message = "Scan No Device")
            return BleCommunicationError.DEVICE_NOT_FOUND
        }
    }

    // These explicit setters carry distinct JVM names because the setters generated for the
    // matching properties, such as isWithoutResponse or listener, would otherwise have the same
    // JVM signatures.
    @JvmName("setWithoutResponseValue")
    fun setWithoutResponse(value: Boolean) {
        bleManagerNative.isWithoutResponse = value
    }

    @JvmName("setConnectPowerMeterValue")
    fun setConnectPowerMeter(value: Boolean) {
        bleManagerNative.isConnectPowerMeter = value
    }

    @JvmName("setAdvertisedUnitInMyBikeValue")
    fun setAdvertisedUnitInMyBike(isAdvertisedUnitInMyBike: Boolean) {
        this.isAdvertisedUnitInMyBike = isAdvertisedUnitInMyBike
    }

    @JvmName("setAuthConnectionValue")
    fun setAuthConnection(isAuthConnection: Boolean) {
        this.isAuthConnection = isAuthConnection
    }

    @JvmName("setBatteryConnectedValue")
    fun setBatteryConnected(isBatteryConnected: Boolean) {
        this.isBatteryConnected = isBatteryConnected
    }

    // Sends the revision request for up to three rounds, each with a fresh handler bound to this
    // manager and a one-second wait, stopping at the first true result. Otherwise it marks DCAS as
    // broken, records the error name as the native lastError and returns DCAS_VER_NOT_FOUND_ERROR.
    override suspend fun setBleDcasFirmwareRevision(): BleCommunicationError? {
        var result: Boolean? = null
        for (i in 0..2) {
            val writeData = byteArrayOf(0, 5)
            // Handles the reply to the firmware revision request
            val event = CharacteristicUpdateEventHandlers.Handler(BleManagerSetDcasFirmwareRevisionHandler(this))
            bleManagerNative.characteristicUpdateEventHandlers.register(event)
            bleManagerNative.writeCharacteristic(ETubeCharacteristicType.PCE_COMMAND, writeData);
            result = bleManagerNative.characteristicUpdateEventHandlers.receive(event, 1000)
            if (result == null) println("setDcasFirmwareRevision:timeout")
            if (result == true) break
        }
        if (result != true) {
            setBleDcasBroken(true)
            bleManagerNative.lastError = BleCommunicationError.DCAS_VER_NOT_FOUND_ERROR.toString()
            return BleCommunicationError.DCAS_VER_NOT_FOUND_ERROR
        }
        return null
    }

    @JvmName("setBleDcasBrokenValue")
    fun setBleDcasBroken(isBleDcasBroken: Boolean) {
        this.isBleDcasBroken = isBleDcasBroken
    }

    @JvmName("setCancellingValue")
    fun setCancelling(isCancelling: Boolean) {
        this.isCancelling = isCancelling
    }

    @JvmName("setDeviceNameValue")
    fun setDeviceName(deviceName: String) {
        this.deviceName = deviceName
    }

    @JvmName("setDfuBootValue")
    fun setDfuBoot(isDfuBoot: Boolean) {
        this.isDfuBoot = isDfuBoot
    }

    @JvmName("setDfuDeviceDisconnectedEventValue")
    fun setDfuDeviceDisconnectedEvent(dfuDeviceDisconnectedEvent: Channel<Unit>) {
        this.dfuDeviceDisconnectedEvent = dfuDeviceDisconnectedEvent
    }

    @JvmName("setETubeDeviceDisconnectedEventValue")
    fun setETubeDeviceDisconnectedEvent(eTubeDeviceDisconnectedEvent: BroadcastChannel<Unit>) {
        this.eTubeDeviceDisconnectedEvent = eTubeDeviceDisconnectedEvent
    }

    @JvmName("setFinishConnectWorkValue")
    fun setFinishConnectWork(isFinishConnectWork: Boolean) {
        this.isFinishConnectWork = isFinishConnectWork
    }

    @JvmName("setHasDfuServiceValue")
    fun setHasDfuService(hasDfuService: Boolean) {
        this.hasDfuService = hasDfuService
    }

    @JvmName("setHasForceVectorServiceValue")
    fun setHasForceVectorService(hasForceVectorService: Boolean) {
        this.hasForceVectorService = hasForceVectorService
    }

    @JvmName("setImmutablePassKeyValue")
    fun setImmutablePassKey(isImmutablePassKey: Boolean) {
        this.isImmutablePassKey = isImmutablePassKey
    }

    @JvmName("setIntentionalDisconnectValue")
    fun setIntentionalDisconnect(isIntentionalDisconnect: Boolean) {
        this.isIntentionalDisconnect = isIntentionalDisconnect
    }

    @JvmName("setListenerValue")
    fun setListener(listener: BleManagerListener?) {
        this.listener = listener
    }

    @JvmName("setManufacturerNameValue")
    fun setManufacturerName(manufacturerName: String) {
        this.manufacturerName = manufacturerName
    }

    @JvmName("setOnlyOneSidePowerMeterValue")
    fun setOnlyOneSidePowerMeter(isOnlyOneSidePowerMeter: Boolean) {
        this.isOnlyOneSidePowerMeter = isOnlyOneSidePowerMeter
    }

    @JvmName("setPassKeyImmutableMapValue")
    fun setPassKeyImmutableMap(isPassKeyImmutableMap: MutableMap<String, Boolean>) {
        this.isPassKeyImmutableMap = isPassKeyImmutableMap
    }

    @JvmName("setPasskeyValue")
    fun setPasskey(passkey: String?) {
        this.passkey = passkey
    }

    @JvmName("setRefreshCacheOnDisconnectValue")
    fun setRefreshCacheOnDisconnect(refreshCacheOnDisconnect: Boolean) {
        this.refreshCacheOnDisconnect = refreshCacheOnDisconnect
    }

    @JvmName("setShouldIgnoreDisconnectEventValue")
    fun setShouldIgnoreDisconnectEvent(value: Boolean) {
        this.shouldIgnoreDisconnectEvent = value
    }

    @JvmName("setSoftDeviceIdValue")
    fun setSoftDeviceId(softDeviceId: ByteArray?) {
        this.softDeviceId = softDeviceId
    }

    @JvmName("setStateValue")
    fun setState(state: BleConnectionState) {
        this.state = state
    }

    // Writes the padded name, then reads it back so that deviceName holds what the peripheral
    // stored. It returns false only when the write fails; an empty read-back sets an empty name.
    override suspend fun updateDeviceName(
        newDeviceName: String
    ): Boolean {
        val errResult = writeDeviceNameOpt(newDeviceName)
        if(errResult != null) { return false }
        val newDeviceNameData = bleManagerNative.readCharacteristic(ETubeCharacteristicType.DEVICE_NAME_OPT)
        setDeviceName(newDeviceNameData?.toStringUtf8() ?: byteArrayOf().toStringUtf8())
        return true
    }

    // Writes the passkey as UTF-8 bytes without padding, then stores the value read back as
    // passkey. Unlike afterConnectToPeripheral, it does not save the passkey to user settings.
    override suspend fun updatePasskey(
        newPasskey: String
    ) : BleCommunicationError? {
        val errResult = bleManagerNative.writeCharacteristic(
            ETubeCharacteristicType.PASS_KEY, newPasskey.encodeToByteArray())
        if(errResult != null) {
            Log.exceptionLog("updatePasskey failed: $errResult")
            return errResult // error
        }
        val newPasskeyData = bleManagerNative.readCharacteristic(ETubeCharacteristicType.PASS_KEY)

        setPasskey(newPasskeyData?.toStringUtf8() ?: byteArrayOf().toStringUtf8())
        return null // ok
    }

    override suspend fun writeAppAuth(appAuthKey: ByteArray) : BleCommunicationError? {
        // The 0x02 prefix separates this write from writeUserAuth's 0x01 on the same AUTH_CONTROL
        // characteristic.
        val data = byteArrayOf(0x02) + appAuthKey
        return bleManagerNative.writeCharacteristic( ETubeCharacteristicType.AUTH_CONTROL, data)
    }

    override suspend fun writeCharacteristic(characteristicType: BleCharacteristicType, data: ByteArray, noResponse: Boolean, timeoutMilliseconds: Long): BleCommunicationError? {
        return bleManagerNative.writeCharacteristic(characteristicType,data,noResponse,timeoutMilliseconds)
    }

    override suspend fun writeCharacteristicNoResponse(characteristicType: BleCharacteristicType, data: ByteArray, timeoutMilliseconds: Long): BleCommunicationError? {
        return bleManagerNative.writeCharacteristicNoResponse(characteristicType,data,timeoutMilliseconds)
    }

    override suspend fun writeUserAuth(userAuthKey: ByteArray) : BleCommunicationError? {
        val data = byteArrayOf(0x01) + userAuthKey
        return bleManagerNative.writeCharacteristic( ETubeCharacteristicType.AUTH_CONTROL, data)
    }

    // Scans for the address and connects. When the scan misses, iOS rescans each My Bike and
    // linked power meter address and returns BLE_ADDRESS_CHANGED either way, flagging whether a
    // known unit advertises; Android returns DEVICE_NOT_FOUND. When the scan finds the peripheral,
    // it connects to the found id and retries once with the requested address after a cache
    // refresh and a two-second wait. An auth request is then served with the passkey saved for the
    // address: nonce, user auth, app auth, then afterAuthentication.
    override suspend fun scanAndConnectPeripheral(peripheralAddress: String, timeoutMilliseconds: Int): BleCommunicationError? {
        clearProperties()
        setDfuBoot(isDfuBoot = false)
        Log.communicationLog(null, message = "ScanAndConnectPeripheral $peripheralAddress")
        val uuidFromApi = bleManagerNative.findETubePeripheral(peripheralAddress, timeoutMilliseconds.toLong(), true)
        return when {
            uuidFromApi == null -> {
                when (osType) {
                    OsType.IOS -> {
                        Log.communicationLog(null, message = "Peripheral address not found")
                        // Addresses of the units registered in My Bike and of the linked power meters
                        val advertisedSrMyUnitScan = repository.myBikes.mapNotNull { it.bleDeviceAddress } +
                            repository.powerMetersLinkedToMyBike.mapNotNull { it.bleDeviceAddress }
                        // The first known address that is still advertising ends the search.
                        for (address in advertisedSrMyUnitScan) {
                            val scannedUuid = bleManagerNative.findETubePeripheral(address, timeoutMilliseconds.toLong(), false)
                            if (scannedUuid?.uuidString != null) {
                                setAdvertisedUnitInMyBike(true)
                                return@scanAndConnectPeripheral BleCommunicationError.BLE_ADDRESS_CHANGED
                            }
                        }
                        BleCommunicationError.BLE_ADDRESS_CHANGED
                    }
                    OsType.ANDROID -> {
                        Log.communicationLog(null, message = "Scan No device")
                        BleCommunicationError.DEVICE_NOT_FOUND
                    }

                }
            }
            else -> {
                val uuid = uuidFromApi.uuidString
                Log.communicationLog(null, message = "Discovered adress: ${uuid} target: ${peripheralAddress}}")
                // A mismatch between the found id and the requested one is only logged; the
                // connect uses the found id.
                if(uuid != peripheralAddress){
                    when(osType){
                        OsType.ANDROID -> {
                            Log.communicationLog(null, message = "GatAddress +1 or -1")
                        }
                        else -> {}
                    }
                }
                var connectPeripheralResult = connectToPeripheral(uuid)
                // AUTH_FUNCTION_ENABLED counts as progress rather than failure, so it skips the
                // retry.
                if(connectPeripheralResult != null && connectPeripheralResult != BleCommunicationError.AUTH_FUNCTION_ENABLED) {
                    Log.communicationLog(null, message = "Retry connect after cache clear")
                    bleManagerNative.refreshGattCache()
                    setShouldIgnoreDisconnectEvent(value = true)
                    bleManagerNative.disconnect()
                    bleManagerNative.isConnectPowerMeter = false
                    delay(2000)
                    connectPeripheralResult = connectToPeripheral(peripheralAddress)
                }

                if(connectPeripheralResult == BleCommunicationError.AUTH_FUNCTION_ENABLED) {
                    val deviceAdress = connectedDeviceAddress
                    if(deviceAdress == null) {
                        return@scanAndConnectPeripheral BleCommunicationError.DISCONNECTED
                    }
                    // Without a passkey saved for this address the flow ends with PASS_KEY_ERROR
                    // before any auth write.
                    val key = repository.userSettings.findByDeviceAddress(deviceAdress)?.passkey()
                        ?: return@scanAndConnectPeripheral BleCommunicationError.PASS_KEY_ERROR
                    setPasskey(key)
                    val randomNonseResult = getRandomNonse()
                    if(randomNonseResult != null) {
                        return@scanAndConnectPeripheral BleCommunicationError.OTHER_ERROR
                    }
                    // This repeats authenticateUser's key derivation inline, using the nonce just
                    // stored by getRandomNonse.
                    val encryptedUserAuth = deps.encryptor.encryptBleUserAuth(
                        userAuthKey = MobileConstants.PRE_SHARED_KEY,
                        passKey = key,
                        randomNumber = randomNonse ?: return@scanAndConnectPeripheral BleCommunicationError.OTHER_ERROR
                    )
                    writeUserAuth(encryptedUserAuth)

                    if(!authenticateApp()) {
                        return@scanAndConnectPeripheral BleCommunicationError.APPLICATION_AUTHENTICATION_ERROR
                    }
                    return@scanAndConnectPeripheral afterAuthentication()
                }
                return@scanAndConnectPeripheral connectPeripheralResult
            }
        }
    }
}
