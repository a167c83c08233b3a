/*
 * Describes the DU-E8000 drive unit as a DUUnit: fixed identity values, firmware update settings
 * for a D file, an M file with Renesas write parameters and timing values, and an UPDATE2I boot
 * patch, each with two generation entries, plus the ride data summary items to collect. Many log
 * items carry a minimum firmware version from CompatibilityConfig. Several capability flags
 * compare the unit's reported firmware version with fixed thresholds. Kotlin runs property
 * initializers in declaration order, so the values that the firmware spec reads must be declared
 * above it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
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
 * When no slot number is given, -1 is passed on to DUUnit. All other state is set by the property
 * initializers below.
 */
class DUE8000Unit(slotNo: Byte = -1) : DUUnit(slotNo) {
    /**
     * MODEL_NO can be read without an instance, for example to match a model string before any
     * unit object exists, and it is also the starting value of modelNo.
     */
    companion object {
        /**
         * 型番
         */
        const val MODEL_NO = "DU-E8000"
    }

    /** 基本情報 */
    override var modelNo: String = MODEL_NO
    /**
     * seriesNo and unitNo are read by every UnitGenerationInfo in the firmware spec, so they must
     * stay declared above it. The entries get the values held at construction, so reassigning
     * these properties later does not change them.
     */
    override var seriesNo: SeriesNo = SeriesNo.STEPS_E8000
    override var unitNo: Byte? = 0
    /**
     * bikeType is a getter with no backing field, so it always returns E_MTB.
     */
    override val bikeType: BikeType
        get() = BikeType.E_MTB
    override var isMaster: Boolean = true
    override var isBleConnection: Boolean = true
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU80_ALL
    override var modelDiscriminationParams: ByteArray = byteArrayOf(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00) // E8000は該当パラメータなし
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3
    override var maxConnectCount: Long = 1

    /** 最低要求ファームウェアバージョン情報 */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_DUE8000_DUE8080_DFly

    /** カスタマイズパラメータ情報 */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        CustomizeSpec(),
    )

    /** ダイレクト通信関連情報 */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "DUE8000-D",
            downloadFileName = arrayOf("DUE8000-D"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 1, 0, 0),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                ),
                UnitGenerationInfo(
                    generationNo = 2,
                    substrateNo = 2,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                )
            )
        ),
        renesasSpec = RenesasSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "DUE8000-M",
                downloadFileName = arrayOf("DUE8000-M"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo = 0,
                        substrateNo = 1,
                        bootloaderVersion = BootloaderVersion(2, 0, 2, 0),
                        seriesNo = seriesNo,
                        unitNo = unitNo,
                    ),
                    UnitGenerationInfo(
                        generationNo = 2,
                        substrateNo = 2,
                        bootloaderVersion = BootloaderVersion(2, 0, 2, 0),
                        seriesNo = seriesNo,
                        unitNo = unitNo,
                    )
                )
            ),
            writeAddress = 0xFC0000u,
            updateStateTimeout = 0x1770,
            startTimeout = 0x1770,
            writeAddressSetTimeout = 0x0FA0,
            checksumTimeout = 0x07D0,
            waitAfterWrite = 0x0064,
            finishTimeout = 0x5208,
            resetTimeout = 0x1770,
            maxRetryCount = 0x5
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 4),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                ),
                UnitGenerationInfo(
                    generationNo = 2,
                    substrateNo = 2,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 11),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 1, 0),
            updateConfirm = FirmwareVersion(4, 9, 0),
            function = FirmwareVersion(4, 0, 0),
        )
    )

    /** ライドデータサマリー関連情報 */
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
        DUUnitLogHelper.createItemRearTeethPattern(CompatibilityConfig.requiredFirmwareVersion_DUE8000_RearTeethPattern),
        DUUnitLogHelper.createItemDestinationFactory(CompatibilityConfig.requiredFirmwareVersion_DUE8000_Destination),
        DUUnitLogHelper.createItemDestinationOem(CompatibilityConfig.requiredFirmwareVersion_DUE8000_Destination),
        DUUnitLogHelper.createItemLightingTime(CompatibilityConfig.requiredFirmwareVersion_DUE8000_LightingTime),
        DUUnitLogHelper.createItemWalkAssistPower(CompatibilityConfig.requiredFirmwareVersion_DUE8000_WalkAssist),
        DUUnitLogHelper.createItemRidingCharacteristic(CompatibilityConfig.requiredFirmwareVersion_DUE8000Series_AssistPattern),
        DUUnitLogHelper.createItemAssistModeBoostRatio(CompatibilityConfig.requiredFirmwareVersion_DUE8000_AssistMode),
        DUUnitLogHelper.createItemAssistModeBoostTorque(CompatibilityConfig.requiredFirmwareVersion_DUE8000_AssistMode),
        DUUnitLogHelper.createItemAssistModeBoostPowerLimit(CompatibilityConfig.requiredFirmwareVersion_DUE8000_AssistMode),
        DUUnitLogHelper.createItemAssistModeTrailRatio(CompatibilityConfig.requiredFirmwareVersion_DUE8000_AssistMode),
        DUUnitLogHelper.createItemAssistModeTrailTorque(CompatibilityConfig.requiredFirmwareVersion_DUE8000_AssistMode),
        DUUnitLogHelper.createItemAssistModeTrailPowerLimit(CompatibilityConfig.requiredFirmwareVersion_DUE8000_AssistMode),
        DUUnitLogHelper.createItemAssistModeEcoRatio(CompatibilityConfig.requiredFirmwareVersion_DUE8000_AssistMode),
        DUUnitLogHelper.createItemAssistModeEcoTorque(CompatibilityConfig.requiredFirmwareVersion_DUE8000_AssistMode),
        DUUnitLogHelper.createItemAssistModeEcoPowerLimit(CompatibilityConfig.requiredFirmwareVersion_DUE8000_AssistMode),
        DUUnitLogHelper.createItemShiftNumberLimit(),
        DUUnitLogHelper.createItemDisplaySpeed(CompatibilityConfig.requiredFirmwareVersion_DUE8000Series_DisplaySpeed),
    )

    /**
     * Shift limit setting is offered on every firmware version of this model. The getter never
     * reads version.
     */
    override val canSetShiftLimit: Boolean
        get() = true

    /**
     * Error logs from this unit are read with the MAP5 layout.
     */
    override val errorLogMapType: DUErrorLogMapType
        get() = DUErrorLogMapType.MAP5

    /**
     * Neither auto gear change setting is offered on this model, whatever firmware it runs.
     */
    override val canSetAutoGearChangeMode: Boolean
        get() = false

    override val canSetAutoGearChangeAdjust: Boolean
        get() = false

    /**
     * The rearForm argument is ignored: every rear form counts as the rear max gear.
     */
    override fun isRearMaxGear(rearForm: Byte): Boolean = true

    /**
     * version must be set before this is read, because it is unwrapped with !!. Version 4.1.0 or
     * later enables assist mode, for example 4.1.0 gives true and 4.0.x gives false. This is the
     * same threshold that selectableRidingCharacteristicTypes uses, so the two stay in step.
     */
    override val canSetAssistMode: Boolean
        get() = version!! >= FirmwareVersion(4, 1, 0)

    /**
     * Like canSetAssistMode, this unwraps version with !!, so version must be known first.
     * Firmware 4.1.0 or later offers DYNAMIC, EXPLORER and CUSTOMIZE in that order.
     */
    override val selectableRidingCharacteristicTypes: List<RidingCharacteristicType> get() {
        if (version!! >= FirmwareVersion(4, 1, 0)) {
            return listOf(
                RidingCharacteristicType.DYNAMIC,
                RidingCharacteristicType.EXPLORER,
                RidingCharacteristicType.CUSTOMIZE
            )
        }
        // Firmware older than 4.1.0, for example 4.0.x, gets an empty list, so no riding
        // characteristic can be chosen.
        return listOf()
    }

    override val isRideDataItemDisplayed: Boolean
        get() = version?.let { it >= FirmwareVersion(4, 9, 0, 0) } ?: false

    /**
     * An unknown version gives false. 4.6.x gives false and 4.7.0 or later gives true.
     */
    override val canSetDisplaySpeed: Boolean
        get() = version?.let { it >= FirmwareVersion(4, 7, 0) } ?: false
}
