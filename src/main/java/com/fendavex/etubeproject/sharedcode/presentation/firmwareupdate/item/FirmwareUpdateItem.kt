package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.canadapter.EWEX310Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem

/**
 * One unit row of the firmware update list. The newest update files are looked up once and
 * cached until setUnitCacheData(null) clears them (e.g. when the version type changes).
 */
class FirmwareUpdateItem(
    val unit: UnitProtocol,
    override val cellType: CellType = CellType.UPDATE_UNIT,
) : ListItem, HavingCellType {

    interface Listener {
        fun onUpdate(item: FirmwareUpdateItem)
    }

    enum class State {
        INITIAL,
        UPDATING,
        COMPLETED,
    }

    var listener: Listener? = null

    /**
     * Every change is reported to the listener, so the bound row redraws.
     */
    var state: State = State.INITIAL
        set(value) {
            field = value
            listener?.onUpdate(this)
        }

    var isSelected: Boolean = false
    var isRecognized: Boolean = false
    var isUpdatePending: Boolean = false
    var updateInfoTitle: String = ""
    var updateInfoMessage: String = ""
    var releaseDate: CommonDate? = null

    /** The unit is a BLE unit whose BLE-D-CAS firmware is broken (its update restores it). */
    var isDcasBroken: Boolean = false

    /**
     * Chosen on the firmware select screen; it takes the place of the newest files.
     */
    var customUpdateFileSet: UpdateFirmwareFileSet? = null
    var downgrade: Boolean = false

    private var firmwareVersionType: FirmwareVersionType = FirmwareVersionType.NORMAL
    private var enabled: Boolean = true

    /**
     * The newest update files of the unit, looked up by fetchUnitCacheData; null until then.
     */
    @set:JvmName("assignUnitCacheData")
    var unitCacheData: UpdateFirmwareFileSet? = null

    val unitName: String get() = unit.name
    val modelNo: String get() = unit.modelNo
    val unitVersionText: String get() = unit.version?.toString() ?: ""
    val isWirelessSwitch: Boolean get() = unit.isWirelessSwitch

    /**
     * Wired units in the list are connected; a wireless switch only while it is paired and seen.
     */
    val isConnected: Boolean get() = !unit.isWirelessSwitch || unit.isConnectedWirelessSwitch

    /**
     * Switched off together with the screen controls while an update runs.
     */
    val isEnabled: Boolean get() = enabled

    /**
     * A wireless switch must report its firmware version before it can be updated.
     */
    val shouldLoadWirelessSwitchFWVersion: Boolean
        get() = (unit as? DcasWSwitchUnit)?.let { it.isFWVersionUpdated != true } ?: false

    val hasEWEX310Unit: Boolean get() = unitManager.getConnectedUnits().any { it is EWEX310Unit }
    val hasFhMaster: Boolean get() = unitManager.masterUnit is FHUnit

    val leverDirectionText: String
        get() = when (unit.minorCategory) {
            UnitMinorCategory.ST_L -> localization.m10LeverLeft
            UnitMinorCategory.ST_R -> localization.m10LeverRight
            UnitMinorCategory.SW_B -> localization.unitUnitSwitch
            else -> localization.m10SwitchRight
        }

    val updateFileSet: UpdateFirmwareFileSet?
        get() = customUpdateFileSet ?: unitCacheData

    val newFirmwareVersion: FirmwareVersion?
        get() = updateFileSet?.get(FirmwareFileType.DCAS, FirmwareFileType.DCASX, FirmwareFileType.MSP_IC_1)?.version
    val newIC2FirmwareVersion: FirmwareVersion? get() = updateFileSet?.get(FirmwareFileType.MSP_IC_2)?.version
    val newRenesasFirmwareVersion: FirmwareVersion? get() = updateFileSet?.get(FirmwareFileType.RENESAS)?.version
    val newNrfBTFirmwareVersion: FirmwareVersion? get() = updateFileSet?.get(FirmwareFileType.BOOT_LOADER)?.version
    val newNrfSDFirmwareVersion: FirmwareVersion? get() = updateFileSet?.get(FirmwareFileType.SOFT_DEVICE)?.version
    val newNrfAPFirmwareVersion: FirmwareVersion? get() = updateFileSet?.get(FirmwareFileType.APPLICATION)?.version

    /**
     * True when newer files exist than the unit runs, or any files when a downgrade was chosen.
     */
    val canUpdate: Boolean
        get() {
            val newVersion = newFirmwareVersion ?: return false
            val current = unit.version ?: return true
            return downgrade || newVersion > current
        }

    fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
        listener?.onUpdate(this)
    }

    /**
     * Back to the state before any update: not selected, not pending, initial state.
     */
    fun init() {
        isSelected = false
        isUpdatePending = false
        state = State.INITIAL
    }

    fun setup(type: FirmwareVersionType) {
        if (firmwareVersionType != type) {
            firmwareVersionType = type
            unitCacheData = null
        }
    }

    fun fetchUnitCacheData() {
        if (unitCacheData != null) return
        unitCacheData = unit.firmware?.getNewestUpdateFileSet(
            isPrototype = unit.isPrototype,
            firmwareVersionType = firmwareVersionType
        )
    }

    fun setUnitCacheData(data: UpdateFirmwareFileSet?) {
        unitCacheData = data
    }

    companion object {
        fun make(unit: UnitProtocol, isDcasBroken: Boolean = false): FirmwareUpdateItem =
            FirmwareUpdateItem(unit).also {
                it.isDcasBroken = isDcasBroken
                it.fetchUnitCacheData()
            }
    }
}
