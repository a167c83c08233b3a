/*
 * Describes one wireless switch unit as fixed data for the shared unit model: identity, compatible
 * genres, customizable switch conditions, firmware files and update thresholds, log items and a
 * three-button layout. The companion constant MODEL_NO feeds both modelNo and the firmware base
 * file name. generationNo, seriesNo and unitNo are read while building the firmware spec, so
 * Kotlin's top-to-bottom property initialization requires them to stay declared above firmware;
 * otherwise their fields would still be unset when read.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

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

/**
 * Unit definition that overrides STSWUnit's properties with values for this switch model.
 */
class SWEN600RUnit : STSWUnit() {
    /**
     * Generation number passed to both UnitGenerationInfo entries in firmware; zero here.
     */
    private var generationNo: Int = 0
    private val substrateNo: Byte = 0x01
    override var category: UnitCategory = UnitCategory.SWITCH
    override var seriesNo: SeriesNo = SeriesNo.STEPS_EP600
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 2
    override var modelNo: String = MODEL_NO
    /**
     * Combines the DU22_ALL genres with FH23 using the genre type's plus operator.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU22_ALL + CompatibilityGenres.FH23
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 6
    override var isBleConnection: Boolean = true
    /**
     * Single switch spec listing twelve assignable conditions, each paired as the condition's raw
     * value and its display label.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                Pair(SwitchCondition.MODEUP.value, "Assist Up"),
                Pair(SwitchCondition.MODEDW.value, "Assist Down"),
                Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
                Pair(SwitchCondition.D_FLY_CH1.value, "D-FLY Ch1"),
                Pair(SwitchCondition.D_FLY_CH2.value, "D-FLY Ch2"),
                Pair(SwitchCondition.D_FLY_CH3.value, "D-FLY Ch3"),
                Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4"),
                Pair(SwitchCondition.SC_L.value, "Shift Mode"),
                Pair(SwitchCondition.SC_R.value, "Display Contents Customize"),
                Pair(SwitchCondition.LAMP.value, "Lamp"),
                Pair(SwitchCondition.FUNCTION.value, "RD Function"),
            )
        )
    )
    override var firmware: FirmwareSpec =
        FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                baseFileName = MODEL_NO.replace("-", ""),
                downloadFileName = arrayOf("SWEN600R"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(generationNo, 1, BootloaderVersion(5, 0, 0, 0), seriesNo, unitNo)
                )
            ),
            bootPatchSpec = FirmwareFileSpec(
                baseFileName = "UPDATEX",
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(generationNo, 1, BootloaderVersion(5, 0, 0, 6), seriesNo, unitNo)
                )
            ),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                preset = FirmwareVersion(major = 3, minor = 0, subMinor = 0),
                updateConfirm = FirmwareVersion(major = 3, minor = 0, subMinor = 0),
                function = FirmwareVersion(major = 3, minor = 0, subMinor = 0)
            )
        )
    /**
     * One log item per button: getUnitLogData extracts that button's data, and
     * getToShowValueReport turns the raw value into condition text, ignoring its other two
     * arguments.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        UnitLogDefinitionItem(
            "SwitchX",
            getToShowValueReport = { value, _, _ -> getSwitchConditionText(value) },
            getUnitLogData =  { getSwitchUnitLogData(it, SwitchButtonType.X) },
        ),
        UnitLogDefinitionItem(
            "SwitchY",
            getToShowValueReport = { value, _, _ -> getSwitchConditionText(value) },
            getUnitLogData =  { getSwitchUnitLogData(it, SwitchButtonType.Y) },
        ),
        UnitLogDefinitionItem(
            "SwitchA",
            getToShowValueReport = { value, _, _ -> getSwitchConditionText(value) },
            getUnitLogData =  { getSwitchUnitLogData(it, SwitchButtonType.A) },
        ),
    )
    /**
     * Minimum firmware for DU22 wireless use, shared with the SW-EM800-L entry in
     * CompatibilityConfig.
     */
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_SWEM800L_AND_SWEN600R_3_2_0
    /**
     * Minimum firmware for FH wireless and wired use, read from CompatibilityConfig.
     */
    override val requiredFirmwareVersionForFHWirelessWired: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_SwEn600R_FHWirelessWired
    /**
     * Button X maps to SW_A and defaults to Rear Shift Up; A maps to SW_S and defaults to Display
     * Contents Customize; Y maps to SW_B and defaults to Rear Shift Down. Each button's pattern is
     * S26_XYA when the genres contain FH, else S19. For example, genres of DU22_ALL alone give
     * S19.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            SwitchButtonType.X, SwitchConditionType.SW_A,
            defaultConditionGetter = { _, _, _ -> SwitchCondition.RD_UP.value },
            patternGetter = { genres, _ -> if (genres.containsFH) SwitchConditionsPattern.S26_XYA else SwitchConditionsPattern.S19 }
        ),
        SwitchButton(
            SwitchButtonType.A, SwitchConditionType.SW_S,
            defaultConditionGetter = { _, _, _ -> SwitchCondition.SC_R.value },
            patternGetter = { genres, _ -> if (genres.containsFH) SwitchConditionsPattern.S26_XYA else SwitchConditionsPattern.S19 }
        ),
        SwitchButton(
            SwitchButtonType.Y, SwitchConditionType.SW_B,
            defaultConditionGetter = { _, _, _ -> SwitchCondition.RD_DW.value },
            patternGetter = { genres, _ -> if (genres.containsFH) SwitchConditionsPattern.S26_XYA else SwitchConditionsPattern.S19 }
        ),
    )
    /**
     * Image type used to render this switch.
     */
    override val imageType: SwitchImageType = SwitchImageType.SW_EN600
    override val isReferableKeyEventType: Boolean = true

    companion object {
        /**
         * Compile-time constant, so it is already available while instance properties such as
         * modelNo and firmware initialize.
         */
        const val MODEL_NO = "SW-EN600-R"
    }
}
