/*
 * Describes the right-hand ST-6770-R switch unit through fixed overrides of STSWUnit properties.
 * Its conditions, firmware files, generations and thresholds match ST6770LUnit. It differs in
 * partNo, in defining log items, and in giving each button a fixed default condition rather than
 * one chosen from an isRightFront flag. Its firmware generation entries read seriesNo and unitNo
 * from the properties declared above them, so the declaration order matters.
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

class ST6770RUnit : STSWUnit() {

    override var category: UnitCategory = UnitCategory.ST
    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_2011
    override var unitNo: Byte? = 1
    /**
     * partNo 2 separates this unit from ST6770LUnit, which uses 1 with the same unitNo.
     */
    override var partNo: Byte? = 2
    override var modelNo: String = "ST-6770-R"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12
    override var maxConnectCount: Long = 6

    override var isBleConnection: Boolean = true

    /**
     * The same four condition-to-label pairs, in the same order, as ST6770LUnit.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down"
            ),
        ),
    )

    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_St6770_DFly

    /**
     * Uses the same "ST6770" file names as the left-hand unit, so both sides share one firmware
     * file.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "ST6770",
            downloadFileName = arrayOf("ST6770"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                ),
                UnitGenerationInfo(
                    generationNo = 2,
                    substrateNo = 2,
                    bootloaderVersion = BootloaderVersion(
                        major = 3, minor = 2, subMinor = 0, revision = 0
                    ),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                ),
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(major = 3, minor = 0, subMinor = 0),
            updateConfirm = FirmwareVersion(major = 3, minor = 0, subMinor = 0),
            function = FirmwareVersion(major = 1, minor = 0, subMinor = 1)
        )
    )

    /**
     * Only this unit of the pair defines log items: one per switch, SWITCH_X and SWITCH_Y, each
     * built through StUnitLogHelper to match the two buttons below.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
    )

    /**
     * Defaults are fixed values, X = RD_DW and Y = RD_UP. These equal the left-hand unit's choice
     * when isRightFront is false. Both buttons use pattern S1, with X on SW_A and Y on SW_B.
     */
    override val buttons = listOf(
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
        )
    )

    /**
     * The two-button image matches the two buttons and the two log items above.
     */
    override val imageType: SwitchImageType = SwitchImageType.ST_2_BUTTON
}
