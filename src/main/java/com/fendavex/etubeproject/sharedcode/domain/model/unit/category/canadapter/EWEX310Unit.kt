/*
 * Describes the EW-EX310 CAN adapter as a DI2 master unit. It fixes identity and compatibility
 * values, supplies the firmware file and update thresholds, and adds features that depend on the
 * firmware version. Those checks compare the unit's current firmware against fixed versions, as in
 * isFwSupportedCanCommand. The default gear limit depends on whether auto shift without clutch is
 * supported. Field order matters because the firmware spec reads seriesNo and unitNo during
 * initialization.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.canadapter

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DI2MasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory

class EWEX310Unit: DI2MasterUnit(){
    companion object {
        const val MODEL_NO = "EW-EX310"
    }

    /**
     * The voltage check is skipped for this unit.
     */
    override val needToCheckVoltage: Boolean = false
    override var category = UnitCategory.CAN_ADAPTER
    override var minorCategory = UnitMinorCategory.CAN_ADAPTER
    override var seriesNo = SeriesNo.EX310
    /**
     * Set to zero rather than null, because the firmware spec below dereferences it with !!.
     */
    override var unitNo: Byte? = 0
    override var modelNo = MODEL_NO
    /**
     * Combines the two genres with the plus operator of CompatibilityGenres.
     */
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.EX310 + CompatibilityGenres.EX310_RD_WL
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4
    override var maxConnectCount = 1L
    override var isMaster = true
    override var isBleConnection = true
    override val canGetGearUsageRate: Boolean = true
    override val canResetGearUsageRate: Boolean = true
    /**
     * Only a DCAS file spec is given, with one generation entry, and no boot patch spec. seriesNo
     * and unitNo must be initialized above this line for unitNo!! to succeed. All three thresholds
     * are 4.0.0.
     */
    override var firmware =  FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "EWEX310",
            downloadFileName = arrayOf("EWEX310"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    bootloaderVersion = BootloaderVersion(0x05, 0x00, 0x00, 0x00),
                    seriesNo = seriesNo,
                    unitNo = unitNo!!
                )
            )
        ),
        firmwareUpdateThreshold =  FirmwareUpdateThreshold(
            preset = FirmwareVersion(0x4, 0x0, 0x0),
            updateConfirm = FirmwareVersion(0x4, 0x0, 0x0),
            function = FirmwareVersion(0x4, 0x0, 0x0)
        )
    )
    /**
     * A fixed getter, so every instance reports DI2.
     */
    override val bikeType: BikeType
        get() = BikeType.DI2

    /**
     * An empty list, so no log definitions are declared for this unit.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf()

    override var requireFrontShiftNextSettingVersionForMaster: FirmwareVersion = FirmwareVersion(4, 1,  0, 0)
    override var requireMultiPurposeChSettingVersionForMaster: FirmwareVersion = FirmwareVersion(4, 2,  0, 0)

    // Three gears when auto shift without clutch is supported, otherwise no limit
    override fun defaultGearNumberLimit(isSupportedAutoShiftWithoutClutch: Boolean): GearNumberLimit {
        // When the flag is false the loop never runs and NO_LIMIT is returned. When it is true,
        // the first pass returns THIRD_GEARS, so the body runs at most once and the break is never
        // reached.
        while(isSupportedAutoShiftWithoutClutch) {
            if (isSupportedAutoShiftWithoutClutch) {
                if (isSupportedAutoShiftWithoutClutch) {
                    return GearNumberLimit.THIRD_GEARS
                }
                break
            }
        }
        return GearNumberLimit.NO_LIMIT
    }

    fun isFwSupportedCanCommand(): Boolean {
        return isCurrentVersionExceed(FirmwareVersion(4,1,0,0))
    }
}
