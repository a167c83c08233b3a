/*
 * Describes the DU-E6100-CRG drive unit as a DUUnit subclass whose overrides fix, at construction,
 * its identity, compatibility genre, connection settings, firmware file specs, log items and
 * settable features for any code that works with DUUnit. The firmware spec is built during
 * initialization from seriesNo, unitNo and generationNo. Kotlin runs property initializers in
 * declaration order, so those three must stay declared above firmware, or it would read them
 * before they are set.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogMapType
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.FlashBlankAddressType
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
 * DU-E6100-CRGユニット
 */
@Suppress("unused")
class DUE6100CrgUnit(slotNo: Byte = -1) : DUUnit(slotNo) {

    /**
     * Model number string, also used as the initial modelNo. Being const, it can be read without
     * creating a unit.
     */
    companion object {
        const val MODEL_NO = "DU-E6100-CRG"
    }

    // region UnitBase

    override var seriesNo: SeriesNo = SeriesNo.STEPS_E6100

    /**
     * Passed into each UnitGenerationInfo below. The argument is evaluated once at construction,
     * so reassigning unitNo later does not change what the firmware spec was given.
     */
    override var unitNo: Byte? = 0

    override var modelNo: String = MODEL_NO

    private val substrateNo: Byte = 0x01

    /**
     * Seven fixed bytes supplied as this model's discrimination parameters. The property is a var,
     * so a caller can swap in another array.
     */
    override var modelDiscriminationParams: ByteArray =
        byteArrayOf(
            0x10,
            0x01,
            0x00,
            0x00,
            0x00,
            0x00,
            0x00
        )

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU18_OTHER

    /**
     * Requires bootloader generation GEN4 as the minimum.
     */
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4

    override var maxConnectCount: Long = 1

    override var isMaster: Boolean = true

    override var isBleConnection: Boolean = true

    /**
     * One CustomizeSpec built with its defaults, wrapped in a non-null list.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())

    /**
     * Read by all three UnitGenerationInfo entries in firmware, so every entry is generation 0. It
     * must stay declared above firmware for the initializer to see it.
     */
    private var generationNo: Int = 0 // unitGenerationNo

    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "DUE6100-D", arrayOf("DUE6100-D"),
            arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    1,
                    BootloaderVersion(5, 0, 0, 0),
                    seriesNo, unitNo
                )
            )
        ),  // 分割書き込み用のファームウェアデータファイル仕様
        bootPatchSpec = FirmwareFileSpec(
            "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    1,
                    BootloaderVersion(5, 0, 0, 1),
                    seriesNo, unitNo
                )
            )
        ),  // 連続書き込み用のファームウェアデータファイル仕様
        renesasSpec = RenesasSpec(
            FirmwareFileSpec(
                "DUE6100-M", arrayOf("DUE6100-M"),
                arrayOf(
                    UnitGenerationInfo(
                        generationNo,
                        1,
                        BootloaderVersion(2, 1, 0, 0),
                        seriesNo, unitNo
                    )
                )
            ),
            0xFC0000u,
            6000,
            6000,
            4000,
            2000,
            100,
            21000,
            6000,
            5,
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 7, 1),
            updateConfirm = FirmwareVersion(4, 7, 1),
            function = FirmwareVersion(4, 7, 1),
        ),
    )

    /**
     * Log items are kept in the order listed. The display-speed item takes its required firmware
     * version from CompatibilityConfig rather than from a value written here.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        DUUnitLogHelper.createItemTotalDistanceFromUseHistory(), // 総走行距離
        DUUnitLogHelper.createItemLamp(),
        DUUnitLogHelper.createItemBrightness(),
        DUUnitLogHelper.createItemTireCircumference(),
        DUUnitLogHelper.createItemMountingAngle(),
        DUUnitLogHelper.createItemRearForm(),
        DUUnitLogHelper.createItemRearPowerType(),
        DUUnitLogHelper.createItemMaxGear(),

        // region リアギアの構成情報
        DUUnitLogHelper.createItemFrontTeeth(),
        DUUnitLogHelper.createItemRearTeeth(),
        DUUnitLogHelper.createItemRearTeethPattern(),
        // endregion

        // region 仕向
        DUUnitLogHelper.createItemDestinationFactory(),
        DUUnitLogHelper.createItemDestinationOem(),
        // endregion

        // region ライトON/OFF設定
        DUUnitLogHelper.createItemLightingTime(),
        // endregion

        // region 変速情報取得設定
        DUUnitLogHelper.createItemAutoGearChangeMode(),
        DUUnitLogHelper.createItemShiftingAdvice(),
        DUUnitLogHelper.createItemAutoGearChangeAdjust(),
        // endregion

        // region 設定値取得
        DUUnitLogHelper.createItemStartMode(),
        DUUnitLogHelper.createItemWalkAssistPower(),
        DUUnitLogHelper.createItemRidingCharacteristic(),
        DUUnitLogHelper.createItemMaxAssistSpeed(),
        DUUnitLogHelper.createItemAutoGearChangeMode(),
        DUUnitLogHelper.createItemAutoGearChangeAdjust(),
        // endregion

        // region メンテナンス情報取得
        DUUnitLogHelper.createItemMaintenanceAlert(),
        DUUnitLogHelper.createItemMaintenanceAlertDistance(),
        DUUnitLogHelper.createItemMaintenanceAlertDate(),
        DUUnitLogHelper.createItemShiftNumberLimit(),
        // endregion

        // region 表示設定
        DUUnitLogHelper.createItemDisplaySpeed(
            CompatibilityConfig.requiredFirmwareVersion_DUE6100Series_AND_DUE7000_DisplaySpeed
        ),
        // endregion
    )

    // endregion

    // region RidingUnit

    override val bikeType: BikeType = BikeType.CY2018

    /**
     * This flag and the four after it all fix the feature as settable for this model.
     */
    override val canSetMaxAssistSpeed: Boolean = true

    override val canSetStartMode: Boolean = true

    override val canSetAutoGearChangeMode: Boolean = true

    override val canSetShiftingAdvice: Boolean = true

    override val canSetDisplaySpeed: Boolean = true

    // endregion

    override fun isRearMaxGear(rearForm: Byte): Boolean {
        // Returns true for every rearForm value, because the argument is never read.
        return true
    }

    /**
     * Uses MAP2, where DUE6050Unit uses MAP1.
     */
    override val errorLogMapType: DUErrorLogMapType = DUErrorLogMapType.MAP2

    override val flashBlankAddressType: FlashBlankAddressType = FlashBlankAddressType.TYPE_2

    /**
     * Being a getter, each read builds a new two-element list of DEFAULT and OFFROAD.
     */
    override val selectableRidingCharacteristicTypes: List<RidingCharacteristicType> get() = listOf(
        RidingCharacteristicType.DEFAULT,
        RidingCharacteristicType.OFFROAD
    )

    override val isRideDataItemDisplayed: Boolean = true

}
