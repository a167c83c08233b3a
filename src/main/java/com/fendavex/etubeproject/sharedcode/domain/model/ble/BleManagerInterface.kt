/*
 * Defines the contract for a BLE connection manager: connecting and scanning, passkey and app/user
 * authentication, raw characteristic reads and writes, and the flags that describe the link and
 * the connected device. Implementations supply the transport and state. The default methods do not
 * touch that state; they forward to shared objects (eTubeDataLinksMain, EtubeDataLinksDccCommand,
 * ETubeDataLinksUnitCommand, EwwUnitDataLink, DUUnitDataLink). pauseTimer keeps no value of its
 * own and reads and writes GlobalTimer.shouldDoTask. updateDeviceNameIfPossible runs in a fixed
 * order: validate the name, rename the BLE device, rename the other wireless units, then merge,
 * save and upload the preset.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.removedNullCharacter
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.BleDeviceName
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.wireless.WirelessPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.ETubeDataLinksUnitCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.EwwUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.utils.CommonCharacteristic

import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel

import util001.framework.init.JA

interface BleManagerInterface {
    var state: BleConnectionState

    val isBleEnabled: Boolean
    /**
     * Defaults to false, so only implementations that override it report themselves as mocks.
     */
    val isMock: Boolean get() = false
    val isConnected: Boolean

    /** Pauses the global timer's periodic battery task while true (it is the timer's task flag). */
    var pauseTimer: Boolean
        get() = !GlobalTimer.shouldDoTask
        set(value) {
            // The flag is stored inverted: setting pauseTimer to true writes shouldDoTask = false,
            // and the getter reads that same global back. Any other code that writes
            // GlobalTimer.shouldDoTask therefore changes what this property returns.
            GlobalTimer.shouldDoTask = !value
        }

    var eTubeDeviceDisconnectedEvent: BroadcastChannel<Unit>
    val dfuDeviceDisconnectedEvent: Channel<Unit>

    var listener: BleManagerListener?

    fun onNotify(characteristic: CommonCharacteristic)

    var isFinishConnectWork: Boolean

    val isReconnectingForPowerMeter: Boolean get() = false

    var isAuthConnection: Boolean

    var isCancelling: Boolean

    var isConnectPowerMeter: Boolean

    var shouldIgnoreDisconnectEvent: Boolean

    suspend fun afterAuthentication(): BleCommunicationError?

    suspend fun initDataLink(deviceAddress: String): BleCommunicationError? {
        // Forwards to the global eTubeDataLinksMain rather than to this instance, and returns its
        // nullable error unchanged.
        return eTubeDataLinksMain.initDataLink(deviceAddress)
    }

    var isPassKeyImmutableMap: MutableMap<String, Boolean>

    suspend fun isAuthFunctionEnabled(): Boolean

    suspend fun isBonded(address: String): Boolean

    /**
     * change password
     */
    suspend fun updatePasskey(newPasskey: String): BleCommunicationError?

    suspend fun resetPassKey(): BleCommunicationError?

    suspend fun authenticateApp(): Boolean

    suspend fun authenticateUser(passKey: String): Boolean

    /**
     * retryFlg defaults to true, and both arguments are passed through unchanged to the PCE layer
     * of the global data-link object.
     */
    suspend fun setTargetAddress(targetSlotNo: Byte, retryFlg: Boolean = true): CommunicationResult {
        return eTubeDataLinksMain.dataLinksMain.dataLinksPce.setTargetAddress(
                targetSlotNo,
                retryFlg
            )
    }

    /**
     * Like the other data-link defaults, this reaches eTubeDataLinksMain directly, so an
     * implementation's own connection fields play no part unless it overrides the method.
     */
    suspend fun setPcConnectMode(mode: Byte): Boolean {
        return eTubeDataLinksMain.dataLinksMain.dataLinksPce.setPCConnectMode(mode)
    }

    suspend fun getSwitchType(slotNo: Byte): EtubeDataLinksDccCommand.SwitchTypeResult {
        return EtubeDataLinksDccCommand.getSwitchType(slotNo)
    }

    suspend fun setSwitchType(slotNo: Byte, switchType: Byte): CommunicationResult {
        return EtubeDataLinksDccCommand.setSwitchType(slotNo, switchType)
    }

    /**
     * Connect to peripheral
     */
    suspend fun connectToPeripheral(deviceMacAddress: String): BleCommunicationError?

    /**
     * Connect to DFU Peripheral
     */
    suspend fun connectToDfuPeripheral(deviceMacAddress: String): BleCommunicationError?

    /**
     * Scan and connect to peripheral
     */
    suspend fun scanAndConnectPeripheral(
        peripheralAddress: String,
        timeoutMilliseconds: Int = 6000
    ): BleCommunicationError?

    /**
     * Scan and connect to DFU Peripheral
     */
    suspend fun scanAndConnectDfuPeripheral(peripheralAddress: String): BleCommunicationError?

    var isAdvertisedUnitInMyBike: Boolean

    val bleUnitSpec: UnitSpec?

    val bleUnit: UnitProtocol?

    /**
     * Address of the connected device
     */
    val connectedDeviceAddress: String?

    /**
     * Get Unit from connected Units
     */
    suspend fun getUnit(slotNo: Byte, slotUnit: UnitProtocol? = null): UnitProtocol

    suspend fun getConnectedUnitsSlotNoSet(): MutableSet<Byte>

    /**
     * Disconnect from current owner Peripheral
     */
    suspend fun disconnect(isNeededToClearUnitManager: Boolean = true)

    /**
     * Connect to current owner Peripheral
     */
    suspend fun open(deviceMacAddress: String): BleCommunicationError?

    /**
     * Connect to Peripheral
     */
    suspend fun connectNative(
        deviceMacAddress: String,
        timeoutMilliseconds: Long
    ): BleCommunicationError?

    /**
     * Perform reading Characteristic from Peripheral
     */
    suspend fun readCharacteristic(characteristicType: BleCharacteristicType): ByteArray

    /**
     * Perform writing value to Characteristic on Peripheral
     */
    suspend fun writeCharacteristic(
        characteristicType: BleCharacteristicType,
        data: ByteArray,
        noResponse: Boolean = false,
        timeoutMilliseconds: Long = 1000
    ): BleCommunicationError?

    /**
     * Perform writing value to Characteristic on Peripheral
     */
    suspend fun writeCharacteristicNoResponse(
        characteristicType: BleCharacteristicType,
        data: ByteArray,
        timeoutMilliseconds: Long = 1000
    ): BleCommunicationError?

    /**
     * Perform pull FIFO received ByteList
     */
    suspend fun dequeOrNullReceivedList(): ByteArray?

    /**
     * Soft Device Id
     */
    var softDeviceId: ByteArray?

    var passkey: String?

    suspend fun writeAppAuth(appAuthKey: ByteArray): BleCommunicationError?

    suspend fun getRandomNonse(): BleCommunicationError?

    suspend fun writeUserAuth(userAuthKey: ByteArray): BleCommunicationError?

    suspend fun calcRssi(shouldSave: Boolean = true): Int?

    suspend fun getByteLength(): Int

    var isOnlyOneSidePowerMeter: Boolean

    /**
     * Password
     */
    var isImmutablePassKey: Boolean

    var isBleDcasBroken: Boolean

    var isBatteryConnected: Boolean

    suspend fun getVoltage(slotNo: Byte): Int?

    var isIntentionalDisconnect: Boolean

    var isWithoutResponse: Boolean

    suspend fun getUseSlotNo(): DataLinksPce.UseSlotNoResult

    fun refreshGattCache()

    var refreshCacheOnDisconnect: Boolean

    /**
     * Returns nothing, so the caller never sees a reply; use sendReceiveUnitCommand when a
     * UnitCommandReply is needed.
     */
    suspend fun sendUnitCommandData(groupId: Byte, commandId: Byte, data: ByteArray, slotNo: Byte) {
        ETubeDataLinksUnitCommand.sendUnitCommandData(groupId, commandId, data, slotNo)
    }

    suspend fun sendReceiveUnitCommand(setting: UnitCommandSetting): UnitCommandReply {
        return ETubeDataLinksUnitCommand.sendReceiveUnitCommand(setting)
    }

    var hasForceVectorService: Boolean

     var hasDfuService: Boolean

    /**
     * Delegates to the EwwUnitDataLink companion; slotNo and param are passed through unchanged.
     */
    suspend fun testWirelessFunction(slotNo: Byte, param: Byte): Boolean {
        return EwwUnitDataLink.testWirelessFunction(slotNo, param)
    }

    suspend fun getMasterUnitInfo(): CommandReply

    /**
     * Converts a raw voltage byte into an Int. Any byte other than -1 is passed through as a
     * number. For -1 the result is one of three fixed codes chosen by the connected power meter
     * and its charging state.
     */
    suspend fun getVoltageDispose(commandData: Byte): Int {
        // -1 means no voltage value was read; a status code is returned instead
        if (commandData == (-1).toByte()) {
            // The safe cast yields null when no power meter is connected or when it is not a
            // PowerMeterUnit. The `== true` test below then fails, and the method returns 4.
            val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit

            if (powerMeterUnit?.isNrfOnlyUnit == true) {
                val result = PowerMeterDataLinks().isCmdForChargingStatus()
                // CHARGING and CHARGED both count as charging. Every other ChargingResult counts
                // as not charging.
                val isCharging = when (result) {
                    PowerMeterDataLinks.ChargingResult.CHARGING -> {
                        true
                    }
                    PowerMeterDataLinks.ChargingResult.CHARGED -> true
                    else -> false
                }


                if (isCharging) {
                    // Example: commandData = -1, the power meter is nRF-only and the query answers
                    // CHARGED, so the result is 11. The same case with any other charging result
                    // gives 9.
                    return 11
                }

                return 9
            }
            return 4
        } else {
            // toInt sign-extends, so 37 gives 37, but bytes from 0x80 to 0xFE give negative values
            // such as -2.
            return commandData.toInt()
        }
    }

    suspend fun setProtocolMode(
        protocolMode: Byte,
        operationalMode: Byte
    ): CommunicationResult {
        // Both modes go to the PCE layer unchanged, and its CommunicationResult is returned as is.
        return eTubeDataLinksMain.dataLinksMain.dataLinksPce.setProtocolMode(
            protocolMode,
            operationalMode
        )
    }

    var isDfuBoot: Boolean

    /**
     * Depends on hasDfuService already being set for the current connection. When it is false, the
     * caller's type is swapped for its `old` counterpart.
     */
    suspend fun getDfuCharacteristicType(characteristicType: DfuCharacteristicType): BleCharacteristicType {
        return if (!hasDfuService) {
            characteristicType.old
        } else {
            characteristicType
        }
    }

    /**
     * Reads the assist lock through the DUUnitDataLink companion for the given slot.
     */
    suspend fun getAssistLock(slotNo: Byte): DUUnitDataLink.Companion.AssistLockResult {
        return DUUnitDataLink.getAssistLock(slotNo)
    }

    /**
     * DfuのCharacteristic値更新イベント
     */
    val updateDfuCharacteristicValueChannel: BroadcastChannel<ByteArray>

    suspend fun getFirmwareRevision(): CommandReply

    suspend fun isRestoredPowerMeterIC1(): Boolean

    suspend fun setBleDcasFirmwareRevision(): BleCommunicationError?

    suspend fun sendFirmUpCommand(
        nKey: Int,
        noWait: Boolean,
        timeoutMillis: Int
    ): CommunicationResult {
        // Forwards to the firmware layer of the global data-link object. noWait and timeoutMillis
        // are passed through untouched.
        return eTubeDataLinksMain.dataLinksMain.dataLinksFirmware.sendFirmUpCommand(
            nKey,
            noWait,
            timeoutMillis
        )
    }

    /**
     * Computed from deviceName on every read, so it always reflects the current value of that
     * property.
     */
    val deviceNameWithoutNullCharacter: String
        get() = removedNullCharacter(deviceName)

    suspend fun updateDeviceName(newDeviceName: String): Boolean

    suspend fun updateDeviceNameIfPossible(nickname: String, bike: MyBike) {
        val maxLength = BleDeviceName.MAX_LENGTH
        // A nickname longer than MAX_LENGTH is cut to its first MAX_LENGTH characters, and a
        // shorter one is kept whole. An empty nickname stays empty and still has to pass the
        // pattern check below.
        val deviceName = nickname.substring(0, Math.min(nickname.length, maxLength))

        // Regex.matches needs the whole string to fit the pattern. If it does not, the method
        // returns before any device, unit or preset is changed.
        if (!Regex(JA.MB).matches(deviceName)) return

        // Goes through the global bleManager, not this instance, and its Boolean result is not
        // checked, so the steps below run whatever it returns.
        bleManager.updateDeviceName(deviceName)

        val wirelessUnit = unitManager.connectedUnits.wirelessUnit
        val wirelessSlotNo: Byte? = wirelessUnit?.slotNo

        // With no wireless unit connected, wirelessSlotNo is null and every WirelessUnit is a
        // target. Otherwise the unit in that unit's slot is left out.
        val targetUnits = unitManager.connectedUnits.filter {
            it is WirelessUnit && (wirelessSlotNo == null || it.slotNo != wirelessSlotNo)
        }

        for (unit in targetUnits) {
            // Each target unit is renamed by its own slot number, one after another, in the order
            // connectedUnits yields them.
            EtubeDataLinksDccCommand.updateDeviceName(unit.slotNo, deviceName)
        }

        val originPreset = bike.loadLatestPreset()
        // Merges the state of the connected units into the latest stored preset, and the merged
        // preset is where the wireless unit for the writer comes from.
        val mergedPreset = unitManager.connectedUnits.mergedPreset(originPreset)
        // If the merged preset has no wireless unit, the method returns here. Renames already sent
        // to the devices stay in place, but nothing is saved or uploaded.
        val mergedWirelessUnit = mergedPreset.wirelessUnit ?: return

        // The writer gets the merged wireless unit together with the original preset, and
        // writeDeviceName must come before save for the new name to be part of what is stored.
        val writer = WirelessPresetReadWriter(mergedWirelessUnit, originPreset)
        writer.writeDeviceName(deviceName)
        writer.save()

        // Runs only after save has returned, so the upload comes after the name was written
        // locally.
        bike.uploadLatestPreset()
    }

    /**
     * Device name
     */
    var deviceName: String

    /**
     * Manufacturer Name
     */
    var manufacturerName: String

}
