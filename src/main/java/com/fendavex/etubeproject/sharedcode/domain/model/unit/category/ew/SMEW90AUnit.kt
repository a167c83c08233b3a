/*
 * Describes the SM-EW90-A unit as a subclass of SMEW67AEUnit. It replaces the parent's identity,
 * compatibility, firmware, key-function and series values and sets isBleConnection to true. It
 * keeps the parent's buttons, isIdSwitch, isCompatibleOnlyOldMasterUnit and customizeSpecs. The
 * only computed member is isSynchronizedShiftSupported. It compares the inherited version against
 * the inherited synchronizedShiftSupportVersion each time it is read, so its result follows later
 * changes to version.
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
 * SM-EW90-A ユニット
 */
open class SMEW90AUnit() : SMEW67AEUnit(),
    JunctionA {

    override var category = UnitCategory.EW
    override var unitNo: Byte? = 0x02.toByte()
    override var modelNo = "SM-EW90-A"
    /**
     * Redeclared as var over the parent's val, which Kotlin allows, so this value can be
     * reassigned on instances of this class.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12_AND_BMR_R10
    override var maxConnectCount: Long = 1
    override val canPreset: Boolean = false
    override var isBleConnection: Boolean = true
    /**
     * Compared with the parent, the files use "SMEW90A" as both the base name and the single
     * download name. The second generation has substrateNo 0x02 and bootloader 3.2.4.0. All
     * thresholds are raised: preset and updateConfirm to 2.2.0, function to 2.0.2.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SMEW90A",
            downloadFileName = arrayOf("SMEW90A"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.DURA_ACE_9070_1,
                    unitNo = 0x02,
                ),
                UnitGenerationInfo(
                    2,
                    substrateNo = 0x02,
                    bootloaderVersion = BootloaderVersion(3,2,4,0),
                    seriesNo = SeriesNo.DURA_ACE_9070_1,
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
     * Combines two key functions with KeyFuncs' + operator. The as cast gives the declared
     * KeyFuncs type and is checked at runtime when the object is built.
     */
    override var keyFuncs: KeyFuncs = (KeyFuncs.BATTERY_LEVEL_DISPLAY + KeyFuncs.CHARGER_SOCKET) as KeyFuncs
    /**
     * Equals the seriesNo in both generation entries above.
     */
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_9070_1


    /** 同期変速がサポートされているか */
    override val isSynchronizedShiftSupported: Boolean get() =
        version?.let {
            // A null version gives false through the ?: fallback. Otherwise the comparison
            // decides: a version equal to synchronizedShiftSupportVersion fails the first branch
            // and passes the second, giving true. The else branch is taken only if neither
            // comparison holds.
            when {
                it <  synchronizedShiftSupportVersion -> false
                it >= synchronizedShiftSupportVersion -> true
                else -> false
            }
        } ?: false

}
