/*
 * Describes the right ST-6870 shifter with the same category, series, compatibility,
 * customization, firmware and log values as the left unit, but each property is set at its
 * declaration instead of in an init block. Initializers run top to bottom, so firmware, which
 * reads this.unitNo, sees the 1 set above it. The buttons use fixed defaults only: X gives RD_DW,
 * Y gives RD_UP and SPRINTER gives RD_UP, with FD_UP given to SPRINTER for diagnosis. SC turns off
 * customization and diagnosis.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchCustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StUnitLogHelper
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

///
/// Internal Unit
///
internal class ST6870RUnit() : STSWUnit() {
    override var category: UnitCategory = UnitCategory.ST

    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_6870

    /**
     * Must stay above firmware, because the generation entry copies this value during
     * initialization. Declared later, it would be read before assignment.
     */
    override var unitNo: Byte? = 1

    /**
     * partNo 2 and the model string ST-6870-R are the only identity values that differ from the
     * left-hand unit.
     */
    override var partNo: Byte? = 2

    override var modelNo: String = "ST-6870-R"

    /**
     * Uses the same genre as the left unit, so both shifters are offered with the same systems.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12

    /**
     * Allows up to 6 connections over BLE, matching the left-hand unit.
     */
    override var maxConnectCount: Long = 6

    override var isBleConnection: Boolean = true

    /**
     * Each pair links a SwitchCondition value to the label shown for it. SC disables
     * customization, so these apply only to the other buttons.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value, "Rear Shift Down")
            )
        )
    )

    /**
     * Read from the shared ST9070 d-fly constant, the same one the left unit uses.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_St9070_DFly

    /**
     * Firmware is looked up under the ST9070 file name with a single generation entry: generation
     * 0, substrate 1, default bootloader, series DURA_ACE_9070_1 and this unitNo. The thresholds
     * 3.0.0, 3.0.0 and 2.2.0 are positional and must follow the FirmwareUpdateThreshold
     * constructor order.
     */
    override var firmware: FirmwareSpec =
        FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                baseFileName = "ST9070",
                downloadFileName = arrayOf("ST9070"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo = 0,
                        substrateNo = 1,
                        bootloaderVersion = BootloaderVersion(),
                        seriesNo = SeriesNo.DURA_ACE_9070_1,
                        unitNo = this.unitNo
                    )
                )
            ),
            firmwareUpdateThreshold =
            FirmwareUpdateThreshold(
                FirmwareVersion(major = 3, minor = 0, revision = 0),
                FirmwareVersion(major = 3, minor = 0, revision = 0),
                FirmwareVersion(major = 2, minor = 2, revision = 0)
            )
        )

    /**
     * Log items follow button order, X, Y, SC, SPRINTER, with SPRINTER logged under the SP key.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> =
        listOf(
            StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
            StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
            StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_SC),
            StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_SP)
        )


    ///
    /// StUnit
    ///
    /// buttons
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S1
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S1
        ),
        SwitchButton(
            buttonType = SwitchButtonType.SC,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionValue = 0, defaultConditionGetter = null, diagnosisConditionValue = 0, pattern = null, patternGetter = null, isFixed = false, isCustomizeEnabled = false, isDiagnosisEnabled = false
        ),
        SwitchButton(
            buttonType = SwitchButtonType.SPRINTER,
            conditionType = SwitchConditionType.SW_C,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S1,
            diagnosisConditionValue = SwitchCondition.FD_UP.value
        )
    )

    /**
     * Uses the same switch image type as the left-hand unit.
     */
    override val imageType: SwitchImageType = SwitchImageType.ST_2_BUTTON
}
