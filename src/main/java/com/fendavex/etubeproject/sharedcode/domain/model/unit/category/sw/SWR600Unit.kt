/*
 * Defines the fixed description of one switch unit model: its identity values, the shift
 * conditions its buttons can be set to, the firmware files and version thresholds, the per-slot
 * log values and the default button layout. The class holds no mutable logic of its own; other
 * code reads these overridden properties. Only the log lambdas do work at run time. They find the
 * unit connected at a slot, load its switch conditions, and report the condition value assigned to
 * button X or Y.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * SW-R600ユニット
 */
class SWR600Unit : STSWUnit() {
    override var category: UnitCategory = UnitCategory.SWITCH
    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_2011
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 3
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12
    override var maxConnectCount: Long = 6L
    override var isBleConnection: Boolean = true
    /**
     * Each pair maps a switch condition value to its display label; only these four front and rear
     * shift conditions are offered for customization.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                Pair(first = SwitchCondition.FD_UP.value, second = "Front Shift Up"),
                Pair(first = SwitchCondition.FD_DW.value, second = "Front Shift Down"),
                Pair(first = SwitchCondition.RD_UP.value, second = "Rear Shift Up"),
                Pair(first = SwitchCondition.RD_DW.value, second = "Rear Shift Down")
            )
        )
    )
    /**
     * The required version is read from a shared compatibility constant rather than written here,
     * so every unit using that constant changes together.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_St6770_DFly
    /**
     * The two generation entries describe the same firmware file base name. Generation 0 uses a
     * default-constructed BootloaderVersion, while generation 2 names bootloader 3.2.0.0. Their
     * seriesNo and unitNo come from the properties declared above, which Kotlin has already
     * initialized because property initializers run in declaration order; moving this property
     * above them would change what is read.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "ST6770",
            downloadFileName = arrayOf("ST6770"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                ),
                UnitGenerationInfo(
                    generationNo = 2,
                    substrateNo = 2,
                    bootloaderVersion = BootloaderVersion(
                        major = 3,
                        minor = 2,
                        subMinor = 0,
                        revision = 0
                    ),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(major = 3, minor = 0, subMinor = 0),
            updateConfirm = FirmwareVersion(major = 3, minor = 0, subMinor = 0),
            function = FirmwareVersion(major = 2, minor = 0, subMinor = 2)
        )
    )
    /**
     * Each entry's lambda receives a slot number. It first takes the unit registered at that slot,
     * and only if that is not an STSWUnit does it search the preset connecting list for a unit
     * with the same slot. It yields null when neither gives a unit or when loadSwitchCondition
     * returns false, so a log value exists only after conditions are loaded.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        UnitLogDefinitionItem(
            key = "SwitchX",
            unitKey = null,
            getUnitLogData = { slotNo ->
                val unit = unitManager[slotNo] as? STSWUnit
                    ?: unitManager.presetConnectingUnitList?.find { it.slotNo == slotNo } as? STSWUnit
                if (unit == null || !unit.loadSwitchCondition()) {
                    null
                } else {
                    // The value logged is the button's current conditionValue widened to Long, not
                    // its default value.
                    unit.buttons.first { it.buttonType == SwitchButtonType.X }.conditionValue.toLong()
                }
            }
        ),
        UnitLogDefinitionItem(
            key = "SwitchY",
            unitKey = null,
            getUnitLogData = { slotNo ->
                val unit = unitManager[slotNo] as? STSWUnit
                    ?: unitManager.presetConnectingUnitList?.find { it.slotNo == slotNo } as? STSWUnit
                if (unit == null || !unit.loadSwitchCondition()) {
                    null
                } else {
                    // Same lookup as for SwitchX, but it selects the Y button's condition value.
                    unit.buttons.first { it.buttonType == SwitchButtonType.Y }.conditionValue.toLong()
                }
            }
        )
    )
    /**
     * Button X uses condition type SW_A with rear shift down as its default, and button Y uses
     * SW_B with rear shift up. Both defaults are among the four conditions listed in
     * customizeSpecs.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S1
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S1
        )
    )
    override val imageType: SwitchImageType = SwitchImageType.SW_R600

    companion object {
        /**
         * Shared constant so modelNo and any outside lookup by model number use one string.
         */
        const val MODEL_NO = "SW-R600"
    }
}
