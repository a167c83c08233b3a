/*
 * Describes the BT-DN300 battery as a DI2 master unit that also implements RtcUnit. Fixed
 * base-class overrides sit alongside a few values that depend on the connected unit's firmware
 * version. canCustomizeTime and defaultTimeType are taken explicitly from RtcUnit. Reading gear
 * usage is allowed through a plain flag, while resetting it requires firmware 4.1.0 or later.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.btr2

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sc.SCTimeType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.canadapter.RtcUnit

/**
 * The two getters that call super<RtcUnit> explicitly pick RtcUnit's implementation for members
 * this class gets through that interface.
 */
internal class BTDN300Unit() : DI2MasterUnit(), RtcUnit {
    companion object {
        const val MODEL_NO = "BT-DN300"
    }
    override var customizeSpecs: List<CustomizeSpec>? = null
    override var category: UnitCategory = UnitCategory.BTR2
    override val minorCategory: UnitMinorCategory = UnitMinorCategory.BATTERY
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9250
    override var unitNo: Byte? = 0
    /**
     * Declared val, unlike the var in BTDN110Unit, so this model number cannot be reassigned.
     */
    override val modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN3_R12
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1
    override var isMaster: Boolean = true
    override var isBleConnection: Boolean = true
    /**
     * Built in declaration order after seriesNo and unitNo, so the single generation entry copies
     * their current values, R9250 and 0; reassigning those properties later leaves this entry
     * unchanged. No boot patch spec or required minimum version is passed, so those parameters
     * keep FirmwareSpec's defaults. All three thresholds are 4.0.0, and the bootloader version
     * uses BootloaderVersion's defaults.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "BTDN300",
            downloadFileName = arrayOf(
                "BTDN300"
            ),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                ),
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(
                major = 4,
                minor = 0,
                subMinor = 0,
            ),
            updateConfirm = FirmwareVersion(
                major = 4,
                minor = 0,
                subMinor = 0,
            ),
            function = FirmwareVersion(
                major = 4,
                minor = 0,
                subMinor = 0,
            )
        )
    )
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf()
    override var masterFuncs: MasterFuncs = MasterFuncs.SYSTEM_OPERATING + MasterFuncs.CHARGE
    override var essentialFuncs: MasterFuncs =  MasterFuncs.SYSTEM_OPERATING + MasterFuncs.CHARGE
    override var requireFrontShiftNextSettingVersionForMaster: FirmwareVersion = FirmwareVersion(
        major = 4,
        minor = 2,
        subMinor = 0,
        revision = 0
    )

    /**
     * Uses RtcUnit's implementation rather than any inherited from DI2MasterUnit.
     */
    override val canCustomizeTime: Boolean
        get() = super<RtcUnit>.canCustomizeTime

    /**
     * Recomputed on each read. A null version gives false, and because the check is >=, firmware
     * 4.1.0 itself already allows the reset.
     */
    override val canResetGearUsageRate: Boolean
        get() = run {
            val version = version ?: return@run false
            version >= FirmwareVersion(
                major = 4,
                minor = 1,
                subMinor = 0
            )
        }
    /**
     * Unlike canResetGearUsageRate, this does not depend on the firmware version; it is a mutable
     * flag that starts as true.
     */
    override var canGetGearUsageRate: Boolean = true

    /**
     * Takes the default time type from RtcUnit, just as canCustomizeTime does.
     */
    override val defaultTimeType: SCTimeType
        get() = super<RtcUnit>.defaultTimeType
}
