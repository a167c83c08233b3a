/*
 * Defines the ST-S705-R switch unit as a fixed set of STSWUnit property overrides covering
 * identity, compatibility, BLE use, firmware files, log items and its two buttons. Every value is
 * set when the object is constructed, and the var properties stay reassignable by callers. The
 * firmware spec and the D-FLY version requirement both come from ST6770 definitions, so this
 * switch follows that firmware line. Buttons X and Y match the log items SWITCH_X and SWITCH_Y.
 */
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

class STS705Unit : STSWUnit() {


    companion object {
        /**
         * Kept in the companion so the model number can be read without an instance; modelNo below
         * is initialised from it.
         */
        const val MODEL_NO = "ST-S705-R"
    }

    override var category: UnitCategory = UnitCategory.ST
    override var seriesNo: SeriesNo = SeriesNo.ALFINE
    /**
     * The unit and part numbers are nullable bytes here, set to 1 and 2.
     */
    override var unitNo: Byte? = 1.toByte()
    override var partNo: Byte? = 2.toByte()
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12
    override var maxConnectCount: Long = 6

    override var isBleConnection: Boolean = true
    /**
     * Offers four selectable conditions, front and rear shift up and down. Each pairs a
     * SwitchCondition value with its display label. Both button defaults below are among them.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value, "Rear Shift Down")
            )
        )
    )
    /**
     * Borrows the ST6770 D-FLY requirement rather than defining one for this model.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_St6770_DFly

    /**
     * Downloads the ST6770 firmware files. Its generation entry takes seriesNo and unitNo from a
     * fresh ST6770LUnit spec, so the file targets that unit's identity, not this class's ALFINE
     * series.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "ST6770",
            downloadFileName = arrayOf("ST6770"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(2, 2.toByte(), BootloaderVersion(), ST6770LUnit().spec.seriesNo, ST6770LUnit().spec.unitNo)
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(FirmwareVersion(3, 0, 0), FirmwareVersion(3, 0, 0), FirmwareVersion(2, 0, 2))
    )

    /**
     * Builds one log definition per button through StUnitLogHelper, in X then Y order.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y)
    )

    /**
     * X sends rear shift down and Y rear shift up by default. They sit on SW_A and SW_B, both
     * using pattern S3.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S3,
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S3,
        )
    )


    /**
     * Selects the two-button artwork, which matches the two entries in buttons.
     */
    override val imageType: SwitchImageType = SwitchImageType.ST_2_BUTTON

}
