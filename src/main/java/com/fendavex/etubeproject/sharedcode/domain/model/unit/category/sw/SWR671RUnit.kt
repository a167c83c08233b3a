/*
 * Describes one switch unit model as property overrides on STSWUnit: identity and connection
 * values, the four shift conditions offered for customization, its firmware file and update
 * thresholds, two log entries and two buttons. The firmware spec reads values declared above it,
 * so declaration order matters. The log lambdas find a unit when they are called instead of
 * reading this instance.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.unitManager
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

class SWR671RUnit : STSWUnit() {
    override var category = UnitCategory.SW
    override var seriesNo = SeriesNo.ULTEGRA_2011
    override var unitNo: Byte? = 0x01
    override var partNo: Byte? = 0x05
    override var modelNo = "SW-R671-R"
    override var compatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12
    override var maxConnectCount = 6L
    override var isBleConnection = true

    /**
     * Each pair maps a SwitchCondition value to its display label; only these four conditions are
     * listed for customizing the switch.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
            ),
        )
    )

    override var requireDFlySettingVersion = CompatibilityConfig.requiredFirmwareVersion_St6770_DFly
    /**
     * seriesNo and unitNo are read when this initializer runs, so they must stay declared above
     * it. If they were moved below, the overridden getters would return backing fields not yet
     * set. Their values are captured once, so a later change to either does not reach this spec.
     */
    override var firmware = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "ST6770",
            downloadFileName = arrayOf("ST6770"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 2,
                    substrateNo = 2,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                ),
            ),
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 0),
            updateConfirm = FirmwareVersion(3, 0, 0),
            function = FirmwareVersion(2, 0, 2),
        ),
    )

    /**
     * Both entries use the same lookup. The argument goes to unitManager.get first, and if that
     * gives no STSWUnit, the preset connecting list is searched for a unit whose slotNo equals it.
     * The logged value comes from that unit.
     */
    override var unitLogDefinitions = listOf(
        UnitLogDefinitionItem(
            key = "SwitchX",
            unitKey = null,
            getUnitLogData = {
                val unit = unitManager.get(it) as? STSWUnit
                    ?: unitManager.getPresetConnectingUnitList()?.find { unit -> unit.slotNo == it } as? STSWUnit
                if (unit == null || !unit.loadSwitchCondition()) {
                    // Gives a null entry when no switch unit matches the slot or when
                    // loadSwitchCondition reports false, so the button read below only happens
                    // once conditions have loaded.
                    return@UnitLogDefinitionItem null
                }
                unit.buttons.first { b -> b.buttonType == SwitchButtonType.X }.conditionValue
            },
        ),
        UnitLogDefinitionItem(
            key = "SwitchY",
            unitKey = null,
            getUnitLogData = {
                val unit = unitManager.get(it) as? STSWUnit
                    ?: unitManager.getPresetConnectingUnitList()?.find { unit -> unit.slotNo == it } as? STSWUnit
                if (unit == null || !unit.loadSwitchCondition()) {
                    // Same guard as SwitchX; the two entries differ only in key and in the button
                    // type they read.
                    return@UnitLogDefinitionItem null
                }
                unit.buttons.first { b -> b.buttonType == SwitchButtonType.Y }.conditionValue
            },
        ),
    )

    override val isMtb = true

    /**
     * X pairs SW_B with RD_DW and Y pairs SW_A with RD_UP, both using pattern S1. The log lambdas
     * call first on these button types, which throws if the unit they found has no button of that
     * type.
     */
    override val buttons = listOf(
        SwitchButton(
            SwitchButtonType.X,
            SwitchConditionType.SW_B,
            SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S1,
        ),
        SwitchButton(
            SwitchButtonType.Y,
            SwitchConditionType.SW_A,
            SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S1,
        ),
    )

    override val imageType = SwitchImageType.SW_R671
}
