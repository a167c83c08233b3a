/*
 * Defines the contract for the main E-TUBE data link: shared state flags, slot numbers, unit
 * discovery, command waiting, raw writes and command exchange, all implemented elsewhere. A few
 * members have default bodies: two SM-PCE1 checks read single bytes from dataLinksMain, and two
 * members only set a flag or reset the target slot. The error state and the reconnection flag are
 * also read by ETubeDataLinksPort.close.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCommunicationError
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.common.WriteDataResult
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

/**
 * Protocol for the main E-TUBE data link.
 */
interface ETubeDataLinksMainProtocol {
    /**
     * ETubeDataLinksPort.close keeps the values -1 and -3 here and resets any other value to 0.
     */
    var errorState: Int
    var isBootCommand: Boolean
    var updateProgress: ((Int, Int, Int) -> Unit)?
    var updateRecognitionUnitCountEvent: ((Int) -> Unit)?
    var isTimeoutOccuredOnLastUnitCommandReceiving: Boolean
    /**
     * masterUnit defaults to null, so callers only need to pass loadSerialNo.
     */
    suspend fun getConnectedUnits(masterUnit: UnitProtocol? = null, loadSerialNo: Boolean): List<UnitProtocol>
    val dataLinksMain: DataLinksMain
    var targetSlotNo: Int
    // Master/slave division 0x20 marks an SM-PCE1 master
    val isSmPce1Master: Boolean
        get() = dataLinksMain.masterSlaveDiv?.let { it ==  0x20.toByte()} ?: run {false}
    // Protocol mode 0x40 marks SM-PCE1 update mode
    val isSmPce1UpdateMode: Boolean
        get() = dataLinksMain.protocolMode?.let { it == 0x40.toByte()} ?: run { false }
    var currentTargetSlotNo: Int
    var ignoreErrorCommand: Boolean
    var isEndPcConnectMode: Boolean
    var pcAppliSlotNo: Byte
    var lastReceivedSlotNosIncludedInvalid: MutableSet<Byte>
    var lastReceivedSlotNoSet: MutableSet<Byte>
    /**
     * A call that gives only groupId and commandId resolves to the two-parameter overload below,
     * because Kotlin prefers the candidate that needs no default arguments.
     */
    suspend fun waitUnitCommand(groupId: Byte, commandId: Byte, millisecondsTimeout: Int = 3000): AbsSerialDataReceivedEventArgs?
    suspend fun waitUnitCommand(groupId: Byte, commandId: Byte): AbsSerialDataReceivedEventArgs?

    suspend fun writeData(controlInfo: Byte, data: ByteArray?): WriteDataResult

    /**
     * Returns SUCCESS in every case and only sets isEndPcConnectMode, so repeated calls have no
     * further effect.
     */
    fun setPcConnectModeEndCommand(): CommunicationResult {
        var result = CommunicationResult.SUCCESS
        if (isEndPcConnectMode) {
            return result
        }
        isEndPcConnectMode = true
        return result
    }

    suspend fun checkPcInterfaceDeviceLink(): Boolean
    suspend fun getUseSlotNo(): DataLinksPce.UseSlotNoResult
    /**
     * retryFlg defaults to true.
     */
    suspend fun setTargetAddress(targetSlotNo: Byte, retryFlg: Boolean = true): CommunicationResult
    suspend fun setProtocolMode(protocolMode: Byte, operationalMode: Byte): CommunicationResult
    suspend fun initDataLink(deviceMacAddress: String): BleCommunicationError?
    fun clearTargetSlotNo() {
        this.targetSlotNo = -1
    }
    suspend fun sendReceive(cmdSetting: CommandSetting): CommandReply

    var isWaitingForDeviceReconnection: Boolean
    var unitCommandTimeoutOccurred: Boolean
    val isOpen: Boolean
    companion object {
        /**
         * Maps true to "SUCCESS" and false to "Fail"; the two strings differ in case.
         */
        fun makeResultText(result: Boolean): String {
            return if (result) {
                "SUCCESS"
            } else {
                "Fail"
            }
        }
    }
}
