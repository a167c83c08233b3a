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

/**
 * The member set is the same as the left-hand class. Only the values noted in the opening comment
 * differ, so edits meant for both sides must be made in both files.
 */
class STR9160RUnit: STSWUnit() {

    /** Unit no to specify each unit, such as clicker, sensor, etc.  */
    override var unitNo: Byte? = 1

    /** identify for each unit  */
    override var partNo: Byte? = 9

    /** Model ID of this unit  */
    override var modelNo: String = "ST-R9160-R"

    /** compatible gears genre of this unit  */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_ALL

    /**
     * The same series value appears in the dcas and boot patch generation entries further down.
     * Those entries must change along with this one to stay consistent.
     */
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9150

    /**
     * ST category, the same as the left-hand unit and the package name.
     */
    override var category: UnitCategory = UnitCategory.ST

    /** minimum acceptable bootloader generation  */
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3

    /**
     * The value of 6 is stored as a Long, so any comparison against it needs a Long operand.
     */
    override var maxConnectCount: Long = 6L

    /**
     * True, matching the left-hand unit.
     */
    override var isBleConnection: Boolean = true

    /**
     * The four supported conditions and labels match the left-hand unit exactly. This list
     * includes RD_UP, the default that button X below starts with.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                Pair(first = SwitchCondition.FD_UP.value, second = "Front Shift Up"),
                Pair(first = SwitchCondition.FD_DW.value, second = "Front Shift Down"),
                Pair(first = SwitchCondition.RD_UP.value, second = "Rear Shift Up"),
                Pair(first = SwitchCondition.RD_DW.value, second = "Rear Shift Down"),
            ),
        )
    )

    /** Firmware version required for D-Fly Channel setting  */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_StR9150_DFly

    /** Firmware file information of this unit  */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "STR9150", downloadFileName = arrayOf("STR9150"), unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    BootloaderVersion(),
                    SeriesNo.DURA_ACE_DI2_R9150,
                    1,
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I", unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    BootloaderVersion(4, 0, 0, 5),
                    SeriesNo.DURA_ACE_DI2_R9150,
                    1,
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(major = 3, minor = 0, subMinor = 1),
            updateConfirm = FirmwareVersion(major = 3, minor = 2, subMinor = 1),
            function = FirmwareVersion(major = 3, minor = 0, subMinor = 1),
        )
    )

    /** log items defined for this unit  */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(
            key = StLogItemKey.SWITCH_X,
        ),
    )

    /**
     * Button X uses SW_S with pattern S1 and starts at RD_UP, labelled "Rear Shift Up" in the spec
     * above; the left-hand unit starts at RD_DW. The DUMMY button gives only SW_A and relies on
     * SwitchButton's defaults for everything else. The single SWITCH_X log item above lines up
     * with X being the one real button.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S1,
        ),
        SwitchButton(
            buttonType = SwitchButtonType.DUMMY,
            conditionType = SwitchConditionType.SW_A,
        ),
    )

    /**
     * A val fixed at true, so it cannot be reassigned the way the var properties can.
     */
    override val isIdSwitch: Boolean = true

    /**
     * TT_1_BUTTON matches the single non-dummy button in buttons.
     */
    override val imageType: SwitchImageType = SwitchImageType.TT_1_BUTTON
}
