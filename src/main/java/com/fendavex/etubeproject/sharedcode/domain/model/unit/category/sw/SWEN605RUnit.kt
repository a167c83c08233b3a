/*
 * Declares the wireless SW-EN605-R switch as a fixed set of overridden properties on
 * DcasWSwitchUnit, covering identity, compatibility, firmware files, customization labels, log
 * decoding and button layout. The three buttons X, Y and A in buttons line up with the three log
 * items SwitchX, SwitchY and SwitchA, so both lists must change together. Several initializers
 * read earlier properties: seriesNo, unitNo and generationNo are passed into the firmware specs,
 * so declaration order matters. Most values are fixed literals, and the per-button lambdas are
 * left to the base class to call.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWProductCode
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * Adds no methods of its own; all of its behaviour comes from the overridden values below.
 */
class SWEN605RUnit : DcasWSwitchUnit() {

    override var category: UnitCategory = UnitCategory.SWITCH

    override var seriesNo: SeriesNo = SeriesNo.SW_EN605_R

    /**
     * unitNo and partNo are nullable in the base type, but here they are always set; unitNo is
     * also copied into both firmware generation entries.
     */
    override var unitNo: Byte? = 1

    override var partNo: Byte? = 2

    override var modelNo: String = MODEL_NO

    /**
     * Merges five compatibility genres with +, and these are the genres the A-button patternGetter
     * later tests.
     */
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.FH23 + CompatibilityGenres.BES3 + CompatibilityGenres.DN32_BTDN320 + CompatibilityGenres.DU22_WL_ALL + CompatibilityGenres.EX310_RD_WL

    override var minimumBootloaderGenerationNo: BootloaderGenerationType =
        BootloaderGenerationType.GEN4

    /**
     * Caps concurrent connections at six, alongside isBleConnection marking this unit as a
     * Bluetooth LE device.
     */
    override var maxConnectCount: Long = 6L

    override var isBleConnection = true

    /**
     * Each pair maps a SwitchCondition value to its display label. All three button defaults
     * (RD_DW, RD_UP, SC_R) appear in this list of eight.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",
                SwitchCondition.SC_R.value to "Display",
                SwitchCondition.SHIFT_ADJUST.value to "Shift/Adjust Mode"
            )
        )
    )

    /**
     * The private setter means outside code can read canSetShift but only this class can change
     * it, and nothing here does.
     */
    override var canSetShift: Boolean = false
        private set

    override var requireMultiPurposeChSettingVersion: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_SwEn605R_MultiPurposeCh

    private val substrateNo: Byte = 1

    /**
     * Stays 0 and is read only while the firmware specs are built. Because those values are copied
     * into UnitGenerationInfo then, assigning it later would not alter the specs.
     */
    private var generationNo: Int = 0

    /**
     * Blocks firmware updates by default, and only this class can change the value.
     */
    override var isFirmwareUpdateAllowed: Boolean = false
        private set

    /**
     * The getter builds a new DcasWProductCode on every read rather than caching one;
     * confirmDialogImage does the same.
     */
    override val dcasWProductCode: DcasWProductCode
        get() = DcasWProductCode("0UR", "148")

    override val confirmDialogImage: CommonImage
        get() = CommonImage("d_sw_en605_r")

    /**
     * The DCAS file carries a default BootloaderVersion(), while the boot patch UPDATE2I pins
     * bootloader 5.0.0.6. All three update thresholds are 4.0.0.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SWEN605R",
            downloadFileName = arrayOf("SWEN605R"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo, 1, BootloaderVersion(), seriesNo, unitNo
                )
            ),
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    1,
                    BootloaderVersion(5, 0, 0, 6),
                    seriesNo,
                    unitNo
                )
            ),
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0)
        )
    )

    /**
     * Each item decodes raw log bytes for one button type and formats the resulting condition as
     * text through the base-class helpers. The key must stay matched with that button type.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        UnitLogDefinitionItem(
            key = "SwitchX",
            getToShowValueReport = { i, _, _ -> this.getSwitchConditionText(i) },
            getUnitLogData = { bytes -> this.getSwitchUnitLogData(bytes, SwitchButtonType.X) }
        ),
        UnitLogDefinitionItem(
            key = "SwitchY",
            getToShowValueReport = { i, _, _ -> this.getSwitchConditionText(i) },
            getUnitLogData = { bytes -> this.getSwitchUnitLogData(bytes, SwitchButtonType.Y) }
        ),
        UnitLogDefinitionItem(
            key = "SwitchA",
            getToShowValueReport = { i, _, _ -> this.getSwitchConditionText(i) },
            getUnitLogData = { bytes -> this.getSwitchUnitLogData(bytes, SwitchButtonType.A) }
        )
    )

    override val imageType: SwitchImageType = SwitchImageType.SW_EN605

    override val isReferableKeyEventType: Boolean = true

    /**
     * X and Y share the fixed S26_XY_2 pattern, while A picks its pattern per compatibility
     * through patternGetter. Default getters ignore their arguments and always return the same
     * condition.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionGetter = { _, _, _ -> SwitchCondition.RD_DW.value },
            pattern = SwitchConditionsPattern.S26_XY_2
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionGetter = { _, _, _ -> SwitchCondition.RD_UP.value },
            pattern = SwitchConditionsPattern.S26_XY_2
        ),
        SwitchButton(
            buttonType = SwitchButtonType.A,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionGetter = { _, _, _ -> SwitchCondition.SC_R.value },
            // Only DN32 compatibility switches the A button to the S27 pattern
            patternGetter = { compatibility, _ ->
                when {
                    // The branches are tried in order, so a set containing both FH or BES3 and
                    // DN32 resolves here to S26_A_2, not S27_A_1.
                    compatibility.containsFHOrBES3 -> SwitchConditionsPattern.S26_A_2
                    // Reached only when neither FH nor BES3 is present.
                    compatibility.containsDN32 -> SwitchConditionsPattern.S27_A_1
                    compatibility.containsEWEX310 -> SwitchConditionsPattern.S26_A_2
                    else -> SwitchConditionsPattern.S26_A_2
                }
            }
        )
    )


    /**
     * MODEL_NO is a compile-time constant, so it can be read without an instance and also seeds
     * modelNo.
     */
    companion object {
        const val MODEL_NO = "SW-EN605-R"
    }
}
