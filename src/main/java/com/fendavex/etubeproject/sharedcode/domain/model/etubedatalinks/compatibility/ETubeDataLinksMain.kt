/*
 * Wraps a DataLinksMain to provide the ETube link protocol. It forwards port, protocol-mode,
 * target-address and send calls to the wrapped links and their PCE layer, and mirrors the slot
 * number, boot flag and progress callback onto them. From construction, a coroutine on the
 * main-loop dispatcher consumes every received-data event. It broadcasts error replies and stores
 * other replies in the shared unit-command cache, where waitUnitCommand later fetches them.
 * getConnectedUnits picks a master or slave discovery path from the links' master/slave division,
 * and both paths record the responding slots in lastReceivedSlotNoSet, which updateSlotNos can
 * also rewrite.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleCommunicationError
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandReply
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandSetting
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksMain
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.DataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.common.WriteDataResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.ConstantDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.ETubeDataLinksMainProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksLog
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnresponsiveUnit
import kotlin.experimental.and
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.consumeEach

/**
 * DataLinksMainをラップし、ETube用の機能を実装しているクラス
 */
class ETubeDataLinksMain(override val dataLinksMain: DataLinksMain) :
    ETubeDataLinksMainProtocol {
    /**
     * Holds -1 until assigned; currentTargetSlotNo reads it except when the bike type is a power
     * meter.
     */
    override var targetSlotNo: Int = -1

    /** Receives the write progress of a firmware update: the bar position and its text. */
    var updateProgressListener: ((barProgress: Int, percentageText: String) -> Unit)? = null

    /**
     * Replaces any earlier listener; only one bar-progress listener is kept.
     */
    fun setUpdateProgress(listener: (barProgress: Int, percentageText: String) -> Unit) {
        updateProgressListener = listener
    }

    /** Receives the byte count of each write step (the restoration's progress). */
    var updateByteCountListener: ((byteCount: Int) -> Unit)? = null

    /**
     * Overload taking a one-argument listener; the updateProgress wrapper is what calls it, so it
     * receives counts only once updateProgress has been given a non-null value.
     */
    fun setUpdateProgress(listener: (byteCount: Int) -> Unit) {
        updateByteCountListener = listener
    }

    /**
     * A power meter always targets slot 0, yet the setter still stores the value, so the stored
     * slot comes back once the bike type changes.
     */
    override var currentTargetSlotNo: Int
        get() = if (unitManager.bikeType == BikeType.POWER_METER) {
            0
        } else {
            targetSlotNo
        }
        set(value) {
            targetSlotNo = value
        }

    override var isEndPcConnectMode: Boolean =
        false

    override var pcAppliSlotNo: Byte
        get() = dataLinksMain.pcAppliSlotNo
        set(value) {
            dataLinksMain.pcAppliSlotNo = value
        }

    /** The byte count and size of the last write step, so that each step hands on only its new bytes. */
    private var lastSendByteCount = 0
    /**
     * Example: steps reporting 100/1000 then 250/1000 hand on 100 and then 150 bytes.
     */
    private var lastTotalByteCount = 0

    /**
     * The data links report (sendPacketTime, sendByteCount, totalByteCount) of each write step to
     * value; the bytes added since the last step also go to the byte-count listener. A packet time
     * of -1 carries an STM32 state, not a byte count, and a smaller count or another size starts
     * a new transfer.
     */
    override var updateProgress: ((Int, Int, Int) -> Unit)?
        get() = dataLinksMain.updateProgress
        set(value) {
            // The getter returns this wrapping lambda, not the one assigned. Assigning null clears
            // the links' callback, so byte counts stop too. Example: after (t,300,1000), a step
            // (t,100,1000) counts as a new transfer because 100<300 and hands on 100; (t,400,2000)
            // changes the size and hands on 400.
            dataLinksMain.updateProgress = value?.let { onProgress ->
                { sendPacketTime: Int, sendByteCount: Int, totalByteCount: Int ->
                    onProgress(sendPacketTime, sendByteCount, totalByteCount)
                    // Any negative packet time is skipped, leaving the last counts untouched so
                    // the next counted step still diffs against the last real byte count.
                    if (sendPacketTime >= 0) {
                        val isNewTransfer = sendByteCount < lastSendByteCount || totalByteCount != lastTotalByteCount
                        val byteCount = if (isNewTransfer) sendByteCount else sendByteCount - lastSendByteCount
                        lastSendByteCount = sendByteCount
                        lastTotalByteCount = totalByteCount
                        updateByteCountListener?.invoke(byteCount)
                    }
                }
            }
        }

    /**
     * The discovery paths set this to -1 when the protocol-mode step fails and never set it back.
     */
    override var errorState: Int =
        0
    /**
     * When true, onReceiveData drops error replies instead of broadcasting them.
     */
    override var ignoreErrorCommand: Boolean =
        false
    override var isBootCommand: Boolean
        get() = dataLinksMain.isBootCommand
        set(value) {
            dataLinksMain.isBootCommand = value
        }
    override val isOpen: Boolean
        get() = dataLinksMain.isPortOpen()

    /**
     * Called with the number of slots about to be queried: all used slots on the master path, the
     * slots other than 0 on the slave path.
     */
    override var updateRecognitionUnitCountEvent: ((Int) -> Unit)? = null

    override var unitCommandTimeoutOccurred: Boolean =
        false

    private val receivedErrorNotificationCommand = BroadcastChannel<AbsSerialDataReceivedEventArgs>(
        10000
    )

    /**
     * Rewritten by every waitUnitCommand call: true when the cache fetch returned null.
     */
    override var isTimeoutOccuredOnLastUnitCommandReceiving: Boolean =
        false

    /**
     * Slots that answered the last discovery; both discovery paths and updateSlotNos replace or
     * extend it.
     */
    override var lastReceivedSlotNoSet: MutableSet<Byte> =
        mutableSetOf()
    override var lastReceivedSlotNosIncludedInvalid: MutableSet<Byte> =
        mutableSetOf()
    override var isWaitingForDeviceReconnection: Boolean =
        false

    init {
        dataLinksMain.retryLog = EtubeDataLinksLog::retryLog
        // Subscribes once per instance; consumeEach handles events one at a time in arrival order,
        // so replies are cached in the order they arrive.
        GlobalScope.launch(mainLoopDispatcher) {
            dataLinksMain.receivedDataEvent.openSubscription().consumeEach { e -> onReceiveData(e) }
        }
    }

    /** マスター接続時: UseSlotNoで取得したスロットごとにSetPcLinkModeStartとGetUnitInfoを送信してユニットを取得 */
    private suspend fun getConnectedUnitsForMaster(loadSerialNo: Boolean): List<UnitProtocol> {
        // Order matters: protocol mode first, a 500 ms pause, the slot query, then link start and
        // unit info for each slot.
        val setResult = EtubeDataLinksPce.setProtocolMode(0, 0x20)
        if (setResult.isError) {
            errorState =
                -1
            return emptyList()
        }
        delay(500)
        val useSlotResult = dataLinksMain.dataLinksPce.getUseSlotNo()
        // With no used slots, the empty set is recorded and no units are returned, without firing
        // the count event.
        if (useSlotResult.slots.isEmpty()) {
            lastReceivedSlotNoSet = useSlotResult.slots.toMutableSet()
            isEndPcConnectMode =
                false
            return emptyList<UnitProtocol>()
        }
        // Counts used slots before any link start, so it can exceed the number of units returned.
        updateRecognitionUnitCountEvent?.invoke(useSlotResult.slots.size)
        lastReceivedSlotNoSet = mutableSetOf()
        val units = mutableListOf<UnitProtocol>()
        // Slots whose link start fails are skipped and left out of lastReceivedSlotNoSet; for
        // slots {1,2,3} with 2 failing, two units return and the set is {1,3}.
        useSlotResult.slots.forEach { slotNo ->
            val slotResult = EtubeDataLinksDccCommand.sendSetPcLinkModeStart(slotNo)
            if (!slotResult) return@forEach

            isEndPcConnectMode =
                false
            val slotUnit = EtubeDataLinksDccCommand.getUnit(slotNo)
            // Dummy units skip the serial-number load but are still added.
            if (loadSerialNo && !slotUnit.spec.isDummy) slotUnit.getDcasSerialNoWithCache()

            units.add(slotUnit)
            lastReceivedSlotNoSet.add(slotNo)
        }
        return units
    }

    /** スレーブ接続時: 直接接続ユニットを取得し、必要に応じて他スロットのユニットも取得 */
    private suspend fun getConnectedUnitsForSlave(
        masterUnit: UnitProtocol?,
        loadSerialNo: Boolean,
        isMasterUnitOnly: Boolean
    ): List<UnitProtocol> {
        val connectUnits = mutableListOf<UnitProtocol>()

        // With a masterUnit given, the hardware check, target address, slot query and link start
        // are all skipped, and the lastReceivedSlotNoSet left by an earlier call is reused.
        if (masterUnit == null) {
            // PC_Interface接続のハードウェアチェック
            val setResult = dataLinksMain.dataLinksPce.checkProtocolMode(
                0,
                0
            )

            if (setResult.isError) {
                errorState =
                    -1
                return emptyList()
            }

            val slaveResult = EtubeDataLinksPce.setTargetAddress(0)
            if (slaveResult.isError) return emptyList()

            val slotResult = EtubeDataLinksDccCommand.getUnitConnectedSlotNo()
            if (slotResult.result.isError) return emptyList<UnitProtocol>()

            val result = EtubeDataLinksDccCommand.sendSetPcLinkModeStart(0)
            if (!result) return emptyList()

            // Both slot sets start from the slot list in the reply of the directly connected unit.
            lastReceivedSlotNoSet = slotResult.slots!!.toMutableSet()
            lastReceivedSlotNosIncludedInvalid =
                slotResult.slots!!.toMutableSet()

            isEndPcConnectMode =
                false
        }

        // The direct unit is the given master or the unit at slot 0; if it is unknown or
        // unresponsive, no units at all are returned.
        val connectTest = masterUnit ?: EtubeDataLinksDccCommand.getUnit(0)
        when (connectTest) {
            is UnknownUnit -> return emptyList()
            is UnresponsiveUnit -> return emptyList()
            else -> {
                if (loadSerialNo) connectTest.getDcasSerialNoWithCache()
                connectUnits.add(connectTest)
            }
        }

        // Slot 0 is dropped because the direct unit is already in the list; {0,3,5} becomes {3,5}.
        val filterSlotNoSet =
            lastReceivedSlotNoSet - 0.toByte()
        updateRecognitionUnitCountEvent?.invoke(
            filterSlotNoSet.size
        )

        // Master-only mode keeps just the slot 0 entry as the invalid-included set, e.g. {0} for
        // {0,3,5}.
        if (isMasterUnitOnly) {
            lastReceivedSlotNosIncludedInvalid =
                (lastReceivedSlotNoSet - filterSlotNoSet).toMutableSet()
            return connectUnits
        }

        // GetUnitInfo送信～レスポンス受信
        val processedSet = mutableSetOf<Byte>()
        // Up to three passes; each pass after the first re-sends link start to the direct unit's
        // slot and, if that fails, returns the units found so far.
        repeat(3) {
            if (it > 0) {
                val sendResult = EtubeDataLinksDccCommand.sendSetPcLinkModeStart(connectTest.slotNo)
                if (!sendResult) return connectUnits
            }
            // Each pass queries only slots that have not yet yielded a non-dummy unit, so slots
            // that gave dummy units are asked again.
            filterSlotNoSet.subtract(processedSet).forEach { slotNo ->
                val unit = EtubeDataLinksDccCommand.getUnit(slotNo)
                if (!unit.spec.isDummy) {

                    if (loadSerialNo) unit.getDcasSerialNoWithCache()

                    connectUnits.add(unit)
                    processedSet.add(slotNo)
                }
            }
            // 全スロットのユニットを取得するか3回実施するまで繰り返す
            if (processedSet.size >= filterSlotNoSet.size || it >= 2) {
                lastReceivedSlotNoSet =
                    (lastReceivedSlotNoSet - filterSlotNoSet.subtract(processedSet))
                        .toMutableSet()
                return connectUnits
            }
        }

        return connectUnits
    }

    private suspend fun onReceiveData(e: AbsSerialDataReceivedEventArgs) {
        // Error replies go to the broadcast channel; every other packet is checked against three
        // control-info masks for caching.
        if (e.controlInfo == ConstantDefine.RESPONSE_ERROR_COMMAND) {
            if (ignoreErrorCommand) return

            receivedErrorNotificationCommand.run { send(e) }
        } else {
            // コマンドの種類に合わせてキャッシュ
            if ((e.controlInfo and 0x48.toByte()) == 0x48.toByte()) deps.unitCommandCacheManager.addCache(
                e
            )
            if ((e.controlInfo and ConstantDefine.RESPONSE_PCE_DCC_COMMAND) == ConstantDefine.RESPONSE_PCE_DCC_COMMAND) deps.unitCommandCacheManager.addCache(
                e
            )
            if ((e.controlInfo and ConstantDefine.RESPONSE_GET_UNIT_INFO) == ConstantDefine.RESPONSE_GET_UNIT_INFO) deps.unitCommandCacheManager.addCache(
                e
            )
        }
    }

    override suspend fun checkPcInterfaceDeviceLink() =
        dataLinksMain.dataLinksPce.checkPcInterfaceDeviceLink()

    override suspend fun getConnectedUnits(
        masterUnit: UnitProtocol?,
        loadSerialNo: Boolean
    ): List<UnitProtocol> {
        // マスター接続時
        if (dataLinksMain.masterSlaveDiv == 0.toByte()) {
            return getConnectedUnitsForMaster(
                loadSerialNo
            )
        }

        return getConnectedUnitsForSlave(masterUnit, loadSerialNo, false)
    }

    override suspend fun getUseSlotNo(): DataLinksPce.UseSlotNoResult =
        dataLinksMain.dataLinksPce.getUseSlotNo()

    override suspend fun initDataLink(deviceMacAddress: String): BleCommunicationError? {
        // 接続切断状態で初期化
        dataLinksMain.isConnected = false

        return dataLinksMain.open(deviceMacAddress)
    }

    override suspend fun sendReceive(setting: CommandSetting): CommandReply =
        dataLinksMain.sendReceive(setting)

    fun setLogMode(outMode: Boolean) {
        if (outMode) {
            // ファームウェア更新用のログ出力関数を登録
            dataLinksMain.sendDataLog = EtubeDataLinksLog::sendRawDataFWUpdateLog
            dataLinksMain.receivedDataLog = EtubeDataLinksLog::receivedRawDataFwUpdateLog
        } else {
            dataLinksMain.sendDataLog = EtubeDataLinksLog::sendRawDataLog
            dataLinksMain.receivedDataLog = EtubeDataLinksLog::receivedRawDataLog
        }
    }

    override suspend fun setProtocolMode(
        protocolMode: Byte,
        operationalMode: Byte
    ): CommunicationResult =
        dataLinksMain.dataLinksPce.setProtocolMode(protocolMode, operationalMode)

    override suspend fun setTargetAddress(
        targetSlotNo: Byte,
        retryFlg: Boolean
    ): CommunicationResult =
        dataLinksMain.dataLinksPce.setTargetAddress(targetSlotNo, retryFlg)

    /**
     * On failure, the given slots are merged into the existing set ({1} and {2,3} give {1,2,3})
     * and the invalid set is unchanged. On success, slots {1,2,3} with except {2} give {1,3},
     * while the invalid-included set keeps all three.
     */
    fun updateSlotNos(
        slots: Set<Byte>,
        exceptSlots: Set<Byte>,
        isFailed: Boolean
    ) {
        isEndPcConnectMode = false

        if (isFailed) {
            lastReceivedSlotNoSet = (lastReceivedSlotNoSet union slots.toSet()).toMutableSet()
            return
        }

        lastReceivedSlotNoSet = (slots - exceptSlots).toMutableSet()
        lastReceivedSlotNosIncludedInvalid =
            slots.toMutableSet()
    }

    override suspend fun waitUnitCommand(
        groupId: Byte,
        commandId: Byte,
        millisecondsTimeout: Int
    ): AbsSerialDataReceivedEventArgs? {
        // Reads the shared cache filled by onReceiveData, waiting up to millisecondsTimeout for a
        // matching group and command.
        val commandArgs =
            deps.unitCommandCacheManager.fetch(
                groupId,
                commandId,
                millisecondsTimeout
            )
        isTimeoutOccuredOnLastUnitCommandReceiving =
            commandArgs == null

        return commandArgs
    }

    override suspend fun waitUnitCommand(
        groupId: Byte,
        commandId: Byte
    ): AbsSerialDataReceivedEventArgs? {
        // Uses a default timeout of 3000 ms.
        return waitUnitCommand(groupId, commandId, 3000)
    }

    override suspend fun writeData(controlInfo: Byte, data: ByteArray?): WriteDataResult =
        dataLinksMain.writeData(controlInfo, data)
}
