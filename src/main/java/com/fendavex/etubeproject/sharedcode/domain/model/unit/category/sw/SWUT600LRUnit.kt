/*
 * Describes one BLE switch unit model by overriding the properties of DcasWSwitchUnit with fixed
 * values. Its three buttons (X, A, Y) each carry a constant default condition and a condition
 * pattern picked from the compatibility they are given. The log definitions turn each button's
 * stored value into condition text and its log data. switchTypeByConditions reads the current
 * condition values of the buttons to produce a switch type byte. Most members are plain
 * initializers, so none of them depends on being set or called in a particular order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWProductCode
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchCustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/** SWUT600LR */
class SWUT600LRUnit(
) : DcasWSwitchUnit(){
    override var seriesNo: SeriesNo = SeriesNo.SW_UT600_LR
    override var unitNo: Byte? = 0x01
    override var partNo: Byte? = 0x00
    /**
     * Taken from the companion constant so the model string is defined once and can also be read
     * without an instance.
     */
    override var modelNo: String = MODEL_NO
    override var category: UnitCategory = UnitCategory.SWITCH
    override var isBleConnection: Boolean = true
    /**
     * The five genres are joined with the plus operator of CompatibilityGenres into a single value
     * that the base class sees as this unit's compatibility.
     */
    override var compatibilityGenres: CompatibilityGenres
            = CompatibilityGenres.DN32_BTDN320 + CompatibilityGenres.DU22_WL_ALL +
            CompatibilityGenres.BES3 + CompatibilityGenres.FH23 + CompatibilityGenres.EX310_RD_WL

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var isSwitchTypeVariableUnit: Boolean = true
    /**
     * One SwitchCustomizeSpec lists twelve pairs. Each pair links a condition's value to its
     * display label, so a label is found by that value rather than by the enum constant.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        SwitchCustomizeSpec(false,
            listOf(
                (SwitchCondition.RD_UP.value to "Rear Shift Up"),
                (SwitchCondition.RD_DW.value to "Rear Shift Down"),
                (SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1"),
                (SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2"),
                (SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3"),
                (SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4"),
                (SwitchCondition.SC_L.value to "Display/Light"),
                (SwitchCondition.SC_R.value to "Display"),
                (SwitchCondition.MODEUP.value to "Assist Up"),
                (SwitchCondition.MODEDW.value to "Assist Down"),
                (SwitchCondition.LAMP.value to "Lamp"),
                (SwitchCondition.SHIFT_ADJUST.value to "Shift/Adjust Mode")
            )
        )
    )

    /**
     * Read from CompatibilityConfig when the object is built. It is the firmware version the
     * multi-purpose channel setting requires.
     */
    override var requireMultiPurposeChSettingVersion: FirmwareVersion
            = CompatibilityConfig.requiredFirmwareVersion_SwUt600LR_MultiPurposeCh

    /**
     * There is one entry per button. Each key names its button, and that button's SwitchButtonType
     * is passed to getSwitchUnitLogData. The report lambdas ignore their second and third
     * arguments and convert only the raw value into condition text. The lambdas capture this, so
     * they read the unit's state when they run, not when the list is built.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        UnitLogDefinitionItem(
            key = "SwitchX", getToShowValueReport = { value, _, _ ->
                this.getSwitchConditionText(value)
            }, getUnitLogData = {
                this.getSwitchUnitLogData(it, SwitchButtonType.X)
            }
        ),
        UnitLogDefinitionItem(
            key = "SwitchA", getToShowValueReport = { value, _, _ ->
                this.getSwitchConditionText(value)
            }, getUnitLogData = {
                this.getSwitchUnitLogData(it, SwitchButtonType.A)
            }
        ),
        UnitLogDefinitionItem(
            key = "SwitchY", getToShowValueReport = { value, _, _ ->
                this.getSwitchConditionText(value)
            }, getUnitLogData = {
                this.getSwitchUnitLogData(it, SwitchButtonType.Y)
            }
        )
    )

    override val canSetShift: Boolean = false
    override val isFirmwareUpdateAllowed: Boolean = false
    /**
     * Each default getter ignores its three arguments, so the defaults are fixed: X gives RD_DW, A
     * gives SC_R and Y gives RD_UP. X and Y share the XY pattern family and A has its own. The _2
     * variant is chosen when the given compatibility contains DN32, otherwise _1. For example,
     * with DN32 present, X and Y get S28_XY_2 and A gets S28_A_2.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionGetter = {_,_,_ ->
                SwitchCondition.RD_DW.value },
            patternGetter = { compatibility, _ ->
                if (compatibility.containsDN32) SwitchConditionsPattern.S28_XY_2 else SwitchConditionsPattern.S28_XY_1
            },
        ),
        SwitchButton(
            buttonType = SwitchButtonType.A,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionGetter = {_,_,_ ->
                SwitchCondition.SC_R.value },
            patternGetter = { compatibility, _ ->
                if (compatibility.containsDN32) SwitchConditionsPattern.S28_A_2 else SwitchConditionsPattern.S28_A_1
            },
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionGetter = {_,_,_ ->
                SwitchCondition.RD_UP.value },
            patternGetter = { compatibility, _ ->
                if (compatibility.containsDN32) SwitchConditionsPattern.S28_XY_2 else SwitchConditionsPattern.S28_XY_1
            },
        )
    )

    override val imageType: SwitchImageType = SwitchImageType.SW_UT600
    override val isReferableKeyEventType: Boolean = true
    override val isSettingsVisibleForRepeatSwitch: Boolean = true
    //region override all
    override val confirmDialogImage: CommonImage
        get() = CommonImage("d_sw_ut600")
    /**
     * Because this is a getter, a new DcasWProductCode is built on every read.
     */
    override val dcasWProductCode: DcasWProductCode
        get() = DcasWProductCode("0WG","34A")

    /**
     * The result starts at 0 and becomes 2 only when an X1 button holds MODEUP and a Y1 button
     * holds MODEDW. Any other combination, including only one of the two matching, leaves it at 0.
     */
    override val switchTypeByConditions: Byte? get() {
        var typeValue = 0.toByte()

        //マルチパーパスチャンネルがある場合
        val mpUp = buttons.find {
            it.buttonType == SwitchButtonType.X1
                    && it.conditionValue == SwitchCondition.MODEUP.value
        }
        if(mpUp != null) {
            // The Y1 lookup runs only after an X1 match, so both conditions must hold together.
            val mpDw = buttons.find {
                it.buttonType == SwitchButtonType.Y1
                        && it.conditionValue == SwitchCondition.MODEDW.value
            }
            if(mpDw != null) {
                // アシストOKの場合
                typeValue = 2
            }
        }

        // A value is returned on every path here, even though the declared type allows null.
        return typeValue
    }
    //endregion

    companion object {
        /**
         * A compile-time constant, so it can be used in annotations and other constant
         * expressions.
         */
        const val MODEL_NO = "SW-UT600-LR"
    }
}
