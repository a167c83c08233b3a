/*
 * Describes the SM-EW90-B unit with the same overrides as SM-EW90-A. Only the model name, the
 * "SMEW90B" firmware file names and the DURA_ACE_9070_2 series differ. It extends SMEW67AEUnit
 * directly rather than SMEW90AUnit, so changes made to SMEW90AUnit do not reach it, and each
 * shared value must be edited in both places. It inherits buttons, isIdSwitch,
 * isCompatibleOnlyOldMasterUnit and customizeSpecs from SMEW67AEUnit. It recomputes
 * isSynchronizedShiftSupported from version on every read.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.ew

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.KeyFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.JunctionA
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo

/**
 * Not open, unlike its parent and SMEW90AUnit, so no further unit class can extend it.
 */
class SMEW90BUnit() : SMEW67AEUnit(),
    JunctionA {

    override var category = UnitCategory.EW
    override var unitNo: Byte? = 0x02.toByte()
    override var modelNo = "SM-EW90-B"
    /**
     * A var overriding the parent's val, as in SMEW90AUnit.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12_AND_BMR_R10
    override var maxConnectCount: Long = 1
    override val canPreset: Boolean = false
    override var isBleConnection: Boolean = true
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SMEW90B",
            downloadFileName = arrayOf("SMEW90B"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.DURA_ACE_9070_2,
                    unitNo = 0x02,
                ),
                UnitGenerationInfo(
                    2,
                    substrateNo = 0x02,
                    bootloaderVersion = BootloaderVersion(3,2,4,0),
                    seriesNo = SeriesNo.DURA_ACE_9070_2,
                    unitNo = 0x02,
                ),
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(2, 2, 0),
            updateConfirm = FirmwareVersion(2, 2, 0),
            function = FirmwareVersion(2, 0, 2)
        )
    )
    /**
     * The two functions are joined with + and the result is cast back to KeyFuncs, checked at
     * runtime when the object is built.
     */
    override var keyFuncs: KeyFuncs = (KeyFuncs.BATTERY_LEVEL_DISPLAY + KeyFuncs.CHARGER_SOCKET) as KeyFuncs
    /**
     * Equals the seriesNo in both generation entries above.
     */
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_9070_2


    /** 同期変速がサポートされているか */
    override val isSynchronizedShiftSupported: Boolean get() =
        version?.let {
            // Returns false when version is null and true once version reaches
            // synchronizedShiftSupportVersion. For example, a version equal to the threshold gives
            // true. The else branch applies only when neither comparison holds.
            when {
                it <  synchronizedShiftSupportVersion -> false
                it >= synchronizedShiftSupportVersion -> true
                else -> false
            }
        } ?: false
}
