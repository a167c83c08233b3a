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
    /**
     * Unlike ST6870LUnit, every property here is set at its declaration, so no init block is
     * needed. The buttons also differ: they use fixed sdcOnly conditions with no d-fly
     * modeCondition. X is rear down, Y is rear up, and SPRINTER is rear up with triDestinationMode
     * front up.
     */
    override var category: UnitCategory = UnitCategory.ST

    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_6870

    override var unitNo: Byte? = 1

    override var partNo: Byte? = 2

    override var modelNo: String = "ST-6870-R"

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12

    override var maxConnectCount: Long = 6

    override var isBleConnection: Boolean = true

    override var customizeSpecs: List<CustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            supportedItems = listOf(
                Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value, "Rear Shift Down")
            )
        )
    )

    /**
     * This uses the ST9070 d-fly version, and below it the ST9070 firmware files and
     * DURA_ACE_9070_1 series, the same as the left lever.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_St9070_DFly

    /**
     * This reads this.unitNo, so unitNo must stay declared above this property for the
     * UnitGenerationInfo entry to get 1. The threshold versions match ST6870LUnit: 3.0.0, 3.0.0,
     * then 2.2.0.
     */
    override var firmware: FirmwareSpec =
        FirmwareSpec(
            firmwareFile = FirmwareFileSpec(
                filePrefix = "ST9070",
                fileKeysAvailable = arrayOf("ST9070"),
                units = arrayOf(
                    UnitGenerationInfo(
                        generation = 0,
                        gr = 1,
                        version = BootloaderVersion(),
                        seriesNo = SeriesNo.DURA_ACE_9070_1,
                        unitNo = this.unitNo
                    )
                )
            ),
            updateThreshold =
            FirmwareUpdateThreshold(
                FirmwareVersion(major = 3, minor = 0, revision = 0),
                FirmwareVersion(major = 3, minor = 0, revision = 0),
                FirmwareVersion(major = 2, minor = 2, revision = 0)
            )
        )

    /**
     * The entries follow the order of buttons: X, Y, SC, SPRINTER.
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
            type = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            sdcOnly = SwitchCondition.RD_DW.value,
            groupButton = SwitchConditionsPattern.S1
        ),
        SwitchButton(
            type = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            sdcOnly = SwitchCondition.RD_UP.value,
            groupButton = SwitchConditionsPattern.S1
        ),
        SwitchButton(
            type = SwitchButtonType.SC,
            conditionType = SwitchConditionType.SW_S,
            0, null, 0, null, null, false, false, false
        ),
        SwitchButton(
            type = SwitchButtonType.SPRINTER,
            conditionType = SwitchConditionType.SW_C,
            sdcOnly = SwitchCondition.RD_UP.value,
            groupButton = SwitchConditionsPattern.S1,
            triDestinationMode = SwitchCondition.FD_UP.value
        )
    )

    override val imageType: SwitchImageType = SwitchImageType.ST_2_BUTTON
}
