/*
 * Describes one master battery unit model as a fixed set of property overrides on DI2MasterUnit,
 * so callers can read its category, series, compatibility group, connection limits and firmware
 * file rules from any instance. Only one member computes a value: synchronized-shift support,
 * which is checked against the unit's current version on every read. The class is open, so a
 * subclass can replace any of these values.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bmr

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.MasterFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DI2MasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory

/**
 * slotNo is passed straight to DI2MasterUnit, with -1 used when the caller gives no slot.
 */
open class BMDN100Unit(slotNo: Byte = -1): DI2MasterUnit(slotNo) {
    override var customizeSpecs: List<CustomizeSpec>? = null
    override var category: UnitCategory = UnitCategory.BMR
    override var minorCategory: UnitMinorCategory = UnitMinorCategory.BATTERY
    override var seriesNo: SeriesNo = SeriesNo.XT_DI2_M8050
    override var unitNo: Byte? = 0
    /**
     * Starts as a copy of MODEL_NO, so reassigning it on an instance leaves the constant
     * unchanged.
     */
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN_ALL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3
    override var maxConnectCount: Long = 1
    override var isMaster: Boolean = true
    override var isBleConnection: Boolean = true
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_BtDn110_DFly
    override var firmware: FirmwareSpec = FirmwareSpec(
        0,
        0,
        CompatibilityConfig.requiredFirmwareVersion,
        FirmwareFileSpec(
            "BMDN100",
            arrayOf("BMDN100"),
            arrayOf(
                UnitGenerationInfo(0, 0x01, BootloaderVersion(4, 1, 0, 0), SeriesNo.XT_DI2_M8050, 0)
            )
        ),
        null,
        FirmwareFileSpec(
            "UPDATE2I",
            null,
            arrayOf(UnitGenerationInfo(0, 0x01, BootloaderVersion(4, 1, 0, 0), SeriesNo.XT_DI2_M8050, 0))
        ),
        null,
        null,
        null,
        FirmwareUpdateThreshold(
            FirmwareVersion(4, 2, 5),
            FirmwareVersion(4, 2, 5),
            FirmwareVersion(4, 0, 2)
        )
    )
    override var masterFuncs: MasterFuncs = MasterFuncs.SYSTEM_OPERATING
    override var essentialFuncs: MasterFuncs = MasterFuncs.SYSTEM_OPERATING

    override val canSetShiftLimit: Boolean = true
    /**
     * This is a getter, so it is re-evaluated on each read. A null version gives false, and the &&
     * stops before version!! runs, so no null-pointer exception can come from it. Otherwise the
     * result is true once version reaches synchronizedShiftSupportVersion, with equality counting
     * as reached.
     */
    override val isSynchronizedShiftSupported: Boolean get() = version != null && version!! >= synchronizedShiftSupportVersion

    companion object {
        /**
         * A compile-time constant, readable as BMDN100Unit.MODEL_NO without building an instance.
         */
        const val MODEL_NO = "BM-DN100"
    }
}
