/*
 * Describes one wireless switch unit model as a set of property overrides on STSWUnit: its
 * identity numbers, firmware file layout, selectable switch conditions, log entries and four
 * physical buttons. Every value except the e-bike setting flag is fixed by a property initializer
 * when the object is built. Those initializers run top to bottom, so the firmware spec can read
 * the series and unit numbers set above it. The lambdas stored in the log definitions and buttons
 * do no work here; they run only when other code invokes them.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powerswitch

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchCustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessChipFirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.HavingMultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.MultipleFirmwareWirelessChipUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

/**
 * Joins STSWUnit's switch behaviour with the wireless-unit and multiple-firmware-chip contracts;
 * there are no constructor arguments, so every instance is configured identically.
 */
class SWEN600LUnit: STSWUnit(), HavingMultipleFirmwareWirelessChipUnit, WirelessUnit
{
    // Receives this before the properties declared below it are initialized, so any of them read
    // during this constructor call would still hold default field values.
    override val multipleFirmwareWirelessChipUnit = MultipleFirmwareWirelessChipUnit(this)

    override var category: UnitCategory = UnitCategory.SWITCH
    override var minorCategory: UnitMinorCategory = UnitMinorCategory.SW_L
    // Each pair maps a SwitchCondition value to its display label; the four button defaults below
    // (MODEUP, SC_L, MODEDW, LAMP) all appear in this list.
    override var customizeSpecs: List<CustomizeSpec>? = listOf(SwitchCustomizeSpec(supportConditions =
    listOf(
        Pair(SwitchCondition.MODEUP.value, "Assist Up"),
        Pair(SwitchCondition.MODEDW.value, "Assist Down"),
        Pair(SwitchCondition.D_FLY_CH1.value, "D-FLY Ch1"),
        Pair(SwitchCondition.D_FLY_CH2.value, "D-FLY Ch2"),
        Pair(SwitchCondition.D_FLY_CH3.value, "D-FLY Ch3"),
        Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4"),
        Pair(SwitchCondition.SC_L.value, "Display/Light"),
        Pair(SwitchCondition.SC_R.value, "Display"),
        Pair(SwitchCondition.LAMP.value, "Lamp"))))
    // Must stay above firmware, because the UnitGenerationInfo entries there copy seriesNo and
    // unitNo while initializing; declared later, they would be read before being set.
    override var seriesNo: SeriesNo = SeriesNo.EN600L
    override var unitNo: Byte? = 0x02
    override var partNo: Byte? = 0x0B
    override var modelNo: String = MODEL_NO
    // The sum of the two genres is cast back to CompatibilityGenres, so the type is checked each
    // time an instance is constructed.
    override val compatibilityGenres = (CompatibilityGenres.DU22_SWEN600L + CompatibilityGenres.DU22_SWEN600L_WL) as CompatibilityGenres
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(baseFileName = "SWEN600L", downloadFileName = arrayOf(
            "SWEN600L"), unitGenerationSpecs = arrayOf(
            UnitGenerationInfo(
                generationNo = 0x00, substrateNo = 0x01,
                bootloaderVersion = BootloaderVersion(5, 0, 0, 0),
                seriesNo = seriesNo,
                unitNo = unitNo))),
        bootPatchSpec = FirmwareFileSpec(baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0x00, substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(5, 0, 0, 8),
                    seriesNo = seriesNo,
                    unitNo = unitNo))),
        wirelessChipSpec = WirelessChipFirmwareSpec(fileSpec = FirmwareFileSpec(baseFileName = "UPDATENRF2-STEPS", downloadFileName = arrayOf(
            "UPDATENRF2-STEPS-bt",
            "UPDATENRF2-sd",
            "UPDATENRF2-STEPS-ap")), updateStateTimeout = 6000),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(FirmwareVersion(4, 0, 0), FirmwareVersion(4, 0, 0), FirmwareVersion(4, 0, 0)),)
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1
    override var isBleConnection: Boolean = true
    // One entry for each of the four buttons. All four format their report with
    // getSwitchConditionText and differ only in the key and the SwitchButtonType passed to
    // getSwitchUnitLogData.
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        UnitLogDefinitionItem(
        key = "SwitchX",
        getToShowValueReport = { it, _, _ -> getSwitchConditionText(it) },
        getUnitLogData = { getSwitchUnitLogData(it, SwitchButtonType.X) }),
        UnitLogDefinitionItem(
        key = "SwitchY",
        getToShowValueReport = { it, _, _ -> getSwitchConditionText(it) },
        getUnitLogData = { getSwitchUnitLogData(it, SwitchButtonType.Y) }),
        UnitLogDefinitionItem(
        key = "SwitchA",
        getToShowValueReport = { it, _, _ -> getSwitchConditionText(it) },
        getUnitLogData = { getSwitchUnitLogData(it, SwitchButtonType.A) }),
        UnitLogDefinitionItem(
        key = "SwitchLight",
        getToShowValueReport = { it, _, _ -> getSwitchConditionText(it) },
        getUnitLogData = { getSwitchUnitLogData(it, SwitchButtonType.LAMP) }))
    override val isDFlySettingSupported: Boolean = true
    override val isReferableKeyEventType: Boolean = true
    override var isPowerSwitch: Boolean = true
    // Threshold for the DU22 wireless compatibility check, taken from the shared
    // CompatibilityConfig rather than defined here.
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_SWEN600L_4_1_0
    override val isSupportedMoveFWVersion: Boolean = true
    override val imageType: SwitchImageType = SwitchImageType.SW_EN600
    // Each default getter ignores its arguments and returns one constant condition, so a button's
    // default never depends on the condition map. X, Y and LAMP are fixed; A leaves isFixed unset.
    // A and LAMP use pattern S20, X and Y use S21.
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(buttonType = SwitchButtonType.X, conditionType = SwitchConditionType.SW_A, defaultConditionGetter = { conditionType, switchConditionTypeMap, _ -> SwitchCondition.MODEUP.value }, isFixed = true, pattern = SwitchConditionsPattern.S21),
        SwitchButton(buttonType = SwitchButtonType.A, conditionType = SwitchConditionType.SW_S, defaultConditionGetter = { conditionType, switchConditionTypeMap, _ -> SwitchCondition.SC_L.value }, pattern = SwitchConditionsPattern.S20),
        SwitchButton(buttonType = SwitchButtonType.Y, conditionType = SwitchConditionType.SW_B, defaultConditionGetter = { conditionType, switchConditionTypeMap, _ -> SwitchCondition.MODEDW.value }, isFixed = true, pattern = SwitchConditionsPattern.S21),
        SwitchButton(buttonType = SwitchButtonType.LAMP, conditionType = SwitchConditionType.SW_C, defaultConditionGetter = { conditionType, switchConditionTypeMap, _ -> SwitchCondition.LAMP.value }, isFixed = true, pattern = SwitchConditionsPattern.S20))

    override val isSupportedEBikeSetting: Boolean get() = this.isCurrentVersionExceed(FirmwareVersion(4, 1, 0, 0))

    companion object
    {
        // As a compile-time constant it initializes modelNo and can be read by code that holds no
        // unit instance.
        const val MODEL_NO = "SW-EN600-L"
    }
}
