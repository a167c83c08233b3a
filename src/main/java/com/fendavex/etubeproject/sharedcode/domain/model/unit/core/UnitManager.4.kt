package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import kotlinx.coroutines.channels.BroadcastChannel

open class UnitManager : UnitManagerInterface {
    private var masterUnit: UnitProtocol? = null

    private var mutableConnectedUnits: MutableList<UnitProtocol> = mutableListOf()

    private var mutablePairingUnits: MutableList<DcasWSwitchUnit> = mutableListOf()

    private var unsupportedConnectingUnits: MutableList<UnitProtocol> = mutableListOf()

    /**
     *  内部状態
     */
    private var isUpdating: Boolean = false

    private var presetSelectAssistSwitch: Int = 0

    private var presetConnectingUnitList: List<UnitProtocol>? = null

    private var updatedPresetAfterConnect = false

    private var invalidPairingField = emptyList<Int>()
    private var notDetectedEssentialUnits: MutableList<UnitProtocol> = mutableListOf()

    private var pcConnectionEndFailedUnits: MutableList<UnitProtocol> = mutableListOf()

    private var pcInterfaceInfo = PcInterfaceInfo()

    private var slotNo0BatteryParameterResult: DUUnitDataLink.BatteryParameterResult? = null

    private var listener: UnitManagerListener? = null

    /**
     * Once 10 notifications are unread by the slowest subscriber, further sends suspend.
     */
    private val unitListUpdatedChannel = BroadcastChannel<Unit>(10)

    override val existsBootLoader: Boolean
        get() = allConnectingAndEssentialUnits.any {
            // slot 31 is reported by a unit running its boot loader
            it.slotNo.toInt() == 31
        }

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

    fun getInvalidPairingField(): List<Int> {
        return invalidPairingField
    }

    fun getListener(): UnitManagerListener? {
        return listener
    }

    override fun getMasterUnit(): UnitProtocol? {
        return masterUnit
    }

    fun getNotDetectedEssentialUnits(): List<UnitProtocol> {
        return notDetectedEssentialUnits
    }

    fun getPcConnectionEndFailedUnits(): List<UnitProtocol> {
        return pcConnectionEndFailedUnits
    }

    fun getPcInterfaceInfo(): PcInterfaceInfo {
        return pcInterfaceInfo
    }

    fun getPresetConnectingUnitList(): List<UnitProtocol>? {
        return presetConnectingUnitList
    }

    fun getPresetSelectAssistSwitch(): Int {
        return presetSelectAssistSwitch
    }

    fun getSlotNo0BatteryParameterResult(): DUUnitDataLink.BatteryParameterResult? {
        return slotNo0BatteryParameterResult
    }

    fun getUnitListUpdatedChannel(): BroadcastChannel<Unit> {
        return unitListUpdatedChannel
    }

    fun getUnitModelNoOrSlotName(slotNo: Byte): String {
        // PC I/FならばPC I/Fの名前、他はモデル名を返す
        var name = ""
        // A slot number of -1 is handled as the PC interface. Any other value is looked up as a
        // connected unit.
        if (slotNo.toInt() != -1 && slotNo.toInt() != 255) {
            // While updating, the unit lookup is skipped, so the name falls back to "slot N".
            if (!isUpdating) {
                name = get(slotNo)?.spec?.modelNo ?: ""
            }
            if (name.isNotEmpty()) {
                return name
            }
            // An unknown or unnamed unit yields a placeholder, e.g. slotNo 5 gives "slot 5".
            return "slot $slotNo"
        }
        if (!pcInterfaceInfo.isExist) {
            return "PC interface"
        }
        // This can still be an empty string when the interface unit or its model number is absent.
        name = pcInterfaceInfo.unit?.spec?.modelNo ?: ""
        return name
    }

    /**
     * Returns the backing list itself, so callers see later changes to it.
     */
    override fun getMutableConnectedUnits(): List<UnitProtocol> {
        return mutableConnectedUnits
    }

    /**
     * Returns the backing list itself, so callers can change the pairing units in place.
     */
    override fun getMutablePairingUnits(): MutableList<DcasWSwitchUnit> {
        return mutablePairingUnits
    }

    override fun getUnsupportedConnectingUnits(): List<UnitProtocol> {
        return unsupportedConnectingUnits
    }

    fun getUpdatedPresetAfterConnect(): Boolean {
        return updatedPresetAfterConnect
    }

    /**
     * カテゴリーで、すべてのユニットが接続中かどうかを判定する
     * @param[categories] ユニットのカテゴリーリスト
     * @return すべてのユニットが接続中の場合、true
     */
    fun isAllUnitCategoryConnected(categories: List<UnitCategory>): Boolean {
        val allConnectingUnitCategorySet = categories.toSet()
        val allConnectingUnitCategories = connectedUnits.map {
            it.spec.category
        }.toSet()
        // An empty categories list always yields true. Duplicate categories are collapsed by the
        // set.
        return allConnectingUnitCategories.containsAll(allConnectingUnitCategorySet)
    }

    /**
     * カテゴリーで、少なくとも一つのユニットが接続中かどうかを判定する
     * @param[categories] ユニットのカテゴリーリスト
     * @return 少なくとも一つのユニットが接続中であれば、true
     */
    fun isAnyUnitCategoryConnected(categories: List<UnitCategory>): Boolean {
        // An empty categories list always yields false.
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
        val allConnectingUnitModelNoSet = modelNos.toSet()
        val allConnectingUnitModelNos = connectedUnits.map {
            it.spec.modelNo
        }.toSet()
        // An empty modelNos list always yields true. Duplicate model numbers are collapsed by the
        // set.
        return allConnectingUnitModelNos.containsAll(allConnectingUnitModelNoSet)
    }

    /**
     * 型番で、少なくとも一つのユニットが接続中かどうかを判定する
     * @param[modelNos] ユニットの型番リスト
     * @return 少なくとも一つのユニットが接続中であれば、true
     */
    fun isAnyUnitConnected(modelNos: List<String>): Boolean {
        // Unlike the other checks, this searches allConnectingAndEssentialUnits rather than
        // connectedUnits.
        return allConnectingAndEssentialUnits.any {
            modelNos.contains(it.spec.modelNo)
        }
    }
}
