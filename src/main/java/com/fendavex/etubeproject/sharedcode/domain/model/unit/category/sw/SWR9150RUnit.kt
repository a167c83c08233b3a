/*
 * Describes the SW-R9150-R switch as a set of overrides on STSWUnit, so its behaviour comes from
 * code that reads these values. The identity fields (series, unit and part numbers, model string)
 * also feed the firmware specs below, which reuse them in each unit generation entry.
 * Customization offers four shift conditions, and the button list pairs one real X button with a
 * dummy. A log entry named SwitchX reports the X button's condition, fetched by slot from a
 * connected or preset unit when the log is built.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.unitManager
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

class SWR9150RUnit : STSWUnit() {

    override var category = UnitCategory.SW

    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9150

    override var unitNo: Byte? = 1

    override var partNo: Byte? = 3

    override var modelNo = "SW-R9150-R"

    override var compatibilityGenres = CompatibilityGenres.DI2_ALL

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3

    override var maxConnectCount: Long = 6

    override var isBleConnection = true

    /**
     * Each pair maps a SwitchCondition value to the label shown for it; the X button's default,
     * RD_UP, is one of these four.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down"
            )
        )
    )
    override val isIdSwitch: Boolean = true
    override val imageType = SwitchImageType.SW_R9150

    /**
     * Taken from CompatibilityConfig rather than set here, so the D-Fly requirement for this
     * switch follows that shared constant.
     */
    override var requireDFlySettingVersion = CompatibilityConfig.requiredFirmwareVersion_StR9150_DFly

    /**
     * Declaration order matters: seriesNo and unitNo are read here during construction, so they
     * must stay declared above this property, or the generation entries would read them before
     * this class assigns them.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "STR9150",
            downloadFileName = arrayOf("STR9150"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 1),
            updateConfirm = FirmwareVersion(3, 2, 1),
            function = FirmwareVersion(3, 0, 1)
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 5),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
    )

    /**
     * The lambda runs only when a log is produced, not at construction, so it sees whatever unit
     * holds the slot at that time. If no STSWUnit is found, or loadSwitchCondition returns false,
     * the result is null. Otherwise the X button's conditionValue is widened to Long, so a stored
     * RD_UP value comes back as the same number typed as Long.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        UnitLogDefinitionItem(
            "SwitchX",
            null,
            getUnitLogData = { slotNo ->
                // Connected unit first, then the preset connecting list; null if the condition can't be loaded
                (unitManager[slotNo] as? STSWUnit ?: unitManager.presetConnectingUnitList?.find { unit -> unit.slotNo == slotNo } as? STSWUnit)
                    ?.takeIf { it.loadSwitchCondition() }
                    ?.buttons?.first { button -> button.buttonType == SwitchButtonType.X }
                    ?.conditionValue?.toLong()
            }
        )
    )

    override val isMtb = true

    /**
     * The log lambda finds X by buttonType, not by position, so reordering this list does not
     * change what is logged. X starts at RD_UP under pattern S1, while the dummy sets only its
     * condition type and leaves the rest to SwitchButton defaults.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S1,
        ),
        // dummy
        SwitchButton(
            buttonType = SwitchButtonType.DUMMY,
            conditionType = SwitchConditionType.SW_A,
        )
    )

}
