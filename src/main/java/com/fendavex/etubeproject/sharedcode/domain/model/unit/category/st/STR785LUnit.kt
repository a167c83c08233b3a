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

/**
 * Left-hand shifter with two working buttons, X and Y, and two disabled placeholder buttons. Apart
 * from partNo, modelNo and the button commands, every value matches STR785RUnit, including the
 * "ST9070" firmware file.
 */
class STR785LUnit : STSWUnit() {
    override var category = UnitCategory.ST
    override var seriesNo = SeriesNo.DURA_ACE_9070_2
    override var unitNo: Byte? = 1.toByte()
    override var partNo: Byte? = 1.toByte()
    override var modelNo = "ST-R785-L"
    override var compatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12
    override var maxConnectCount: Long = 6L
    override var isBleConnection = true

    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            commands = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
            ),
        )
    )

    override var requireDFlySettingVersion = CompatibilityConfig.requiredFirmwareVersion_St9070_DFly

    /**
     * Property initializers run top to bottom, so unitNo (1) is already set when partNo = unitNo
     * is read here. The entry's seriesNo is DURA_ACE_9070_1, while the unit's own seriesNo is
     * DURA_ACE_9070_2. The recommended and required versions are both 3.0.0.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        fileSpec = FirmwareFileSpec(
            targetModelNo = "ST9070",
            subTargetModelNo = arrayOf("ST9070"),
            unitList = arrayOf(
                UnitGenerationInfo(
                    firmwareProgramId = 0,
                    deviceId = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.DURA_ACE_9070_1,
                    partNo = unitNo,
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            recommendVersion = FirmwareVersion(major = 3, minor = 0, build = 0),
            requiredVersion = FirmwareVersion(major = 3, minor = 0, build = 0),
            requiredDFlySettingVersion = FirmwareVersion(major = 2, minor = 2, build = 0)
        )
    )

    /**
     * One log item for each working button, SWITCH_X and SWITCH_Y, in the same order as the
     * buttons list.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
    )

    /**
     * The short-push command depends on isSingleShift. When it is true, the buttons send front
     * commands (X = FD_UP, Y = FD_DW). When it is false, they send rear commands (X = RD_DW, Y =
     * RD_UP), the same fixed commands STR785RUnit uses. The first two lambda arguments are
     * ignored.
     */
    override val buttons = listOf(
        SwitchButton(
            type = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            pattern = SwitchConditionsPattern.S1,
            shortPushCommandProvider = { _, _, isSingleShift ->
                if (isSingleShift) {
                    SwitchCondition.FD_UP.value
                } else {
                    SwitchCondition.RD_DW.value
                }
            },
        ),

        SwitchButton(
            type = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            pattern = SwitchConditionsPattern.S1,
            shortPushCommandProvider = { _, _, isSingleShift ->
                if (isSingleShift) {
                    SwitchCondition.FD_DW.value
                } else {
                    SwitchCondition.RD_UP.value
                }
            },
        )
    )

    /**
     * SW_S and SW_C appear only as disabled entries. isEnabled is switched off through apply after
     * each button is constructed.
     */
    override val dummyButtons = listOf(
        SwitchButton(type = SwitchButtonType.DUMMY, conditionType = SwitchConditionType.SW_S).apply { this.isEnabled = false },
        SwitchButton(type = SwitchButtonType.DUMMY, conditionType = SwitchConditionType.SW_C).apply { this.isEnabled = false },
    )

    override val imageType = SwitchImageType.ST_2_BUTTON
}
