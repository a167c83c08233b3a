/*
 * Describes one drive unit model as a set of overrides on DUUnit: the values used to identify it,
 * its capability flags, the firmware files and update timing used to rewrite it, the log items
 * read from it and the error-log map it uses. Nearly every member is set once, when the object is
 * built. The firmware initializer reads unitNo and seriesNo, so it has to stay below those two
 * declarations. Two getters, isRideDataItemDisplayed and canSetDisplaySpeed, work out their answer
 * from the version property each time they are read; that property is not declared in this class.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogMapType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RenesasSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper

/**
 * Internal model class whose answers are fixed values, apart from the two getters that compare
 * firmware versions.
 */
internal class DUE8080Unit : DUUnit() {
    companion object {
        /**
         * The constant is also what modelNo returns, so both give the same model string.
         */
        const val MODEL_NO = "DU-E8080"
    }

    override var seriesNo = SeriesNo.STEPS_E8000
    override var unitNo: Byte? = 0x00
    override var modelDiscriminationParams: ByteArray = byteArrayOf(0x08, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00)
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU80_ALL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3
    /**
     * Allows one connection for this unit.
     */
    override var maxConnectCount = 1L
    override var isMaster = true
    override val canSetAutoGearChangeMode = false
    override val canSetAutoGearChangeAdjust = false
    /**
     * Returns true for every rearForm value, because the argument is never read.
     */
    override fun isRearMaxGear(rearForm: Byte): Boolean = true
    override var isBleConnection: Boolean = true
    override val bikeType: BikeType
        get() = BikeType.E_MTB

    /**
     * The D-Fly setting version is taken from a shared CompatibilityConfig constant rather than
     * written here.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_DUE8000_DUE8080_DFly

    /**
     * A single CustomizeSpec built with its default arguments.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())

    /**
     * Kotlin runs property initializers in declaration order, so these locals hold 0x00 and
     * STEPS_E8000 from the lines above. The UnitGenerationInfo entries keep those values, so
     * assigning unitNo or seriesNo later does not change the firmware spec.
     */
    override var firmware: FirmwareSpec? = run {
        val unitNo = unitNo
        val seriesNo = seriesNo

        return@run FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                baseFileName = "DUE8000-D",
                downloadFileName = arrayOf("DUE8000-D"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo = 0x00,
                        substrateNo = 1,
                        bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                        seriesNo = seriesNo,
                        unitNo = unitNo
                    ),
                    UnitGenerationInfo(
                        generationNo = 0x02,
                        substrateNo = 2,
                        bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                        seriesNo = seriesNo,
                        unitNo = unitNo
                    )
                )
            ),
            renesasSpec = RenesasSpec(
                fileSpec = FirmwareFileSpec(
                    baseFileName = "DUE8000-M",
                    downloadFileName = arrayOf("DUE8000-M"),
                    unitGenerationSpecs = arrayOf(
                        UnitGenerationInfo(
                            generationNo = 0x00,
                            substrateNo = 1,
                            bootloaderVersion = BootloaderVersion(2, 0, 2, 0),
                            seriesNo = seriesNo,
                            unitNo = unitNo
                        ),
                        UnitGenerationInfo(
                            generationNo = 0x02,
                            substrateNo = 2,
                            bootloaderVersion = BootloaderVersion(2, 0, 2, 0),
                            seriesNo = seriesNo,
                            unitNo = unitNo
                        )
                    )
                ),
                writeAddress = 0xFC0000u,
                updateStateTimeout = 6000,
                startTimeout = 6000,
                writeAddressSetTimeout = 4000,
                checksumTimeout = 2000,
                waitAfterWrite = 100,
                finishTimeout = 21000,
                resetTimeout = 6000,
                maxRetryCount = 5
            ),
            bootPatchSpec = FirmwareFileSpec(
                baseFileName = "UPDATE2I",
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo = 0x00,
                        substrateNo = 1,
                        bootloaderVersion = BootloaderVersion(4, 0, 0, 0x04),
                        seriesNo = seriesNo,
                        unitNo = unitNo
                    ),
                    UnitGenerationInfo(
                        generationNo = 0x02,
                        substrateNo = 2,
                        bootloaderVersion = BootloaderVersion(4, 0, 0, 0x0B),
                        seriesNo = seriesNo,
                        unitNo = unitNo
                    )
                )
            ),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                preset = FirmwareVersion(4, 3, 1),
                updateConfirm = FirmwareVersion(4, 9, 0),
                function = FirmwareVersion(4, 3, 1),
            )
        )
    }

    /**
     * Log items are listed in the order they are read. Only destination, lighting time and display
     * speed take a minimum firmware version from CompatibilityConfig. Factory and OEM destination
     * share one constant.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        DUUnitLogHelper.createItemTotalDistanceFromUseHistory(),
        DUUnitLogHelper.createItemLamp(),
        DUUnitLogHelper.createItemTireCircumference(),
        DUUnitLogHelper.createItemMountingAngle(),
        DUUnitLogHelper.createItemRearForm(),
        DUUnitLogHelper.createItemRearPowerType(),
        DUUnitLogHelper.createItemMaxGear(),
        DUUnitLogHelper.createItemFrontTeeth(),
        DUUnitLogHelper.createItemRearTeeth(),
        DUUnitLogHelper.createItemRearTeethPattern(),
        DUUnitLogHelper.createItemDestinationFactory(CompatibilityConfig.requiredFirmwareVersion_DUE8080_Destination),
        DUUnitLogHelper.createItemDestinationOem(CompatibilityConfig.requiredFirmwareVersion_DUE8080_Destination),
        DUUnitLogHelper.createItemLightingTime(CompatibilityConfig.requiredFirmwareVersion_DUE8080_LightingTime),
        DUUnitLogHelper.createItemWalkAssistPower(),
        DUUnitLogHelper.createItemMaxAssistSpeed(),
        DUUnitLogHelper.createItemAssistModeBoostRatio(),
        DUUnitLogHelper.createItemAssistModeBoostTorque(),
        DUUnitLogHelper.createItemAssistModeBoostPowerLimit(),
        DUUnitLogHelper.createItemAssistModeTrailRatio(),
        DUUnitLogHelper.createItemAssistModeTrailTorque(),
        DUUnitLogHelper.createItemAssistModeTrailPowerLimit(),
        DUUnitLogHelper.createItemAssistModeEcoRatio(),
        DUUnitLogHelper.createItemAssistModeEcoTorque(),
        DUUnitLogHelper.createItemAssistModeEcoPowerLimit(),
        DUUnitLogHelper.createItemShiftNumberLimit(),
        DUUnitLogHelper.createItemDisplaySpeed(CompatibilityConfig.requiredFirmwareVersion_DUE8000Series_DisplaySpeed),
    )

    override val isRideDataItemDisplayed: Boolean get() {
        return when (version) {
            null -> false
            else -> when (version!! >= FirmwareVersion(4, 9, 0, 0)) {
                false -> false
                true -> true
            }
        }
    }

    /**
     * The elvis `return false` leaves the getter before any comparison when version is null.
     */
    override val canSetDisplaySpeed: Boolean
        get() {
            // An unknown version gives false. For example, 4.6.x gives false and 4.7.0 or later
            // gives true.
            return when ((version ?: return false) < FirmwareVersion(4, 7, 0)) {
                false -> true
                true -> false
            }
        }

    /**
     * Selects which error-log map is used to read this unit's error log.
     */
    override val errorLogMapType: DUErrorLogMapType = DUErrorLogMapType.MAP5
}
