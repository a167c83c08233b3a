/*
 * Stands in for the BLE link without doing any radio I/O: writes, authentication and setup calls
 * report success with a null error or SUCCESS, and reads return fixed values. Unit queries
 * (bleUnitSpec, getUseSlotNo, getConnectedUnitsSlotNoSet, getUnit, getMasterUnitInfo) are answered
 * from the global unitManager, which must be a MockUnitManager or those calls throw
 * ClassCastException. open() and disconnect() switch isConnected and connectedDeviceAddress
 * together, while state keeps its CONNECTED value throughout. Public vars outside the interface,
 * such as the firmware versions, bootloader reply and shifting settings, can be set to choose what
 * the mock reports.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mock

import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCommunicationError
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerInterface
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftFormType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.renesas.RxBootType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.RenesasMicomUtils
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateBootLoaderVersionResult
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unitFrom
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnresponsiveUnit
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.CommonCharacteristic
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel

class MockBleManager : BleManagerInterface {
    /**
     * A null return is the success case of BleCommunicationError?; the data is neither stored nor
     * echoed, and the noResponse and timeout arguments have no effect.
     */
    override suspend fun writeCharacteristic(characteristicType: BleCharacteristicType, data: ByteArray, noResponse: Boolean, timeoutMilliseconds: Long): BleCommunicationError? {
        return null
    }

    override suspend fun writeCharacteristicNoResponse(characteristicType: BleCharacteristicType, data: ByteArray, timeoutMilliseconds: Long): BleCommunicationError? {
        return null
    }

    /**
     * Always 50, whatever shouldSave is; nothing is stored.
     */
    override suspend fun calcRssi(shouldSave: Boolean): Int {
        return 50
    }

    override suspend fun testWirelessFunction(slotNo: Byte, param: Byte): Boolean {
        return true
    }

    override val isBleEnabled: Boolean
        get() = true

    /**
     * Mirrors the isAuthConnection var, which is false until something sets it, so callers see
     * authentication as disabled by default.
     */
    override suspend fun isAuthFunctionEnabled(): Boolean {
        return isAuthConnection
    }

    // Cleared by disconnect and set again by open(), as a real link does, so a stored bike is not
    // taken as still connecting once the mock is disconnected.
    override var connectedDeviceAddress: String? = "mock"
        private set

    override suspend fun isBonded(address: String): Boolean {
        return true
    }

    /**
     * A rendezvous Channel that nothing in this class sends on, so a receive on it suspends until
     * some other code sends.
     */
    override var dfuDeviceDisconnectedEvent: Channel<Unit> = Channel()

    override suspend fun resetPassKey(): BleCommunicationError? {
        return null
    }

    override suspend fun updatePasskey(newPasskey: String): BleCommunicationError? {
        return null
    }

    override var isOnlyOneSidePowerMeter: Boolean = false

    override suspend fun updateDeviceName(newDeviceName: String): Boolean {
        return true
    }

    /**
     * Every characteristic type reads as an empty array, so there is never a payload to parse.
     */
    override suspend fun readCharacteristic(characteristicType: BleCharacteristicType): ByteArray {
        return byteArrayOf()
    }

    override suspend fun writeUserAuth(userAuthKey: ByteArray): BleCommunicationError? {
        return null
    }

    /**
     * Reports success, but no nonce is produced or stored anywhere.
     */
    override suspend fun getRandomNonse(): BleCommunicationError? {
        return null
    }

    override suspend fun isRestoredPowerMeterIC1(): Boolean {
        return false
    }

    override suspend fun writeAppAuth(appAuthKey: ByteArray): BleCommunicationError? {
        return null
    }

    override suspend fun getByteLength(): Int {
        return 0
    }

    override suspend fun setProtocolMode(protocolMode: Byte, operationalMode: Byte): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    override val isReconnectingForPowerMeter: Boolean
        get() = false

    override suspend fun authenticateApp(): Boolean {
        return true
    }

    override suspend fun authenticateUser(passKey: String): Boolean {
        return true
    }

    /**
     * Succeeds for any slot number, including slots that no unit in mockUnitManager uses.
     */
    override suspend fun setTargetAddress(targetSlotNo: Byte, retryFlg: Boolean): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    override suspend fun setBleDcasFirmwareRevision(): BleCommunicationError? {
        return null
    }

    override suspend fun afterAuthentication(): BleCommunicationError? {
        return null
    }

    override val isMock: Boolean
        get() = true

    override suspend fun disconnect(isNeededToClearUnitManager: Boolean) {
        // Clears isConnected and the address. isNeededToClearUnitManager is ignored, and state
        // keeps its value.
        isConnected = false
        connectedDeviceAddress = null
    }

    override suspend fun connectNative(deviceMacAddress: String, timeoutMilliseconds: Long): BleCommunicationError? {
        return null
    }

    /**
     * Accepts any address string without checking it. It sets isConnected and
     * connectedDeviceAddress, the same pair that disconnect() clears, and leaves state unchanged.
     */
    override suspend fun open(deviceMacAddress: String): BleCommunicationError? {
        isConnected = true
        connectedDeviceAddress = deviceMacAddress
        return null
    }

    override fun onNotify(characteristic: CommonCharacteristic) {
    }

    override var isWithoutResponse: Boolean = false

    override fun refreshGattCache() {
    }

    override var isAuthConnection: Boolean = false

    override suspend fun connectToPeripheral(deviceMacAddress: String): BleCommunicationError? {
        return null
    }

    /**
     * The same fixed 30 for every slot, whether or not a unit uses that slot.
     */
    override suspend fun getVoltage(slotNo: Byte): Int {
        return 30
    }

    /**
     * The command is discarded, and dequeOrNullReceivedList below never returns data, so the
     * receive queue always looks empty.
     */
    override suspend fun sendUnitCommandData(groupId: Byte, commandId: Byte, data: ByteArray, slotNo: Byte) {
    }
    override suspend fun dequeOrNullReceivedList(): ByteArray? {
        return null
    }

    /**
     * Conflated, so a subscriber sees only the latest value; neither disconnect() nor anything
     * else in this class sends on it.
     */
    override var eTubeDeviceDisconnectedEvent: BroadcastChannel<Unit> = BroadcastChannel(Channel.CONFLATED)

    override var shouldIgnoreDisconnectEvent = false

    /**
     * Unlike most calls here this one fails: every unit command gets RECEIVE_TIMEOUT with a null
     * payload, so callers always take their timeout path.
     */
    override suspend fun sendReceiveUnitCommand(setting: UnitCommandSetting): UnitCommandReply {
        return UnitCommandReply(CommunicationResult.RECEIVE_TIMEOUT, null)
    }

    override suspend fun sendFirmUpCommand(nKey: Int, noWait: Boolean, timeoutMillis: Int): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    override var isFinishConnectWork: Boolean = true

    override suspend fun setSwitchType(slotNo: Byte, switchType: Byte): CommunicationResult {
        return CommunicationResult.SUCCESS
    }

    /**
     * The spec of the first connected unit whose spec has isBleConnection set, or null when none
     * does; each read queries mockUnitManager again.
     */
    override val bleUnitSpec: UnitSpec?
        get() = mockUnitManager.connectedUnits.find { it.spec.isBleConnection }?.spec

    override suspend fun getSwitchType(slotNo: Byte): EtubeDataLinksDccCommand.SwitchTypeResult {
        // The same switch type for every slot; toByte() keeps the bit pattern, so the Byte value
        // is -128.
        return EtubeDataLinksDccCommand.SwitchTypeResult(CommunicationResult.SUCCESS, 0x80.toByte())
    }

    override suspend fun setPcConnectMode(mode: Byte): Boolean {
        return true
    }

    override suspend fun getUseSlotNo(): DataLinksPce.UseSlotNoResult {
        // toSet() collapses duplicates and an empty unit list gives an empty set. For example,
        // units in slots 1, 1 and 3 give {1, 3}.
        val unitSlotNoList = mockUnitManager.connectedUnits.map { it.slotNo }.toSet()

        return DataLinksPce.UseSlotNoResult(unitSlotNoList, CommunicationResult.SUCCESS)
    }

    override suspend fun getAssistLock(slotNo: Byte): DUUnitDataLink.Companion.AssistLockResult {
        return DUUnitDataLink.Companion.AssistLockResult(true, 0, 0)
    }

    override suspend fun getConnectedUnitsSlotNoSet(): MutableSet<Byte> {
        // Builds a new mutable set on each call, so a caller that changes it does not change
        // mockUnitManager's units.
        return mockUnitManager.connectedUnits.map { it.slotNo }.toSet().toMutableSet()
    }

    override suspend fun getUnit(slotNo: Byte, slotUnit: UnitProtocol?): UnitProtocol {
        // A slot no connected unit has (the app's own, pcAppliSlotNo) answers as an unresponsive
        // unit, as the real manager's does. The slotUnit argument is ignored.
        return mockUnitManager.connectedUnits.firstOrNull { it.slotNo == slotNo } ?: UnresponsiveUnit(slotNo)
    }

    override suspend fun getFirmwareRevision(): CommandReply {
        // A one-byte payload, 0b01000000 (decimal 64), returned for every call.
        val byteArray = byteArrayOf(0b01000000)
        return CommandReply(CommunicationResult.SUCCESS, byteArray)
    }

    /**
     * Becomes substrateNo in firmwareUpdateBootLoaderVersionResult.
     */
    var dcasBootloaderSubstrateNo: Byte = 0x00

    /**
     * Conflated like eTubeDeviceDisconnectedEvent; this class never sends on it.
     */
    override val updateDfuCharacteristicValueChannel: BroadcastChannel<ByteArray> = BroadcastChannel(Channel.CONFLATED)

    override var softDeviceId: ByteArray? = null

    /**
     * Recomputed from the global bleFirmware on each read; if either the series number or the unit
     * number is null the result is null, otherwise unitFrom builds the unit.
     */
    override val bleUnit: UnitProtocol?
        get() {
            val series = bleFirmware.bleUnitSeriesNo ?: return null
            val unitNo = bleFirmware.bleUnitUnitNo ?: return null
            return unitFrom(series, unitNo)
        }

    override suspend fun connectToDfuPeripheral(deviceMacAddress: String): BleCommunicationError? {
        return null
    }

    override suspend fun getMasterUnitInfo(): CommandReply {
        // Uses the master unit's series number, or 0xFF when there is no master unit or its spec
        // chain is null. The reply is always three bytes, [1, series, 1]; with no master that is
        // [1, -1, 1] as signed bytes.
        val masterUnitSeriesNo = mockUnitManager.findMasterUnit?.spec?.seriesNo?.value ?: 0xFF.toByte()
        val masterUnitInfo = byteArrayOf(
                1,
                masterUnitSeriesNo,
                1)

        return CommandReply(CommunicationResult.SUCCESS, masterUnitInfo)

    }

    /**
     * The cast runs on every access, so a unitManager of any other type throws ClassCastException
     * the first time a unit query runs, not when this class is built.
     */
    private val mockUnitManager: MockUnitManager
        get() = unitManager as MockUnitManager

    override suspend fun scanAndConnectDfuPeripheral(peripheralAddress: String): BleCommunicationError? {
        return null
    }

    override suspend fun scanAndConnectPeripheral(peripheralAddress: String, timeoutMilliseconds: Int): BleCommunicationError? {
        return null
    }

    override var deviceName: String = "mock"

    override var isDfuBoot: Boolean = false

    /**
     * Starts CONNECTED, and neither open() nor disconnect() assigns it.
     */
    override var state: BleConnectionState = BleConnectionState.CONNECTED

    override var listener: BleManagerListener? = null

    override var isBleDcasBroken: Boolean = false

    @Deprecated("Deprecated in Java")
    override var isImmutablePassKey: Boolean = false

    /**
     * Keyed by address and empty at start; nothing in this class reads or writes it.
     */
    override var isPassKeyImmutableMap = mutableMapOf<String, Boolean>()

    override var passkey: String? = ""

    override var manufacturerName: String = ""

    /**
     * dcasBootloaderVersion feeds firmwareUpdateBootLoaderVersionResult; this class does not read
     * dcasFirmwareVersion or renesasFirmwareVersion, so they only take effect where other code
     * reads them.
     */
    var dcasFirmwareVersion = FirmwareVersion(1, 0, 0)
    var dcasBootloaderVersion = FirmwareVersion(1, 0, 0)
    var renesasFirmwareVersion = FirmwareVersion(1, 0, 0)
    /**
     * Rebuilt on every read, so changes to dcasBootloaderVersion or dcasBootloaderSubstrateNo show
     * up in the next result. FirmwareVersion.revision maps to BootloaderVersion.revision.
     */
    val firmwareUpdateBootLoaderVersionResult: FirmwareUpdateBootLoaderVersionResult
        get() = FirmwareUpdateBootLoaderVersionResult(
                result = FirmwareUpdateEvent.SUCCESS,
                version = BootloaderVersion(
                        major = dcasBootloaderVersion.major,
                        minor = dcasBootloaderVersion.minor,
                        subMinor = dcasBootloaderVersion.subMinor,
                        revision = dcasBootloaderVersion.revision),
                substrateNo = dcasBootloaderSubstrateNo)
    /**
     * A fixed Success holding version 3.0.0 and boot type V1; because it is a var it can be
     * replaced, and this class never reads it itself.
     */
    var bootloaderVersionReply: RenesasMicomUtils.BootloaderVersionReply.Success =
            RenesasMicomUtils.BootloaderVersionReply.Success(BootloaderVersion(3, 0, 0), RxBootType.V1)

    override var isIntentionalDisconnect: Boolean = false

    @Deprecated("Deprecated in Java")
    override var hasForceVectorService: Boolean = false

    @Deprecated("Deprecated in Java")
    override var hasDfuService: Boolean = false

    override var refreshCacheOnDisconnect: Boolean = false

    override var isCancelling: Boolean = false

    /**
     * Starts false even though state reads CONNECTED and connectedDeviceAddress is "mock"; only
     * open() sets it to true.
     */
    override var isConnected: Boolean = false

    override var isAdvertisedUnitInMyBike: Boolean = false

    override var isConnectPowerMeter: Boolean = false

    override var isBatteryConnected: Boolean = false

    /**
     * Defaults to MANUAL; nothing in this class reads it.
     */
    var autoGearChangeMode = ShiftingMode.MANUAL

    var gearShiftingType = GearShiftingType(ShiftFormType.DEFAULT, ShiftPowerType.DEFAULT, 0)
}
