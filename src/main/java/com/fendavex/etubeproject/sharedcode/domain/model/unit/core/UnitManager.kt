/*
 * Keeps the in-memory picture of a connection session's units: known connected units, unsupported
 * ones, wireless switches being paired, and placeholder entries for essential units that were
 * expected but not detected. updateConnectedUnits sorts a detected unit list, splits it into these
 * collections and picks the master. clearConnectedUnitList and afterDisconnect empty the
 * collections, and the former can first end PC connection mode through the data link. Most queries
 * read the combined view allConnectingAndEssentialUnits, so unsupported units and placeholders
 * count there, while slot lookups and the all-connected checks read connectedUnits only. Other
 * methods derive firmware-fault, compatibility and DFly availability answers from this state, and
 * unitCheckUnknown sets statuses on unsupported units by serial number.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenre
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.Constants
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.ETubeDataLinksMainProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksPce
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitConnectStatus
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.LogCategory
import com.fendavex.etubeproject.sharedcode.domain.model.log.LogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE6000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd.RD7970AUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnknownUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.UnresponsiveUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.unknown.SeriesUnknownUnit
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel

/**
 * Tracks the connected units, the master unit and the PC interface,
 * and decides whether DFly settings are available.
 *
 * Holds connection, pairing and preset state; the setters only replace fields.
 */
@OptIn(ObsoleteCoroutinesApi::class)
open class UnitManager : UnitManagerInterface {

    /**
     * Receives unitListUpdated from clearConnectedUnitList. List replacements in
     * updateConnectedUnits are announced on unitListUpdatedChannel instead, so observers of one
     * path do not see the other.
     */
    private var listener: UnitManagerListener? = null


    override var masterUnit: UnitProtocol? = null

    /**
     * Clearing or replacing this list through setPresetConnectingUnitList also resets
     * presetSelectAssistSwitch to 0.
     */
    var presetConnectingUnitList: List<UnitProtocol>? = null
    private var presetSelectAssistSwitch: Int = 0
    /**
     * Reset to null by afterDisconnect together with updatedPresetAfterConnect.
     */
    var slotNo0BatteryParameterResult: DUUnitDataLink.BatteryParameterResult? = null

    /**
     * コネクト後にプリセット情報からのユニット更新をしたか否か。
     */
    var updatedPresetAfterConnect = false

    var pcInterfaceInfo = PcInterfaceInfo()
        private set
    /**
     * Reassigned, not only cleared, by updateConnectedUnits and updateConnectedUnitsForPowerMeter,
     * so a reference obtained earlier through getMutableConnectedUnits stops tracking the manager
     * after an update.
     */
    override var mutableConnectedUnits = mutableListOf<UnitProtocol>()
    override var mutablePairingUnits = mutableListOf<DcasWSwitchUnit>()
    /**
     * Holds units that updateConnectedUnits classed as UnknownUnit or SeriesUnknownUnit, plus
     * anything a caller adds. unitCheckUnknown assigns their statuses.
     */
    override var unsupportedConnectingUnits = mutableListOf<UnitProtocol>()
    /**
     * Placeholders created with slot 0 and status NOT_DETECTED. Only
     * updateNotDetectedEssentialUnits, afterDisconnect, clearNotDetectedUnits, the setter and a
     * PC-mode clearConnectedUnitList empty it; updateConnectedUnits keeps it.
     */
    private var notDetectedEssentialUnits = mutableListOf<UnitProtocol>()
    /**
     * Snapshot of every unit taken just before the lists are cleared, when ending PC connection
     * mode did not return SUCCESS.
     */
    private var pcConnectionEndFailedUnits = mutableListOf<UnitProtocol>()
    /**
     * Set true by every list update and false by clearConnectedUnitList and removePcInterfaceUnit.
     */
    var isUnitRecognized: Boolean = false
        private set
    /**
     * While true, getUnitModelNoOrSlotName skips the unit lookup and falls back to the "slot n"
     * text.
     */
    var isUpdating: Boolean = false
    /**
     * Each list update sends one Unit here. A broadcast channel with capacity 10 lets each
     * subscriber buffer up to 10 pending signals.
     */
    private val unitListUpdatedChannel = BroadcastChannel<Unit>(capacity = 10)
    var invalidPairingField: List<Int> = emptyList()

    /**
     * ユニットマネージャーの接続開始コネクト状態
     */
    private var isConnectStart: UnitConnectStatus = UnitConnectStatus.NOT_CONNECTING

    /**
     * With isPcConnection false, no command is sent and the result is always true. With true, the
     * PC-mode end sequence runs first, and its result decides the return value. The lists are
     * cleared in either case.
     */
    override suspend fun clearConnectedUnitList(isPcConnection: Boolean): Boolean {
        val connectResult = if (!isPcConnection) CommunicationResult.SUCCESS else setPcConnectionModeEnd()
        if (connectResult != CommunicationResult.SUCCESS)
            // Taken before the clears below, so callers can still see which units were present
            // when ending PC mode failed.
            pcConnectionEndFailedUnits = getAllConnectingAndEssentialUnits().toMutableList()
        // Computed before clearing, so the listener is only notified if there was something to
        // remove. Pairing units are not part of this check.
        val wasUnitListUpdated = getConnectedUnits().any() || getUnsupportedConnectingUnits().any()
        getMutableConnectedUnits().clear()
        getMutablePairingUnits().clear()
        getUnsupportedConnectingUnits().clear()
        if (isPcConnection) {
            // Not-detected placeholders survive a non-PC clear, for example the one done by
            // updateConnectedUnits(masterUnit, loadSerialNo).
            notDetectedEssentialUnits.clear()
        }
        setMasterUnit(null)
        isUnitRecognized = false
        // Marks PC mode as ended even if the end command failed, so a later setPcConnectionModeEnd
        // will not send the end command again.
        dataLink.isEndPcConnectMode = true
        dataLink.lastReceivedSlotNoSet.clear()
        if (wasUnitListUpdated) {
            listener?.unitListUpdated()
        }
        return connectResult == CommunicationResult.SUCCESS
    }


    /**
     * Walks the genres in the order singleValueSet yields them. It returns the first genre that
     * either has no essential units for the master's spec, or has an essential unit whose spec
     * matches a connected unit's spec. It returns null when no genre qualifies.
     */
    private fun getCompatibleAndEssentialUnitConnectedGenre(masterUnit: UnitProtocol): CompatibilityGenre? {
        // Compatibility Tableの各Genreを取得
        val compatibilityGenres = getCompatibilityGenres().singleValueSet().map {
            // The non-null assertion throws if a bits value maps to no CompatibilityGenre.
            CompatibilityGenre.fromBits(it.bits)!!
        }

        for (compatibilityGenre in compatibilityGenres) {
            val essentialUnits = compatibilityGenre.getEssentialUnits(masterUnit.spec)
            // 検索対象Genreに必須ユニットがない場合は、該当Genreを返す
            if (essentialUnits == null) {
                return compatibilityGenre
            }
            // 接続されているユニットが必須ユニットのいずれかと一致する場合に、該当Genreを返す
            else if (getConnectedUnits().map { it.spec }
                    .intersect(essentialUnits.map { it.spec }).isNotEmpty()) {
                return compatibilityGenre
            }
        }

        return null
    }


    private fun getCurrentBikeTypeDataLink(): BikeType {
        return unitManager.bikeType
    }

    /**
     * 接続しているユニットに旧マスターユニットのみと互換のユニットがあるか判断する
     */
    private fun isCompatibleOnlyOldMasterUnit(): Boolean {
        // True as soon as one connected unit's spec is flagged as compatible only with the old
        // master unit. compatibleMasterUnits uses this to narrow its result.
        return with(getConnectedUnits()) {
            this.any { it.spec.isCompatibleOnlyOldMasterUnit }
        }
    }

    /**
     * BLEの情報からファームウェア異常のユニット情報を読み込む
     */
    override suspend fun loadBleFirmwareBrokenUnit(): FirmwareBrokenUnitData {
        // Loads at most one kind of fault info, by priority: boot loader first, then a broken nRF,
        // then a wireless firmware version mismatch. If none applies, an empty
        // FirmwareBrokenUnitData is returned.
        return FirmwareBrokenUnitData().also { it ->
            // ブートローダ
            if (existsBootLoader) {
                it.loadBootLoaderInfo()
            }
            // nRF異常
            else if (existsNrfBroken) {
                it.loadNrfBrokenUnitInfo()
            }
            // 無線FW Ver不整合
            else if (existsWirelessFirmwareVersionDisagreement) {
                it.loadWirelessFirmwareVersionDisagreementUnitInfo()
            }
        }
    }

    /**
     * Returns OTHER_ERROR when no PC interface exists. It returns SUCCESS without sending anything
     * when power info was not sent and PC mode has already ended. Otherwise it sends the end
     * command if PC mode is still active, always follows with reset and power-limit unlock, and
     * returns the end command's result, or SUCCESS if none was sent.
     */
    private suspend fun setPcConnectionModeEnd(): CommunicationResult {
        if (pcInterfaceInfo.isExist) {
            if (pcInterfaceInfo.isPowerInfoSend || !this.dataLink.isEndPcConnectMode) {
                var commandResult: CommunicationResult = CommunicationResult.SUCCESS
                if (!this.dataLink.isEndPcConnectMode) {
                    // 致命的エラーでもリセットを実行する。
                    val prevIgnoreErrorCommand: Boolean = this.dataLink.ignoreErrorCommand
                    // The previous ignoreErrorCommand value is restored in finally, so a throwing
                    // end command cannot leave error suppression switched on for later commands.
                    try {
                        this.dataLink.ignoreErrorCommand = true
                        commandResult = this.dataLink.setPcConnectModeEndCommand()
                    } finally {
                        this.dataLink.ignoreErrorCommand = prevIgnoreErrorCommand
                    }
                }
                // Runs even when the end command failed, so the reset is attempted regardless of
                // that result.
                EtubeDataLinksPce.sendResetAndPowerLimitUnlock()
                return commandResult
            }
            return CommunicationResult.SUCCESS
        }
        return CommunicationResult.OTHER_ERROR
    }

    /**
     * Example of the ordering: units with displayOrder 2/slot 1, 1/slot 5 and 1/slot 2 end up as
     * slot 2, slot 5, slot 1. NOT_DETECTED entries are then dropped, and the rest are split into
     * known and unsupported lists.
     */
    override suspend fun updateConnectedUnits(
        units: List<UnitProtocol>,
        updateStatus: Boolean
    ) {

        // displayOrder, slotNoの順に並び替える
        val sortedUnits =
            units.sortedWith(compareBy({ it.spec.displayOrder }, { it.slotNo }))

        // 未検出のユニットを取り除く
        val filteredUnits = sortedUnits.filter { it.status != UnitStatus.NOT_DETECTED }

        isUnitRecognized = true

        this.mutableConnectedUnits.clear()
        this.unsupportedConnectingUnits.clear()

        this.mutableConnectedUnits =
            filteredUnits.filter { it !is UnknownUnit && it !is SeriesUnknownUnit }.toMutableList()
        this.unsupportedConnectingUnits =
            filteredUnits.filter { it is UnknownUnit || it is SeriesUnknownUnit }.toMutableList()

        // The combined view concatenates connected, then unsupported, then not-detected units. A
        // connected master is therefore preferred, but a not-detected placeholder marked as master
        // can still be chosen when no detected unit is one.
        this.masterUnit = this.allConnectingAndEssentialUnits.firstOrNull { it.isMaster }

        // Sets CONNECTING on each unit returned by connectedUnits. Unsupported units keep their
        // own status.
        if (updateStatus)
            this.connectedUnits.forEach { it.status = UnitStatus.CONNECTING }

        unitListUpdatedChannel.send(Unit)
    }

    /**
     * Recomputed on every read as a new list, so adding to the returned list does not change any
     * of the three underlying lists.
     */
    override val allConnectingAndEssentialUnits: List<UnitProtocol>
        get() = connectedUnits + unsupportedConnectingUnits + notDetectedEssentialUnits

    /**
     * Derived from the combined view, so not-detected essential placeholders take part in
     * compatibility decisions.
     */
    override val compatibilityGenres: CompatibilityGenres
        get() = Units(allConnectingAndEssentialUnits).compatibilityGenres

    val dataLink: ETubeDataLinksMainProtocol
        get() = eTubeDataLinksMain

    val connectedUnits: Units
        @JvmName("getConnectedUnitsValue") get() = getConnectedUnits()

    val connectedUnitsWithWirelessSwitch: Units
        @JvmName("getConnectedUnitsWithWirelessSwitchValue") get() = getConnectedUnitsWithWirelessSwitch()

    val connectedWirelessSwitchList: List<DcasWSwitchUnit>
        @JvmName("getConnectedWirelessSwitchListValue") get() = getConnectedWirelessSwitchList()

    @JvmName("getAllConnectingAndEssentialUnitsValue")
    fun getAllConnectingAndEssentialUnits(): List<UnitProtocol> = allConnectingAndEssentialUnits

    @JvmName("getCompatibilityGenresValue")
    fun getCompatibilityGenres(): CompatibilityGenres = compatibilityGenres

    @JvmName("getBikeTypeValue")
    fun getBikeType(): BikeType = bikeType

    /**
     * For each distinct category among the given units, except EW, adds one slot-0 NOT_DETECTED
     * placeholder that uses the model number of the first unit of that category.
     */
    private fun addNotDetectedEssentialUnits(connectedUnitsExcludingSlotNo0: List<UnitProtocol>) {
        val connectedCategoriesExcludingSlotNo0 = connectedUnitsExcludingSlotNo0.map { it.spec.category }
        // EW units are never registered as not-detected essential units
        connectedCategoriesExcludingSlotNo0.filter { it != UnitCategory.EW }.distinct().forEach { category ->
            val connectedUnit = connectedUnitsExcludingSlotNo0.first { it.spec.category == category }
            notDetectedEssentialUnits.add(UnitProtocol.from(0, connectedUnit.spec.modelNo, UnitStatus.NOT_DETECTED))
        }
    }

    /**
     * Resets unit collections and per-bike flags in the repository after disconnecting. Unlike
     * clearConnectedUnitList, it sends no command and notifies no listener or channel.
     */
    fun afterDisconnect() {
        mutableConnectedUnits.clear()
        mutablePairingUnits.clear()
        unsupportedConnectingUnits.clear()
        notDetectedEssentialUnits.clear()

        repository.connectedBike = null
        repository.isGearUsageRateLowChecked = true
        repository.isGearUsageRateTopChecked = true
        repository.needsShowMagnetUncalibratedDialog = true
        repository.notifyBikeInfoChangedFirmwareUpdate = false

        repository.userSettingTime = null

        updatedPresetAfterConnect = false
        slotNo0BatteryParameterResult = null
    }

    /**
     * Applies only when the master is a DUE6000Unit whose embedded battery unit sits in the
     * unsupported list. That battery is moved to the connected list with the master's slot number
     * and CONNECTING status. No update notification is sent.
     */
    override fun batteryMovementToSupportedUnitsIfNeeded() {

        masterUnit?.let { masterUnit ->
            if (masterUnit is DUE6000Unit) {
                masterUnit.btUnit?.let { btInMasterUnit ->
                    if (unsupportedConnectingUnits.contains(btInMasterUnit)) {
                        unsupportedConnectingUnits.remove(btInMasterUnit)
                        btInMasterUnit.status = UnitStatus.CONNECTING
                        btInMasterUnit.slotNo = masterUnit.slotNo
                        mutableConnectedUnits.add(btInMasterUnit)
                    }
                }
            }
        }
    }


    fun clearNotDetectedUnits() {
        notDetectedEssentialUnits.clear()
    }

    /**
     * Keeps the genre's compatible units whose category is DU, BMR or BTR2. If a connected unit is
     * compatible only with the old master, the list is narrowed further.
     */
    fun compatibleMasterUnits(genre: CompatibilityGenre): List<UnitProtocol> {
        val genreCompatibleMasterUnitCategories = listOf(UnitCategory.DU, UnitCategory.BMR, UnitCategory.BTR2)
        val compatibleMasterUnits = genre.compatibleUnits.filter {
            genreCompatibleMasterUnitCategories.contains(it.spec.category)
        }

        // Narrow down to non-BLE units whose minimum bootloader generation is GEN3 or later
        if (isCompatibleOnlyOldMasterUnit()) {
            // Inside this branch isCompatibleOnlyOldMasterUnit() is true, so the first condition
            // keeps only units whose spec is not a BLE connection.
            return compatibleMasterUnits.filter {
                it.spec.isBleConnection != isCompatibleOnlyOldMasterUnit()
                        && it.spec.minimumBootloaderGenerationNo >= BootloaderGenerationType.GEN3
            }
        }

        return compatibleMasterUnits
    }

    /**
     * Searches connected units only. Unsupported units and not-detected placeholders are never
     * found by slot number.
     */
    operator fun get(slotNo: Byte): UnitProtocol? {
        return connectedUnits.firstOrNull { it.slotNo == slotNo }
    }

    /**
     * Unlike the slot lookup, this searches the combined view, so it can return an unsupported
     * unit or a NOT_DETECTED placeholder.
     */
    operator fun get(category: UnitCategory): UnitProtocol? {
        return allConnectingAndEssentialUnits.firstOrNull { it.spec.category == category }
    }

    operator fun get(modelNo: String): UnitProtocol? {
        return allConnectingAndEssentialUnits.firstOrNull { it.spec.modelNo == modelNo }
    }

    override val existsBootLoader: Boolean
        get() = allConnectingAndEssentialUnits.any {
            // slot 31 is reported by a unit running its boot loader
            it.slotNo.toInt() == 31
        }

    /**
     * True when any unit carrying a wireless chip reports that a broken hex file exists.
     */
    override val existsNrfBroken: Boolean
        get() = allConnectingAndEssentialUnits.any {
            it is HavingMultipleFirmwareWirelessChipUnit &&
                it.multipleFirmwareWirelessChipUnit.isBrokenHexFileExists
        }

    override val existsWirelessFirmwareVersionDisagreement: Boolean
        get() = allConnectingAndEssentialUnits.any {
            it is HavingMultipleFirmwareWirelessChipUnit &&
                it.multipleFirmwareWirelessChipUnit.isFirmwareVersionDisagreement
        }

    @JvmName("getInvalidPairingFieldValue")
    fun getInvalidPairingField(): List<Int> {
        return invalidPairingField
    }

    fun getListener(): UnitManagerListener? {
        return listener
    }

    @JvmName("getMasterUnitValue")
    fun getMasterUnit(): UnitProtocol? {
        return masterUnit
    }

    fun getNotDetectedEssentialUnits(): List<UnitProtocol> {
        return notDetectedEssentialUnits
    }

    fun getPcConnectionEndFailedUnits(): List<UnitProtocol> {
        return pcConnectionEndFailedUnits
    }

    @JvmName("getPcInterfaceInfoValue")
    fun getPcInterfaceInfo(): PcInterfaceInfo {
        return pcInterfaceInfo
    }

    @JvmName("getPresetConnectingUnitListValue")
    fun getPresetConnectingUnitList(): List<UnitProtocol>? {
        return presetConnectingUnitList
    }

    fun getPresetSelectAssistSwitch(): Int {
        return presetSelectAssistSwitch
    }

    @JvmName("getSlotNo0BatteryParameterResultValue")
    fun getSlotNo0BatteryParameterResult(): DUUnitDataLink.BatteryParameterResult? {
        return slotNo0BatteryParameterResult
    }

    fun getUnitListUpdatedChannel(): BroadcastChannel<Unit> {
        return unitListUpdatedChannel
    }

    /**
     * Example: slot 3 holding model "X" returns "X". The same slot while isUpdating, or with no
     * unit there, returns "slot 3". For -1, it returns "PC interface" when no PC interface is
     * known, otherwise the interface unit's model number or an empty string.
     */
    fun getUnitModelNoOrSlotName(slotNo: Byte): String {
        // PC I/FならばPC I/Fの名前、他はモデル名を返す
        var name = ""
        if (slotNo.toInt() != -1 && slotNo.toInt() != 255) {
            if (!isUpdating) {
                name = get(slotNo)?.spec?.modelNo ?: ""
            }
            if (name.isNotEmpty()) {
                return name
            }
            return "slot $slotNo"
        }
        if (!pcInterfaceInfo.isExist) {
            return "PC interface"
        }
        name = pcInterfaceInfo.unit?.spec?.modelNo ?: ""
        return name
    }

    @JvmName("getMutableConnectedUnitsValue")
    fun getMutableConnectedUnits(): MutableList<UnitProtocol> {
        return mutableConnectedUnits
    }

    @JvmName("getMutablePairingUnitsValue")
    fun getMutablePairingUnits(): MutableList<DcasWSwitchUnit> {
        return mutablePairingUnits
    }

    @JvmName("getUnsupportedConnectingUnitsValue")
    fun getUnsupportedConnectingUnits(): MutableList<UnitProtocol> {
        return unsupportedConnectingUnits
    }

    @JvmName("getUpdatedPresetAfterConnectValue")
    fun getUpdatedPresetAfterConnect(): Boolean {
        return updatedPresetAfterConnect
    }

    /**
     * カテゴリーで、すべてのユニットが接続中かどうかを判定する
     * @param[categories] ユニットのカテゴリーリスト
     * @return すべてのユニットが接続中の場合、true
     */
    fun isAllUnitCategoryConnected(categories: List<UnitCategory>): Boolean {
        // Duplicates are ignored, and an empty category list is always satisfied. Only
        // connectedUnits is checked, not placeholders.
        val allConnectingUnitCategorySet = categories.toSet()
        val allConnectingUnitCategories = connectedUnits.map {
            it.spec.category
        }.toSet()
        return allConnectingUnitCategories.containsAll(allConnectingUnitCategorySet)
    }

    /**
     * カテゴリーで、少なくとも一つのユニットが接続中かどうかを判定する
     * @param[categories] ユニットのカテゴリーリスト
     * @return 少なくとも一つのユニットが接続中であれば、true
     */
    fun isAnyUnitCategoryConnected(categories: List<UnitCategory>): Boolean {
        // Unlike the model-number variant below, this checks connectedUnits only.
        return connectedUnits.any {
            categories.contains(it.spec.category)
        }
    }

    /**
     * 型番で、すべてのユニットが接続中かどうかを判定する
     * @param[modelNos] ユニットの型番リスト
     * @return すべてのユニットが接続中の場合、true
     */
    fun isAllUnitConnected(modelNos: List<String>): Boolean {
        // An empty modelNos list returns true, because an empty set is contained in any set.
        val allConnectingUnitModelNoSet = modelNos.toSet()
        val allConnectingUnitModelNos = connectedUnits.map {
            it.spec.modelNo
        }.toSet()
        return allConnectingUnitModelNos.containsAll(allConnectingUnitModelNoSet)
    }

    /**
     * 型番で、少なくとも一つのユニットが接続中かどうかを判定する
     * @param[modelNos] ユニットの型番リスト
     * @return 少なくとも一つのユニットが接続中であれば、true
     */
    fun isAnyUnitConnected(modelNos: List<String>): Boolean {
        // Searches the combined view, so an unsupported unit or a NOT_DETECTED placeholder with a
        // listed model number also yields true. isUnitConnected inherits this.
        return allConnectingAndEssentialUnits.any {
            modelNos.contains(it.spec.modelNo)
        }
    }

    /** 判斷DFly是否可用的組件前置條件*/
    fun isAvailableDFlyPreCondition(): Boolean {
        // Units come from the live connection when BLE is connected, otherwise from the saved
        // current bike, which may be null.
        var needCheck = false
        val units = when (bleManager.isConnected) {
            true -> getConnectedUnits()
            else -> repository.currentBike?.toUnits()
        }
        needCheck = when {
            // CY2018 and SINGLE bikes, and unit sets made only of switch categories, skip all
            // checks and return true. An empty unit list also counts as all switches. A null list
            // does not, and goes on to the checks.
            listOf(BikeType.CY2018, BikeType.SINGLE).contains(getCurrentBikeTypeDataLink()) -> { false }
            units?.all { it.category in listOf(UnitCategory.SW, UnitCategory.ST, UnitCategory.SWITCH) } == true -> { false }
            else -> { true }
        }
        if (needCheck) {
            // With no master available from either source, the whole precondition fails.
            val master: UnitProtocol = when (bleManager.isConnected) {
                true -> getMasterUnit()
                else -> repository.currentBike?.toUnits()?.masterUnit as UnitProtocol?
            } ?: return false

            // The master must exceed its DFly setting version and also be in the supported master
            // group. Either failure returns false.
            val isHit = master.isCurrentVersionExceed(master.spec.requireDFlySettingVersion)
            if (!isHit) return false

            val supported = Constants.Units.MasterGroups.supportDFlySettingUnits
            if (!supported.contains(master.spec.modelNo)) return false

            // 前置條件：其中一個副件支援DFly設定，並且版本要符合
            return units?.any { it is HavingMultipleFirmwareWirelessChipUnit &&
                                it.isDFlySettingSupported &&
                                it.isCurrentVersionExceed(it.requireDFlySettingVersion) } ?: false
        }
        return true
    }

    /**判斷兼容性*/
    fun isCompatible(): Boolean = getCompatibilityGenres().isCompatible

    /**判斷DualMicon的主副件韌體是否異常
     * isFirmwareVersionDisagreement -> 主副件韌體版本不統一
     * areAnyMicomPoweredOff -> 有任一Micom未通電
     * */
    open fun isDualMiconUnitsFirmwareError(): Boolean {
        // isBatteryExists, as declared in this class, always returns true, so this early exit only
        // applies if a subclass changes the getter.
        if (!isBatteryExists) { return false }
        // A master without multiple firmware, or no master at all, is never reported as an error.
        val master = getMasterUnit() as? HavingMultipleFirmwareUnit ?: return false
        return when {
            master.multipleFirmwareUnit.isFirmwareVersionDisagreement -> true
            master.multipleFirmwareUnit.areAnyMicomPoweredOff -> true
            else -> false
        }
    }
    fun isUnitConnected(modelNo: String): Boolean = isAnyUnitConnected(listOf(modelNo))

    override fun removeFromConnectedUnits(modelNo: String) {
        // Delegates entirely to the implementation inherited from UnitManagerInterface.
        super.removeFromConnectedUnits(modelNo)
    }

    /**
     * Does nothing when no PC interface is recorded. The clear passes false, so no PC-mode end
     * command is sent and not-detected placeholders are kept.
     */
    suspend fun removePcInterfaceUnit() {
        if (!pcInterfaceInfo.isExist) return
        pcInterfaceInfo.updateInfo(null)
        clearConnectedUnitList(false)
        isUnitRecognized = false
        isBatteryExists = false
        isConnectStart = UnitConnectStatus.NOT_CONNECTING
    }

    /**判斷外部電池是否存在*/
    override var isBatteryExists: Boolean
        get() = true  // not support 'external battery'
        set(value) {
            // The setter stores nothing and only writes a log line. The getter above always reads
            // true.
            if (value) {
                Log.generate("External battery is recognized.", LogCategory.APPLICATION, LogType.LOG)
            } else {
                Log.generate("External battery not recognized.", LogCategory.APPLICATION, LogType.LOG)
            }
        }

    fun setConnectStart(isConnectStart: UnitConnectStatus) {
        this.isConnectStart = isConnectStart
    }

    @JvmName("setInvalidPairingFieldValue")
    fun setInvalidPairingField(invalidPairingField: List<Int>) {
        this.invalidPairingField = invalidPairingField
    }

    /**
     * Picks the first unit that is a MasterUnit instance. updateConnectedUnits instead checks each
     * unit's isMaster property, so the two can choose differently.
     */
    fun setMasterUnit() {
        setMasterUnit(allConnectingAndEssentialUnits.find { it is MasterUnit })
    }

    @JvmName("setMasterUnitValue")
    fun setMasterUnit(masterUnit: UnitProtocol?) {
        this.masterUnit = masterUnit
    }

    @JvmName("setMutableConnectedUnitsValue")
    fun setMutableConnectedUnits(mutableConnectedUnits: MutableList<UnitProtocol>) {
        this.mutableConnectedUnits = mutableConnectedUnits
    }

    @JvmName("setMutablePairingUnitsValue")
    fun setMutablePairingUnits(mutablePairingUnits: MutableList<DcasWSwitchUnit>) {
        this.mutablePairingUnits = mutablePairingUnits
    }

    fun setNotDetectedEssentialUnits(notDetectedEssentialUnits: MutableList<UnitProtocol>) {
        this.notDetectedEssentialUnits = notDetectedEssentialUnits
    }

    fun setPcConnectionEndFailedUnits(pcConnectionEndFailedUnits: MutableList<UnitProtocol>) {
        this.pcConnectionEndFailedUnits = pcConnectionEndFailedUnits
    }

    @JvmName("setPcInterfaceInfoValue")
    fun setPcInterfaceInfo(pcInterfaceInfo: PcInterfaceInfo) {
        this.pcInterfaceInfo = pcInterfaceInfo
    }

    @JvmName("setPresetConnectingUnitListValue")
    fun setPresetConnectingUnitList(value: List<UnitProtocol>?) {
        // Reset whenever the preset list changes, so setPresetSelectAssistSwitch must be called
        // after this setter for its value to stick.
        presetSelectAssistSwitch = 0
        presetConnectingUnitList = value
    }

    fun setPresetSelectAssistSwitch(presetSelectAssistSwitch: Int) {
        this.presetSelectAssistSwitch = presetSelectAssistSwitch
    }

    @JvmName("setSlotNo0BatteryParameterResultValue")
    fun setSlotNo0BatteryParameterResult(slotNo0BatteryParameterResult: DUUnitDataLink.BatteryParameterResult?) {
        this.slotNo0BatteryParameterResult = slotNo0BatteryParameterResult
    }

    @JvmName("setUnitRecognizedValue")
    fun setUnitRecognized(isUnitRecognized: Boolean) {
        this.isUnitRecognized = isUnitRecognized
    }

    @JvmName("setUnsupportedConnectingUnitsValue")
    fun setUnsupportedConnectingUnits(unsupportedConnectingUnits: MutableList<UnitProtocol>) {
        this.unsupportedConnectingUnits = unsupportedConnectingUnits
    }

    @JvmName("setUpdatedPresetAfterConnectValue")
    fun setUpdatedPresetAfterConnect(updatedPresetAfterConnect: Boolean) {
        this.updatedPresetAfterConnect = updatedPresetAfterConnect
    }

    @JvmName("setUpdatingValue")
    fun setUpdating(isUpdating: Boolean) {
        this.isUpdating = isUpdating
    }

    /**
     * Switch units of the switch categories none of whose buttons has any supported condition.
     */
    fun settingDisabledSwitches(): List<SwitchUnit> {
        // Covers the four switch categories. Only units that are also SwitchUnit instances are
        // examined.
        val targetCategories = setOf<UnitCategory>(
            UnitCategory.ST,
            UnitCategory.SW,
            UnitCategory.SWITCH,
            UnitCategory.POWER_SWITCH
        )
        val result = mutableListOf<SwitchUnit>()
        allConnectingAndEssentialUnits
            .filter { it.spec.category in targetCategories }
            .filterIsInstance<SwitchUnit>()
            .forEach { unit ->
                val isAvailableDFly = isAvailableDFlyPreCondition() && unit.isCurrentVersionExceed(unit.spec.requireDFlySettingVersion)
                // Any connected unit reachable as fdUnit marks the error case passed to the button
                // conditions.
                val hasError = connectedUnits.fdUnit != null
                // Each examined SwitchUnit is expected to be an STSWUnit; any other subtype makes
                // this cast throw.
                val stswUnit = unit as STSWUnit
                // A switch is reported as setting-disabled only when none of its buttons returns
                // any support condition for the current genres.
                val isAnyMatch = stswUnit.buttons.any { button ->
                    button.getSupportConditions(
                        connectedUnits.compatibilityGenres,
                        isAvailableDFly,
                        hasError,
                        stswUnit
                    ).any()
                }
                if (!isAnyMatch) {
                    result += unit
                }
            }
        return result
    }

    /**
     * Sets a status on unsupported units, matching entries across the combined view by serial
     * number, so every entry sharing that serial is updated. Example with two UNKNOWN-category
     * units A and B, A listed first: A becomes UNKNOWN and B becomes UNKNOWN_NO_WRITE.
     */
    override fun unitCheckUnknown(category:List<UnitCategory>){
        // Unknown Unit Check
        val unsupportedUnknownUnit = getUnsupportedConnectingUnits().filter {
            it.spec.category == UnitCategory.UNKNOWN
        }

        // Set once a unit has been marked as the writable unknown unit
        var flag = false
        // Every UNKNOWN-category unit is first set to UNKNOWN_NO_WRITE. Then only those sharing
        // the first one's serial number are raised to UNKNOWN.
        if (unsupportedUnknownUnit.isNotEmpty()){
            flag=true
            val unknownUnit = unsupportedUnknownUnit.first()
            getAllConnectingAndEssentialUnits().filter {
                it.spec.category == UnitCategory.UNKNOWN
            }.map {
                it.status = UnitStatus.UNKNOWN_NO_WRITE
            }
            getAllConnectingAndEssentialUnits().filter { unit ->
                unit.serialNo == unknownUnit.serialNo
            }.map {
                it.status = UnitStatus.UNKNOWN
            }
        }

        // Filter UnknownUnit modelName
        getUnsupportedConnectingUnits().filter { unit ->
            unit.spec.modelNo.contains((UnknownUnit().spec.modelNo)) &&
                    unit.spec.category != UnitCategory.UNKNOWN &&
                    (unit.status == UnitStatus.UNIT_OVER || unit.status == UnitStatus.UNIT_OVER_FOR_ASSIST || unit.status == UnitStatus.UNIT_OVER_NO_WRITE)
        }.map {
            // Units whose model number contains the UnknownUnit model number, whose category is
            // not UNKNOWN, and whose status is one of the UNIT_OVER variants are turned into
            // UNKNOWN.
            it.status = UnitStatus.UNKNOWN
        }

        // Other Unit Check
        val unsupportedOtherUnits = getUnsupportedConnectingUnits().filter {
            // BT, OTHER and UNKNOWN categories are skipped from here on. The first was never
            // reassigned, and the last was handled above.
            it.spec.category != UnitCategory.BT &&
                    it.spec.category != UnitCategory.OTHER &&
                    it.spec.category != UnitCategory.UNKNOWN
        }
        if (unsupportedOtherUnits.isEmpty()) return

        unsupportedOtherUnits.map { unsupported ->
            if (!category.contains(unsupported.spec.category)){
                // Category is not included: first such unit becomes unknown, the rest unknown without write.
                getAllConnectingAndEssentialUnits().filter { unit ->
                    unit.serialNo == unsupported.serialNo
                }.also {
                   // Only one unit overall may become UNKNOWN. Once step one or an earlier unit
                   // here has set the flag, later out-of-category units get UNKNOWN_NO_WRITE. In
                   // this branch UNIT_OVER statuses are overwritten as well.
                   if (!flag){
                       it.map { it1 ->
                           it1.status = UnitStatus.UNKNOWN
                       }
                       flag = true
                   }  else{
                       it.map { it2 ->
                           it2.status = UnitStatus.UNKNOWN_NO_WRITE
                       }
                   }
                }
            }else if (unsupported.modelNo.isNotEmpty() && !unsupported.modelNo.contains((UnknownUnit().spec.modelNo))){
                // Known model number: no compatibility unless the unit is unresponsive
                if (unsupported.modelNo != UnresponsiveUnit().spec.modelNo){
                    // In the remaining branches, units already in a UNIT_OVER status keep it. A
                    // known, responsive model becomes NO_COMPATIBILITY, while an unresponsive one
                    // or one with an empty or unknown model number becomes UNKNOWN.
                    getAllConnectingAndEssentialUnits().filter { unit ->
                        unit.serialNo == unsupported.serialNo &&
                                !(unit.status == UnitStatus.UNIT_OVER || unit.status == UnitStatus.UNIT_OVER_FOR_ASSIST || unit.status == UnitStatus.UNIT_OVER_NO_WRITE)
                    }.map {
                        it.status = UnitStatus.NO_COMPATIBILITY
                    }
                }
                else{
                    getAllConnectingAndEssentialUnits().filter { unit ->
                        unit.serialNo == unsupported.serialNo &&
                                !(unit.status == UnitStatus.UNIT_OVER || unit.status == UnitStatus.UNIT_OVER_FOR_ASSIST || unit.status == UnitStatus.UNIT_OVER_NO_WRITE)
                    }.map {
                        it.status = UnitStatus.UNKNOWN
                    }
                }
            }else{
                // Unsupport Unit.
                getAllConnectingAndEssentialUnits().filter { unit ->
                    unit.serialNo == unsupported.serialNo &&
                            !(unit.status == UnitStatus.UNIT_OVER || unit.status == UnitStatus.UNIT_OVER_FOR_ASSIST || unit.status == UnitStatus.UNIT_OVER_NO_WRITE)
                }.map {
                    it.status = UnitStatus.UNKNOWN
                }
            }
        }
    }

    /**
     * Clears without sending a PC-mode end command, reads the unit list from the data link, and
     * loads switch conditions on each STSWUnit before the list is stored and announced.
     */
    suspend fun updateConnectedUnits(masterUnit: UnitProtocol? = null, loadSerialNo: Boolean) {
        clearConnectedUnitList(false)
        if (pcInterfaceInfo.isSmBcr2) {
            isBatteryExists = false
        }
        val units = dataLink.getConnectedUnits(masterUnit, loadSerialNo)
        units.filterIsInstance<STSWUnit>().forEach { it.loadSwitchCondition() }
        updateConnectedUnits(units)
    }

    // Keeps the detected units, picks the master among them and marks all as connecting.
    suspend fun updateConnectedUnitsForPowerMeter(units: List<UnitProtocol>) {
        // Unlike the general update, this neither sorts the units nor separates unknown ones, and
        // it picks the master by the spec flag.
        isUnitRecognized = true

        mutableConnectedUnits.clear()
        unsupportedConnectingUnits.clear()
        mutableConnectedUnits = units.filterNot { it.status == UnitStatus.NOT_DETECTED }.toMutableList()

        // The list must contain a unit whose spec is a master; otherwise first throws
        // NoSuchElementException.
        masterUnit = connectedUnits.first { it.spec.isMaster }
        connectedUnits.forEach { it.status = UnitStatus.CONNECTING }

        unitListUpdatedChannel.send(Unit)
    }

    /**
     * Rebuilds the NOT_DETECTED placeholders for the chosen genre. Example: with no master, an
     * assumed master M and essentials E1 and E2 that are not connected, the list becomes M, E1,
     * E2, and M then loads its master functions.
     */
    suspend fun updateNotDetectedEssentialUnits(): List<UnitProtocol>? {
        fun addNotDetectedEssentialUnits(units: List<UnitProtocol>) =
            units.forEach {
                notDetectedEssentialUnits.add(UnitProtocol.from(0x00, it.spec.modelNo, UnitStatus.NOT_DETECTED))
            }

        // Nothing is reported while an RD7970A unit is connected
        if (getConnectedUnits().any { it.spec == RD7970AUnit().spec }) return null
        notDetectedEssentialUnits.clear()
        // Defaults to the first single-value genre, which must exist. A connected master may
        // replace it with the genre its essential units match.
        var genre = CompatibilityGenre.fromBits(getCompatibilityGenres().singleValueSet().first().bits)!!
        getMasterUnit()?.let { genre = getCompatibleAndEssentialUnitConnectedGenre(it) ?: genre }
        val masterUnit = when (getMasterUnit()) {
            // Without a master, the first compatible master of the genre is assumed and recorded
            // as a placeholder. An empty compatible list throws here.
            null -> compatibleMasterUnits(genre).first().also {
                notDetectedEssentialUnits.add(UnitProtocol.from(0x00, it.spec.modelNo, UnitStatus.NOT_DETECTED))
            }
            else -> getMasterUnit()!!
        }
        // A genre without essential units for this master clears every placeholder, including an
        // assumed master, and returns null.
        val essentials = genre.getEssentialUnits(unitSpec = masterUnit.spec) ?: run {
            notDetectedEssentialUnits.clear()
            return null
        }
        // Placeholders are added only when no connected unit matches any essential spec. One match
        // is enough to add none.
        if (!getConnectedUnits().map { it.spec }.intersect(essentials.map { it.spec })
                .any()
        ) {
            addNotDetectedEssentialUnits(essentials)
        }
        // If a BMR or BTR2 placeholder exists, the list is returned before any master functions
        // are loaded.
        if (notDetectedEssentialUnits.any {
                listOf(
                    UnitCategory.BMR, UnitCategory.BTR2
                ).contains(it.spec.category)
            }) {
            return notDetectedEssentialUnits
        }
        // Without a connected master unit, load the functions of the assumed one
        if (getMasterUnit() == null) {
            notDetectedEssentialUnits.first().loadMasterFuncs(false)
        }
        return notDetectedEssentialUnits
    }

    /**
     * Simple holder of a compatibility flag and a firmware version, defaulting to false and
     * FirmwareVersion.INVALID.
     */
    data class CheckCompatibilityDuAndDcasxJunctionResult(
        var isCompatible: Boolean = false, var version: FirmwareVersion = FirmwareVersion.INVALID
    )
}
