/*
 * Describes one power-switch unit model by overriding the properties of STSWUnit. These properties
 * set its identity bytes and series, compatibility genres, and connection flags. They also list
 * the conditions its single function button can be set to, give the firmware file and
 * update-threshold specs, and define one log entry. The firmware spec reads seriesNo and unitNo
 * while it is being built. The log definition and button entries hold lambdas that call back into
 * this unit only when they are later invoked.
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode

/**
 * Holds only fixed configuration and no behaviour of its own, so every instance describes the same
 * model.
 */
class EWSW310Unit : STSWUnit() {
    override var category = UnitCategory.POWER_SWITCH
    override var minorCategory = UnitMinorCategory.POWER_SWITCH
    /**
     * The firmware spec below copies this value and unitNo into each UnitGenerationInfo when it is
     * built, so both must stay declared above firmware or it will read them before they are set.
     */
    override var seriesNo: SeriesNo = SeriesNo.SW310
    override var unitNo: Byte? = 0x02
    override var partNo: Byte? = 0x10
    override var modelNo: String = MODEL_NO
    /**
     * Joins two genres into one value with plus, so this unit takes part in both compatibility
     * groups at once.
     */
    override val compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DU22_EWSW310 +
                CompatibilityGenres.DU22_EWSW310_WL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    /**
     * With a limit of 1, no more than one connection to this unit is expected at a time.
     */
    override var maxConnectCount: Long = 1
    override var isBleConnection: Boolean = true
    override var isPowerSwitch: Boolean = true
    /**
     * Each pair links a SwitchCondition value to the label shown for it. MODEUP, which the
     * button's default getter returns, is in this list, so the default is always one of the
     * choices offered.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                Pair(SwitchCondition.D_FLY_CH1.value, "D-FLY Ch1"),
                Pair(SwitchCondition.D_FLY_CH2.value, "D-FLY Ch2"),
                Pair(SwitchCondition.D_FLY_CH3.value, "D-FLY Ch3"),
                Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4"),
                Pair(SwitchCondition.MODEUP.value, "Assist Up"),

                Pair(SwitchCondition.SC_L.value, "Shift Mode"),
                Pair(SwitchCondition.SC_R.value, "Display Contents Customize"),
                Pair(SwitchCondition.LAMP.value, "Lamp"),

                )
        )
    )

    /**
     * The main firmware file and the UPDATEX boot patch both target generation 0 and substrate 1.
     * They differ only in bootloader revision, 0 for the firmware and 7 for the patch.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "EWSW310",
            downloadFileName = arrayOf("EWSW310"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(
                        major = 5,
                        minor = 0,
                        subMinor = 0,
                        revision = 0,
                    ),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(
                        major = 5,
                        minor = 0,
                        subMinor = 0,
                        revision = 7,
                    ),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(
                major = 3,
                minor = 0,
                subMinor = 0
            ),
            updateConfirm = FirmwareVersion(
                major = 3,
                minor = 0,
                subMinor = 0
            ),
            function = FirmwareVersion(
                major = 3,
                minor = 0,
                subMinor = 0
            )
        )
    )

    /**
     * The report lambda ignores the language and string arguments and turns only the Int category
     * into condition text. The data lambda reads values for the FUNCTION button, which is the only
     * button this unit declares.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        UnitLogDefinitionItem(
            key = "SwitchFunction",
            getToShowValueReport = { category: Int, _: LanguageCode, _: String ->

                this.getSwitchConditionText(category)
            },
            getUnitLogData = { this.getSwitchUnitLogData(it, SwitchButtonType.FUNCTION) }
        )
    )

    override var requiredFirmwareVersionForDU22WL = CompatibilityConfig.requiredFirmwareVersion_EWSW310_AND_EWSW300_3_1_0

    override val imageType: SwitchImageType = SwitchImageType.EW_SW310

    /**
     * Exactly one button is declared. Its default getter ignores all three arguments and always
     * returns the MODEUP value, whatever the unit state.
     */
    override val buttons = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.FUNCTION,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionGetter = { _, _, _ -> SwitchCondition.MODEUP.value },
            pattern = SwitchConditionsPattern.S22
        )
    )

    override val isReferableKeyEventType = true

    companion object {
        /**
         * Declared as a compile-time constant so modelNo and other code can use it without an
         * instance.
         */
        const val MODEL_NO = "EW-SW310"
    }
}
