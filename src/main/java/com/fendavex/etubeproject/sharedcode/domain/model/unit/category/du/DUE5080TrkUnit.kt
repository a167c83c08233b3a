/*
 * Describes the DU-E5080-TRK drive unit by filling in DUUnit's properties: model and display
 * names, series, discrimination bytes, compatibility, connection flags, firmware files and update
 * thresholds, unit log items and which settings may be changed. Nearly every member is a value
 * fixed when the object is built. Only the bikeType getter and isRearMaxGear run code, and each
 * returns a constant. The firmware spec reads generationNo, substrateNo, seriesNo and unitNo while
 * it is being built, so those properties must be set before it.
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
 * When no slot is given, slotNo defaults to -1, and it is passed unchanged to the DUUnit
 * constructor.
 */
class DUE5080TrkUnit(slotNo: Byte = -1): DUUnit(slotNo) {
    companion object {
        /**
         * This is public, so other code can refer to the model number without an instance, and the
         * modelNo property below starts from it.
         */
        const val MODEL_NO = "DU-E5080-TRK"

        // 表示名
        private const val DISPLAY_NAME = "DU-E5080"
    }

    /**
     * Both name and customizeDisplayName show DISPLAY_NAME, which lacks the -TRK suffix of
     * MODEL_NO, so the shown name and the model number differ.
     */
    override val name = DISPLAY_NAME
    override val customizeDisplayName = DISPLAY_NAME
    override var seriesNo: SeriesNo = SeriesNo.STEPS_E5000

    /**
     * Only the UnitGenerationInfo entries in firmware read this value, so each of them gets
     * substrate 1.
     */
    private val substrateNo: Byte = 1

    override var unitNo: Byte? = 0

    // 識別パラメーター
    override var modelDiscriminationParams: ByteArray = byteArrayOf(0x08, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00)

    override var modelNo: String = MODEL_NO
    override var compatibilityGenres = CompatibilityGenres.DU18_OTHER
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4
    override var maxConnectCount = 1L

    override var isMaster = true
    override var isBleConnection = true

    override var customizeSpecs = listOf(CustomizeSpec())

    /**
     * Kotlin runs property initializers in declaration order, so generationNo, substrateNo,
     * seriesNo and unitNo must stay above firmware, or they would be read before they are set.
     * Their values are passed into the arrays at that moment, so later reassigning seriesNo or
     * unitNo leaves firmware unchanged.
     */
    private var generationNo: Int = 0
    /**
     * Each of the three file specs carries one generation entry with its own bootloader version.
     * The dcas and Renesas specs repeat their file name as the only element of the second array,
     * while the boot patch spec skips that argument and names unitGenerationSpecs. All three
     * update thresholds are 4.1.2, so preset, confirm and function checks share one cut-off.
     */
    override var firmware = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "DUE5000-D",
            arrayOf("DUE5000-D"),
            arrayOf(UnitGenerationInfo(generationNo, substrateNo, BootloaderVersion(5, 0, 0, 0), seriesNo, unitNo))
        ),
        bootPatchSpec = FirmwareFileSpec(
            "UPDATEX",
            unitGenerationSpecs = arrayOf(UnitGenerationInfo(generationNo, substrateNo, BootloaderVersion(5, 0, 0, 1), seriesNo, unitNo))
        ),
        renesasSpec = RenesasSpec(
            fileSpec = FirmwareFileSpec(
                "DUE5000-M",
                arrayOf("DUE5000-M"),
                arrayOf(UnitGenerationInfo(generationNo, substrateNo, BootloaderVersion(2, 1, 0, 0), seriesNo, unitNo))
            ),
            writeAddress = 0x00FC0000u,
            updateStateTimeout = 6000,
            startTimeout = 6000,
            writeAddressSetTimeout = 4000,
            checksumTimeout = 2000,
            waitAfterWrite = 100,
            finishTimeout = 21000,
            resetTimeout = 6000,
            maxRetryCount = 5
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 1, 2),
            updateConfirm = FirmwareVersion(4, 1, 2),
            function = FirmwareVersion(4, 1, 2)
        )
    )

    /**
     * DisplaySpeed is the only item given a logEnabledVersion, taken from CompatibilityConfig.
     * Every other item is created with no arguments.
     */
    override var unitLogDefinitions = listOf(
        // 登録項目
        DUUnitLogHelper.createItemTotalDistanceFromUseHistory(),
        DUUnitLogHelper.createItemLamp(),
        DUUnitLogHelper.createItemBrightness(),
        DUUnitLogHelper.createItemTireCircumference(),
        DUUnitLogHelper.createItemMountingAngle(),
        DUUnitLogHelper.createItemRearForm(),
        DUUnitLogHelper.createItemRearPowerType(),

        DUUnitLogHelper.createItemMaxGear(),
        DUUnitLogHelper.createItemFrontTeeth(),
        DUUnitLogHelper.createItemRearTeeth(),
        DUUnitLogHelper.createItemRearTeethPattern(),
        DUUnitLogHelper.createItemDestinationFactory(),
        DUUnitLogHelper.createItemDestinationOem(),
        DUUnitLogHelper.createItemLightingTime(),

        DUUnitLogHelper.createItemAutoGearChangeMode(),
        DUUnitLogHelper.createItemShiftingAdvice(),
        DUUnitLogHelper.createItemAutoGearChangeAdjust(),

        // StartMode
        DUUnitLogHelper.createItemStartMode(),

        DUUnitLogHelper.createItemWalkAssistPower(),
        DUUnitLogHelper.createItemRidingCharacteristic(),

        // MaxAssistSpeed
        DUUnitLogHelper.createItemMaxAssistSpeed(),
        DUUnitLogHelper.createItemAutoGearChangeMode(),
        DUUnitLogHelper.createItemAutoGearChangeAdjust(),

        // メンテナンス通知
        DUUnitLogHelper.createItemMaintenanceAlert(),
        DUUnitLogHelper.createItemMaintenanceAlertDistance(),
        DUUnitLogHelper.createItemMaintenanceAlertDate(),

        DUUnitLogHelper.createItemShiftNumberLimit(),

        // Speed Toggle
        DUUnitLogHelper.createItemDisplaySpeed(logEnabledVersion = CompatibilityConfig.requiredFirmwareVersion_DUE6100Series_AND_DUE7000_DisplaySpeed),
        )

    // 項目抑制
    override val canSetMaxAssistSpeed = true

    /**
     * OFFROAD is both the only selectable type and the default, so the default is always in the
     * selectable list.
     */
    override val selectableRidingCharacteristicTypes = listOf(RidingCharacteristicType.OFFROAD)
    override val defaultAssistPattern = RidingCharacteristicType.OFFROAD

    override val canSetStartMode = true
    override val canSetAutoGearChangeMode = true
    override val canSetShiftingAdvice = true
    override val canSetDisplaySpeed = true

    override val errorLogMapType = DUErrorLogMapType.MAP3
    override val flashBlankAddressType = FlashBlankAddressType.TYPE_2

    override val isRideDataItemDisplayed = true

    /**
     * As a getter, this is evaluated on each access, yet it always returns CY2018.
     */
    override val bikeType: BikeType get() {
        return BikeType.CY2018
    }

    // リア形状に関係なく常に最大ギヤとして扱う
    override fun isRearMaxGear(rearForm: Byte): Boolean {
        // rearForm is never read, so any byte, including an unknown form, gives true.
        return true
    }
}
