/*
 * Describes one switch unit entirely through property overrides of STSWUnit: identity and model
 * numbers, compatibility, connection limits, firmware file specs, customizable conditions, log
 * decoders and the default role of each button. The log and button entries are lambdas, so the
 * work of turning a log byte or a compatibility into a value happens later, inside base-class
 * helpers. Kotlin runs property initializers from top to bottom, so firmware reads generationNo
 * and unitNo only because both are declared above it; moving it higher would give it values that
 * are not yet set.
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
 * Holds no logic of its own; every member is a fixed value or a lambda handed to the base class.
 */
class SWM8150RUnit : STSWUnit() {
    /**
     * Three model strings: the full model number, a shorter alternate number, and the number used
     * to pick the unit's image.
     */
    companion object {
        const val MODEL_NO = "SW-M8150-R/IR"
        const val ANOTHER_MODEL_NO = "SW-M8150"
        const val IMAGE_MODEL_NO = "SW-M8150-R"
    }
    // 本体の世代
    private var generationNo: Int = 0;
    // 基板番号
    private val substrateNo: Byte = 1
    override var category: UnitCategory = UnitCategory.SW
    override var seriesNo: SeriesNo = SeriesNo.M8150
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 2
    override var modelNo: String = MODEL_NO // SW-M8150-R/IR
    override var anotherModelNo: String? = ANOTHER_MODEL_NO
    override val unitImageModelNo: String = IMAGE_MODEL_NO
    /**
     * The two genre sets are merged with the plus operator of CompatibilityGenres, so the unit
     * counts as compatible with members of either set.
     */
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DU22_ALL + CompatibilityGenres.DN3_R12
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 6
    override var isBleConnection: Boolean = true
    /**
     * Each pair links a SwitchCondition value to its display label, in the order shown. Every
     * default condition set in buttons (SC_R, D_FLY_CH2, RD_UP, RD_DW) appears in this list.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
                Pair(SwitchCondition.D_FLY_CH1.value, "D-FLY Ch1"),
                Pair(SwitchCondition.D_FLY_CH2.value, "D-FLY Ch2"),
                Pair(SwitchCondition.D_FLY_CH3.value, "D-FLY Ch3"),
                Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4"),
                Pair(SwitchCondition.FUNCTION.value, "RD Function"),
                Pair(SwitchCondition.MODEUP.value, "Assist Up"),
                Pair(SwitchCondition.MODEDW.value, "Assist Down"),
                Pair(SwitchCondition.SC_L.value, "Shift Mode"),
                Pair(SwitchCondition.SC_R.value, "Display Contents Customize"),
                Pair(SwitchCondition.LAMP.value, "Lamp"),
            )
        )
    )
    override var requireFrontShiftNextSettingVersion: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_SwM8150_FrontShiftNext
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "STR9250",
            arrayOf("STR9250"),
            arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    1,
                    BootloaderVersion(5, 0, 0, 0),
                    SeriesNo.DURA_ACE_DI2_R9250_2,
                    unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    1,
                    BootloaderVersion(5, 0, 0, 6),
                    SeriesNo.DURA_ACE_DI2_R9250_2,
                    unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion(3, 0, 0),
            FirmwareVersion(3, 0, 0),
            FirmwareVersion(3, 0, 0)
        )
    )

    /**
     * There is one entry per button, named SwitchX, SwitchY and SwitchA. Each decodes a raw log
     * byte with getSwitchUnitLogData for its own button type. The report text depends only on the
     * id; the other two arguments are ignored.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        UnitLogDefinitionItem(
            "SwitchX",
            getToShowValueReport = { id, _, _ -> getSwitchConditionText(id) },
            getUnitLogData = { logData: Byte ->
                getSwitchUnitLogData(
                    logData,
                    SwitchButtonType.X
                )
            }),
        UnitLogDefinitionItem(
            "SwitchY",
            getToShowValueReport = { id, _, _ -> getSwitchConditionText(id) },
            getUnitLogData = { logData: Byte ->
                getSwitchUnitLogData(
                    logData,
                    SwitchButtonType.Y
                )
            }),
        UnitLogDefinitionItem(
            "SwitchA",
            getToShowValueReport = { id, _, _ -> getSwitchConditionText(id) },
            getUnitLogData = { logData: Byte ->
                getSwitchUnitLogData(
                    logData,
                    SwitchButtonType.A
                )
            }),
    )

    /**
     * Taken from CompatibilityConfig like the front-shift requirement above, so both versions stay
     * defined in one place.
     */
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_SW_M8150_4_3_0

    override val isMtb = true

    /**
     * A's default is computed each time from the compatibility it is given, while Y and X always
     * return the same condition. All three buttons share pattern S19.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            SwitchButtonType.A,
            SwitchConditionType.SW_C,
            defaultConditionGetter = { compatibility, _, _ ->
                // SwitchConditionは動的に決まる
                if (compatibility.containsSteps) {
                    // When the compatibility contains STEPS, button A defaults to the condition
                    // labelled "Display Contents Customize" in customizeSpecs.
                    SwitchCondition.SC_R.value
                } else {
                    // Without STEPS, button A falls back to the D-FLY Ch2 channel.
                    SwitchCondition.D_FLY_CH2.value
                }
            },
            pattern = SwitchConditionsPattern.S19

        ),
        SwitchButton(
            SwitchButtonType.Y,
            SwitchConditionType.SW_B,
            defaultConditionGetter = { _, _, _ -> SwitchCondition.RD_UP.value },
            pattern = SwitchConditionsPattern.S19

        ),
        SwitchButton(
            SwitchButtonType.X,
            SwitchConditionType.SW_S,
            defaultConditionGetter = { _, _, _ -> SwitchCondition.RD_DW.value },
            pattern = SwitchConditionsPattern.S19
        ),
    )

    /**
     * Picks the switch artwork, separate from unitImageModelNo, which names the model image.
     */
    override val imageType: SwitchImageType = SwitchImageType.SW_M8150

    override val isReferableKeyEventType: Boolean = true

}
