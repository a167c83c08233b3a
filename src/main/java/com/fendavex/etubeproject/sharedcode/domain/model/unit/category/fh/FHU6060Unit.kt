/*
 * Describes the FH-U6060 unit as an FHUnit with fixed identity, connection and compatibility
 * values, a firmware spec with one generation entry, five unit log items and its gear choices. The
 * gear members agree with each other: selectableFhNumGearStages offers G10 and G11, which are the
 * only rear max gears for which getSelectableCsTeethPatterns and getDefaultCsTeeth return
 * anything. Declaration order matters, because the firmware initializer reads generationNo,
 * substrateNo, seriesNo and unitNo, which must already be set when it runs.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fh

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.fh.FHRearMaxGear
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper

class FHU6060Unit : FHUnit() {

    companion object {
        const val MODEL_NO = "FH-U6060"
    }

    /**
     * Within this class these feed only the UnitGenerationInfo in firmware, and they are declared
     * above it so they already hold 1 and 0 when it is built.
     */
    private val substrateNo: Byte = 1
    private var generationNo = 0

    /**
     * The firmware initializer reads seriesNo and unitNo once, at construction, so reassigning
     * these vars later leaves the firmware spec unchanged.
     */
    override var seriesNo: SeriesNo = SeriesNo.CUES_FHU6060
    override var unitNo: Byte? = 0
    override var modelNo: String = MODEL_NO

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.FH23
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4

    override var maxConnectCount: Long = 1

    override var isMaster: Boolean = true
    override var isBleConnection: Boolean = true

    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_FhU6060_DFly
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        CustomizeSpec()
    )

    override val isCommonPrcGear: Boolean = true

    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "FHU6060",
            downloadFileName = arrayOf("FHU6060"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(major = 5, minor = 0, subMinor = 0, revision = 0),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0)
        )
    )

    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        DUUnitLogHelper.createItemTireCircumference(),
        DUUnitLogHelper.createItemMaxGear(),
        DUUnitLogHelper.createItemRearTeethPattern(),
        DUUnitLogHelper.createItemAutoGearChangeAdjust(),
        DUUnitLogHelper.createItemStartMode()
    )

    /**
     * G11 offers P11_50 and P11_45, and G10 offers P11_43_FOR_10 and P11_48_FOR_10. Any other gear
     * gets an empty list, so no pattern can be picked for it.
     */
    override fun getSelectableCsTeethPatterns(rearMaxGear: FHRearMaxGear): List<CSTeethPattern> {
        return when(rearMaxGear){
            FHRearMaxGear.G11 -> listOf(CSTeethPattern.P11_50,CSTeethPattern.P11_45)
            FHRearMaxGear.G10 -> listOf(CSTeethPattern.P11_43_FOR_10,CSTeethPattern.P11_48_FOR_10)
            else -> emptyList()
        }
    }

    /**
     * The default is always one of the patterns offered for the same gear: the first for G11 and
     * the second for G10. Other gears give null, matching the empty list above.
     */
    override fun getDefaultCsTeeth(rearMaxGear: FHRearMaxGear): CSTeethPattern? {
        return when(rearMaxGear){
            FHRearMaxGear.G11 -> CSTeethPattern.P11_50
            FHRearMaxGear.G10 -> CSTeethPattern.P11_48_FOR_10
            else -> null
        }
    }

    /**
     * The flag is ignored, so the limit is THIRD_GEARS whether or not auto shifting without clutch
     * is supported.
     */
    override fun defaultGearNumberLimit(isSupportedAutoShiftWithoutClutch : Boolean): GearNumberLimit = GearNumberLimit.THIRD_GEARS

    /**
     * Tooth counts from 38 through 54 inclusive, 17 entries. The getter builds a new list on each
     * read.
     */
    override val selectableFCTooth: List<Int> get() = listOf(38,39,40,41,42,43,44,45,46,47,48,49,50,51,52,53,54)
    override val selectableFhNumGearStages: List<FHRearMaxGear> get() = listOf(FHRearMaxGear.G10,FHRearMaxGear.G11)
    override val bikeType: BikeType get() = BikeType.CY2018
    override val canSetShiftLimit: Boolean
        get() = true

    /**
     * Unlike the fixed flags, this is recomputed on every read by checking isCurrentVersionExceed
     * against the error-log version in CompatibilityConfig.
     */
    override val canGetErrorLogForFhUnit: Boolean
        get() = this.isCurrentVersionExceed(CompatibilityConfig.requiredFirmwareVersion_FhU6060_ErrorLog)
}
