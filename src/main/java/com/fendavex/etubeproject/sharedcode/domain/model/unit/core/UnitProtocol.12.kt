package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.byteArrayToAsciiString
import com.fendavex.etubeproject.sharedcode.domain.model.Version
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.Genres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.Constants
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdatePattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.KeyFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.MasterFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du.DUE8000Unit
import com.fendavex.etubeproject.sharedcode.removedNullCharacter
import com.fendavex.etubeproject.sharedcode.unitManager

abstract class UnitProtocol {
    abstract var category: UnitCategory
    abstract var seriesNo: SeriesNo

    open var unitNo: Byte? = null
        set(value) { field = value }
    var serialNo: UnitSerialNo? = null
        set(value) { field = value }
    var version: FirmwareVersion? = null
        set(value) { field = value }
    /**
     * Each lateinit value throws when read before it is assigned, so callers must set them during
     * unit setup.
     */
    lateinit var dccAppBpskVersion: FirmwareVersion
    lateinit var dccBootBpskVersion: FirmwareVersion
    lateinit var bootBpskVersion: FirmwareVersion
    lateinit var dcasBootloaderVersion: BootloaderVersion
    lateinit var status: UnitStatus
    lateinit var genres: Genres
    open lateinit var minimumBootloaderGenerationNo: BootloaderGenerationType
    open lateinit var requireDFlySettingVersion: FirmwareVersion
    open lateinit var requireFrontShiftNextSettingVersion: FirmwareVersion
    open lateinit var requireFrontShiftNextSettingVersionForMaster: FirmwareVersion
    open lateinit var defaultFirmwareVersion: FirmwareVersion
    open lateinit var masterFuncs: MasterFuncs
    open lateinit var essentialFuncs: MasterFuncs
    open lateinit var keyFuncs: KeyFuncs

    lateinit var definedMasterEssentialFuncsValue: MasterFuncs

    lateinit var definedKeyFuncsValue: KeyFuncs
    /**
     * The accessors only forward to the lateinit backing field, so reading before the first
     * assignment throws UninitializedPropertyAccessException.
     */
    var definedMasterEssentialFuncs: MasterFuncs
        get () = definedMasterEssentialFuncsValue
        set(value) { definedMasterEssentialFuncsValue = value }
    var definedKeyFuncs: KeyFuncs
        get () = definedKeyFuncsValue
        set(value) { definedKeyFuncsValue = value }

    var requiredAppVersion: Version? = null
        set(value) { field = value }
    private lateinit var _spec: UnitSpec
    /**
     * Reading spec before any assignment throws, because the backing field is lateinit.
     */
    open var spec: UnitSpec
        get() = _spec
        set(value) { _spec = value }
    open var firmware: FirmwareSpec? = null
        set(value) { field = value }
    open var anotherModelNo: String? = null
        set(value) { field = value }
    open var anotherName: String? = null
        set(value) { field = value }
    var cachedProductSerialNo: String? = null
        set(value) { field = value }
    var cachedPowerMeterID: String? = null

    // A DU-E8000 with an invalid version is offered the repair firmware when that file is at least
    // the repair version and an e-MTB slave unit is connected, even without a newer firmware.
    open fun makeUpdateFirmwareFileSetIfUpdatable(fwRepairDcasVer: FirmwareVersion): UpdateFirmwareFileSet? {
        // BT units never get a firmware file set, whatever their firmware spec holds.
        if (category == UnitCategory.BT) return null
        var isForceUpdate = false
        val newestUpdateFileSet: UpdateFirmwareFileSet
        // checkNotNull throws IllegalStateException when version is still null, but only for a
        // DU-E8000 whose repair version is valid; every other unit never reads version here.
        if (modelNo == DUE8000Unit().modelNo && checkNotNull(version).isInvalid && !fwRepairDcasVer.isInvalid) {
            // The file is picked by the repair version's prototype flag, not the unit's own, so a
            // unit with an invalid version gets the repair firmware line.
            newestUpdateFileSet = firmware?.getNewestUpdateFileSet(fwRepairDcasVer.isPrototype) ?: return null
            // Versions are compared by their integer form, and a file set without a version throws
            // here instead of being skipped.
            isForceUpdate = checkNotNull(newestUpdateFileSet.version).toInteger() >= fwRepairDcasVer.toInteger() &&
                unitManager.isAnyUnitConnected(Constants.Units.CheckCompatibility.E_MTB_SLAVE_UNITS)
        } else {
            newestUpdateFileSet = firmware?.getNewestUpdateFileSet(isPrototype()) ?: return null
        }
        // A found file set is still dropped unless firmware is newer or the repair rule forced it,
        // so null means either no file or nothing to update.
        return if (isNewerFirmwareExists() || isForceUpdate) newestUpdateFileSet else null
    }

    var slotNo: Byte = 0
        set(value) { field = value }
    open var diagnosis: DiagnosisSpec? = null
        set(value) { field = value }

    open var unitLogDefinitions: List<UnitLogDefinitionItem>? = null
        set(value) { field = value }
    var isConnectedWirelessSwitch: Boolean = false
        set(value) { field = value }

    var isDcasRestored: Boolean = false
        set(value) { field = value }
    var isRxRestored: Boolean = false
        set(value) { field = value }
    var isUpdateAuthFinished: Boolean = false
    var isTappedFWUpdateDetailLink: Boolean = false
        set(value) { field = value }
    open var maxConnectCount: Long = 0
        set(value) { field = value }
    var isCheckedFWUpdateContents: Boolean = false
        set(value) { field = value }

    var remarks: String? = null
        set(value) { field = value }

    open var customizeSpecs: List<CustomizeSpec>? = null
        set(value) { field = value }
    open var swCustomizeSpecs: List<SwitchCustomizeSpec>? = null
        set(value) { field = value }

    open var switchType: Byte? = null
        set(value) { field = value }
    open var isMaster: Boolean = false
        set(value) { field = value }

    open var isDummy = false
        set(value) { field = value }

    open var isPowerSwitch: Boolean = false
        set(value) { field = value }

    open var isBleConnection: Boolean = false
        set(value) { field = value }

    var isBpskVerCheckFinished: Boolean = false
        set(value) { field = value }

    var isBpskAppSecretVer: Boolean = false
        set(value) { field = value }

    var isBpskBootSecretVer: Boolean = false
        set(value) { field = value }

    var isBootBpskVerCheckFinished: Boolean = false
        set(value) { field = value }

    open var displayOrder: Int = 0
        set(value) { field = value }

    /**
     * The hook gets the slot as Int, while the slotNo property is a Byte.
     */
    var specialProcessOfGetUnit: ((fromColdStart: Boolean, slotNo: Int) -> Unit)? = null

    open suspend fun startUpdate(updatePattern: FirmwareUpdatePattern): FirmwareUpdateEvent {
        return startUpdateSuspendImpl(this, updatePattern)
    }

    open var otherCompanyProductName: String? = null
        set(value) {
            field = value
        }

    companion object {
        private suspend fun getPowerMeterProductSerialNo(
            slotNo: Byte
        ): String? {
            // A null read result ends here with null instead of an empty serial.
            val data = getProductSerialNo(
                slotNo,
                (-92).toByte(),
                0
            ) ?: return null

            // Null characters are stripped after the ASCII conversion, so zero padding in the read
            // bytes does not reach the returned serial.
            return byteArrayToAsciiString(data).removedNullCharacter()
        }
    }
}
