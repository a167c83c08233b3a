/*
 * Describes one EW-RS910 unit by overriding the property values it inherits from SMEW90AUnit and
 * adding JunctionA. Every member is a plain value. The firmware spec writes the series and unit
 * number as literals instead of reading seriesNo and unitNo, so those must be kept in step by
 * hand.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.ew

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.KeyFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.JunctionA
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo

/**
 * EW-RS910の個体情報クラス
 */
class EWRS910Unit : SMEW90AUnit(), JunctionA {
    override val canPreset: Boolean = false
    override var category: UnitCategory = UnitCategory.EW
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9150
    override var unitNo: Byte? = 2
    override var partNo: Byte? = 1
    override var modelNo: String = "EW-RS910"
    /**
     * The combined genre set is cast back to CompatibilityGenres, so a failing cast throws while
     * the unit is being constructed.
     */
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.BMR_EXCEPT_R10.plus(CompatibilityGenres.DN_ALL) as CompatibilityGenres
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true
    /**
     * Both generation entries repeat DURA_ACE_DI2_R9150 and 2 as literals, so a change to seriesNo
     * or unitNo must be copied here too. All three thresholds are the same version, 3.1.2, and no
     * wireless-chip spec is given.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "EWRS910",
            downloadFileName = arrayOf("EWRS910"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(0, 1, BootloaderVersion(4, 0, 0, 0), SeriesNo.DURA_ACE_DI2_R9150, 2)
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(0, 1, BootloaderVersion(4, 0, 0, 6), SeriesNo.DURA_ACE_DI2_R9150, 2)
            ),
            lockNo = 2
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 1, 2),
            updateConfirm = FirmwareVersion(3, 1, 2),
            function = FirmwareVersion(3, 1, 2)
        )
    )
    /**
     * Two key functions are combined with plus and cast back to KeyFuncs, where EWEN100Unit lists
     * only battery level display.
     */
    override var keyFuncs: KeyFuncs =
        KeyFuncs.BATTERY_LEVEL_DISPLAY.plus(KeyFuncs.CHARGER_SOCKET) as KeyFuncs

}
