/*
 * Describes one switch unit model as a data object: its fixed identifiers, the firmware files and
 * version thresholds used for updates, the conditions each button can be assigned, and the log
 * definitions that read those assignments back. Every member is set by a property initializer, and
 * these run in declaration order. The firmware generation specs read seriesNo and unitNo, so those
 * declarations have to stay above firmware or the specs would capture unset values. The keys
 * "SwitchX" and "SwitchY" link the swCustomizeSpecs entries to the unitLogDefinitions entries, and
 * buttons binds the X and Y button types to their condition slots and default conditions.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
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

/**
 * Has a no-argument constructor, so every per-model value comes from the overridden properties
 * below rather than from caller input.
 */
class SWE7000RUnit(): STSWUnit() {
    override var category: UnitCategory = UnitCategory.SWITCH
    override var seriesNo: SeriesNo = SeriesNo.STEPS_E7000
    /**
     * Byte 0x01 is also copied into both UnitGenerationInfo entries of firmware, so a change here
     * changes those specs too.
     */
    override var unitNo: Byte? = 0x01.toByte()
    override var partNo: Byte? = 0x02.toByte()
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.ALL_EXCEPT_DN3_R12_AND_DU22
    /**
     * Holds the same value, 0x01, that the generation specs below pass as a literal, so the two
     * have to be edited together.
     */
    private val substrateNo: Byte = 0x01.toByte()
    /**
     * Holds one spec with no key and eight conditions. Each pair maps a SwitchCondition value to
     * its display label. It has no D-FLY channels, unlike the per-button specs in
     * swCustomizeSpecs.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.SC_L.value to "Display/Light",
                SwitchCondition.SC_R.value to "Display",
                SwitchCondition.MODEUP.value to "Assist Up",
                SwitchCondition.MODEDW.value to "Assist Down"
            )
        ),
    )
    /**
     * Any bootloader generation requirement for this unit is checked against GEN4.
     */
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 6L
    override var isBleConnection = true

    /**
     * Both UnitGenerationInfo entries read this value while firmware is being initialized, so each
     * of them gets generation 0.
     */
    private var generationNo: Int = 0
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SWE7000",
            downloadFileName = arrayOf("SWE7000"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(5, 0, 0, 0),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(5, 0, 0, 6),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 0, 0),
            updateConfirm = FirmwareVersion(3, 0, 1, 0),
            function = FirmwareVersion(3, 0, 0, 0),
        )
    )

    /**
     * Holds two specs whose twelve conditions are identical: the eight from customizeSpecs plus
     * D-FLY channels 1 to 4. They differ only by key, and those keys match the unitLogDefinitions
     * entries.
     */
    override var swCustomizeSpecs: List<SwitchCustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.SC_L.value to "Display/Light",
                SwitchCondition.SC_R.value to "Display",
                SwitchCondition.MODEUP.value to "Assist Up",
                SwitchCondition.MODEDW.value to "Assist Down",
                SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4"
            ),
            key = "SwitchX"
        ),
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.SC_L.value to "Display/Light",
                SwitchCondition.SC_R.value to "Display",
                SwitchCondition.MODEUP.value to "Assist Up",
                SwitchCondition.MODEDW.value to "Assist Down",
                SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4"
            ),
            key = "SwitchY"
        ),
    )


    /**
     * Each entry pairs a button key with two lambdas. The report lambda ignores its second and
     * third arguments and turns the raw value into text through getSwitchConditionText. The data
     * lambda passes the version on with button type X or Y, so each key reads the log of its own
     * button.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        UnitLogDefinitionItem(
                key = "SwitchX",
                getToShowValueReport = { value, _, _ -> getSwitchConditionText(value) },
                getUnitLogData = { version -> getSwitchUnitLogData(version, SwitchButtonType.X) },
                ),
        UnitLogDefinitionItem(
                key = "SwitchY",
                getToShowValueReport = { value, _, _ -> getSwitchConditionText(value) },
                getUnitLogData = { version -> getSwitchUnitLogData(version, SwitchButtonType.Y) },
                )
    )

    /**
     * Holds four entries. X uses slot SW_A with default RD_UP, and Y uses slot SW_B with default
     * RD_DW, both with pattern S13. DUMMY1 and DUMMY2 occupy slots SW_C and SW_S and set no
     * default or pattern, so they get whatever the SwitchButton constructor supplies.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S13
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S13
        ),
        SwitchButton(
            buttonType = SwitchButtonType.DUMMY1,
            conditionType = SwitchConditionType.SW_C
        ),
        SwitchButton(
            buttonType = SwitchButtonType.DUMMY2,
            conditionType = SwitchConditionType.SW_S
        ),
    )

    override val imageType = SwitchImageType.SW_E7000

    companion object {
        /**
         * Is the value that modelNo returns for every instance of this unit.
         */
        const val MODEL_NO = "SW-E7000-R"
    }
}
