/*
 * Describes the ST-R8060-L switch unit as fixed property values layered on STSWUnit: its identity
 * numbers, connection limits, firmware file specs, one log definition and one configurable button.
 * Kotlin runs these property initializers top to bottom, so the private helper fields and unitNo
 * must stay above firmware, which reads them. The firmware entries name DURA_ACE_DI2_R9150 and
 * "STR9150" files, while seriesNo reports ULTEGRA_R8050.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st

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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StUnitLogHelper
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

class STR8060LUnit : STSWUnit() {
    /**
     * Copied by value into both UnitGenerationInfo entries when the object is built, so writing it
     * afterwards would not change those entries.
     */
    private var generationNo: Int = 0
    private val substrateNo: Byte = 1
    /**
     * Used only by the firmware entries in place of seriesNo, so they can name a different series
     * from the one the unit reports.
     */
    private val seriesNoOfStR9150LUnit: SeriesNo = SeriesNo.DURA_ACE_DI2_R9150

    override var category: UnitCategory = UnitCategory.ST
    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_R8050
    /**
     * The firmware initializer below reads this through its getter while the object is being
     * built. Because this line runs first, both entries get unit 1; placed below firmware, it
     * would still be null at that point.
     */
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 10
    override var modelNo: String = "ST-R8060-L"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_ALL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3
    override var maxConnectCount: Long = 6
    override var isBleConnection: Boolean = true
    /**
     * Offers four conditions for the switch, each a SwitchCondition value paired with its label.
     * Button X's default, RD_DW, is one of them.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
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
     * Taken from the shared CompatibilityConfig value, so editing it there affects this unit and
     * any other unit that reads it.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_StR9150_DFly
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "STR9150",
            downloadFileName = arrayOf(
                "STR9150"
            ),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNoOfStR9150LUnit,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = substrateNo,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 5),
                    seriesNo = seriesNoOfStR9150LUnit,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 1),
            updateConfirm = FirmwareVersion(3, 2, 1),
            function = FirmwareVersion(3, 0, 1),
        )
    )
    /**
     * Builds a single log definition, keyed SWITCH_X, through StUnitLogHelper.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X)
    )
    /**
     * Button X starts as Rear Shift Down, with type SW_S and pattern S1. The DUMMY entry sets only
     * SW_A, so X is the one button given a condition.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            SwitchButtonType.X,
            SwitchConditionType.SW_S,
            SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S1
        ),
        SwitchButton(
            SwitchButtonType.DUMMY,
            SwitchConditionType.SW_A
        )
    )
    override val isIdSwitch: Boolean = true

    override val imageType: SwitchImageType = SwitchImageType.TT_1_BUTTON
}
