package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.Constants
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitConnectStatus
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.LogCategory
import com.fendavex.etubeproject.sharedcode.domain.model.log.LogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit

/**
 * Tracks the connected units, the master unit and the PC interface,
 * and decides whether DFly settings are available.
 */
open class UnitManager : UnitManagerInterface {
    private var masterUnit: UnitProtocol? = null
    private var pcInterfaceInfo: PcInterfaceInfo = PcInterfaceInfo()
    var isUnitRecognized: Boolean = false
        private set
    var isUpdating: Boolean = false
        private set
    var isConnectStart: UnitConnectStatus = UnitConnectStatus.NOT_CONNECTING
        private set
    /** 判斷DFly是否可用的組件前置條件*/
    fun isAvailableDFlyPreCondition(): Boolean {
        var needCheck = false
        // Uses the live units when BLE is connected, otherwise the saved bike's units, which may
        // be null.
        val units = when (bleManager.isConnected) {
            true -> getConnectedUnits()
            else -> repository.currentBike?.toUnits()
        }
        // A check is skipped, and true returned, for CY2018 or SINGLE bikes or when every unit is
        // a switch category. An empty list also skips the check, since all() is true on it. A null
        // list does not, because "== true" fails on null.
        needCheck = when {
            listOf(BikeType.CY2018, BikeType.SINGLE).contains(currentBikeTypeDataLink) -> { false }
            units?.all { it.category in listOf(UnitCategory.SW, UnitCategory.ST, UnitCategory.SWITCH) } == true -> { false }
            else -> { true }
        }
        if (needCheck) {
            // With no master unit, DFly is reported as unavailable.
            val master: UnitProtocol = when (bleManager.isConnected) {
                true -> getMasterUnit()
                else -> repository.currentBike?.toUnits()?.masterUnit as UnitProtocol?
            } ?: return false

            // The master must pass its own required DFly firmware version, and its model number
            // must be listed.
            val isHit = master.isCurrentVersionExceed(master.spec.requireDFlySettingVersion)
            if (!isHit) return false

            val supported = Constants.Units.MasterGroups.supportDFlySettingUnits
            if (!supported.contains(master.spec.modelNo)) return false

            // 前置條件：其中一個副件支援DFly設定，並且版本要符合
            return units?.any { it is HavingMultipleFirmwareWirelessChipUnit &&
                                it.isDFlySettingSupported &&
                                it.isCurrentVersionExceed(it.requireDFlySettingVersion) } ?: false
        }
        // Reached only when no check was needed.
        return true
    }

    /**判斷兼容性*/
    fun isCompatible(): Boolean = getCompatibilityGenres().isCompatible

    /**判斷DualMicon的主副件韌體是否異常
     * isFirmwareVersionDisagreement -> 主副件韌體版本不統一
     * areAnyMicomPoweredOff -> 有任一Micom未通電
     * */
    fun isDualMiconUnitsFirmwareError(): Boolean {
        if (!isBatteryExists) { return false }
        // Only masters with multiple firmware are checked; any other master reports no error.
        val master = getMasterUnit() as? HavingMultipleFirmwareUnit ?: return false
        return when {
            master.multipleFirmwareUnit.isFirmwareVersionDisagreement -> true
            master.multipleFirmwareUnit.areAnyMicomPoweredOff -> true
            else -> false
        }
    }
    fun isUnitConnected(modelNo: String): Boolean = isAnyUnitConnected(listOf(modelNo))
    override suspend fun loadBleFirmwareBrokenUnit(): FirmwareBrokenUnitData = loadBleFirmwareBrokenUnitSuspendImpl(this)
    override fun removeFromConnectedUnits(modelNo: String) {
        super.removeFromConnectedUnits(modelNo)
    }

    suspend fun removePcInterfaceUnit() {
        // No-op without a PC interface, so the state below is reset only once.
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
            // The setter only logs. The getter stays true whatever is assigned.
            if (value) {
                Log.generate("External battery is recognized.", LogCategory.APPLICATION, LogType.LOG)
            } else {
                Log.generate("External battery not recognized.", LogCategory.APPLICATION, LogType.LOG)
            }
        }
}
