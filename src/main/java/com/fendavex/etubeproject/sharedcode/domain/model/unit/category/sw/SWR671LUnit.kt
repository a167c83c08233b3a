/*
 * Describes one switch unit as fixed data: identity and compatibility values, the shift conditions
 * offered for customizing, a firmware file and version thresholds, two unit-log entries, and
 * default assignments for its two buttons. The log entries depend on the shared unitManager at
 * call time: each resolves a switch unit for the given slot and asks it to load its switch
 * conditions. Only after that load succeeds is a button's condition value read. Everything else is
 * set once when the object is built and read by code elsewhere.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.unitManager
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

class SWR671LUnit: STSWUnit() {
    override var category: UnitCategory = UnitCategory.SW

    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_2011
    /**
     * The firmware spec below reads seriesNo and unitNo while this object is being built, so these
     * properties must stay declared above firmware or the generation entry would get values that
     * are not yet set.
     */
    override var unitNo: Byte? = 0x01
    override var partNo: Byte? = 0x06

    override var modelNo: String = "SW-R671-L"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12

    override var maxConnectCount: Long = 6L
    override var isBleConnection: Boolean = true

    /**
     * Each pair links a SwitchCondition value to the label shown for it. These four conditions are
     * the same four that the default button getters below choose from.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            false, listOf(
                Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
            )
        )
    )

    /**
     * Shares the required version from CompatibilityConfig rather than keeping its own copy, so a
     * change there applies to this unit too.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_St6770_DFly
    /**
     * Uses the same name for the base file and the single download file, and has one generation
     * entry built from this unit's seriesNo and unitNo. The preset and updateConfirm thresholds
     * are both 3.0.0, while function is lower at 2.0.2.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "ST6770",
            downloadFileName = arrayOf("ST6770"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0x02,
                    substrateNo = 0x02,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(
                major = 0x03,
                minor = 0x00,
                subMinor = 0x00
            ),
            updateConfirm = FirmwareVersion(
                major = 0x03,
                minor = 0x00,
                subMinor = 0x00
            ),
            function = FirmwareVersion(
                major = 0x02,
                minor = 0x00,
                subMinor = 0x02
            )
        )
    )

    /**
     * Both entries resolve a unit the same way. They first take the unit mounted at the slot if it
     * is an STSWUnit. Otherwise they take the first preset connecting unit with a matching slotNo,
     * but only if that unit is an STSWUnit.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        UnitLogDefinitionItem(
            key = "SwitchX",
            unitKey = null,
            getUnitLogData = { mountedSlotNo ->
                // Falls back to the preset connecting units when no switch is mounted at the slot
                val switchUnit: STSWUnit? = (unitManager[mountedSlotNo] as? STSWUnit) ?: unitManager.presetConnectingUnitList?.firstOrNull { it.slotNo == mountedSlotNo } as? STSWUnit

                if(switchUnit?.loadSwitchCondition() == true) {
                    // This reads the resolved unit's buttons, which may belong to another STSWUnit
                    // type. If that unit has no X button, first throws instead of returning null.
                    // The value is returned as a Long.
                    switchUnit.buttons.first { b -> b.buttonType == SwitchButtonType.X }.conditionValue.toLong()
                }
                else {
                    // This is reached when no switch unit is found, since a null unit never equals
                    // true, or when loadSwitchCondition returns false.
                    null
                }
            }
        ),
        UnitLogDefinitionItem(
            key = "SwitchY",
            unitKey = null,
            getUnitLogData = { mountedSlotNo ->
                val switchUnit: STSWUnit? = (unitManager[mountedSlotNo] as? STSWUnit) ?: unitManager.presetConnectingUnitList?.firstOrNull { it.slotNo == mountedSlotNo } as? STSWUnit

                if(switchUnit?.loadSwitchCondition() == true) {
                    // This works the same as the X entry, but reads the Y button, which also
                    // throws if the unit has none.
                    switchUnit.buttons.first { b -> b.buttonType == SwitchButtonType.Y }.conditionValue.toLong()
                }
                else {
                    null
                }
            }
        ),
    )

    override val isMtb: Boolean = true
    /**
     * Both buttons use pattern S1, and their getters ignore the first two arguments, so only the
     * press length picks the condition. X is bound to condition type SW_B and Y to SW_A.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_B,
            pattern = SwitchConditionsPattern.S1,
            defaultConditionGetter = { _, _, isShortPress ->
                // short press: front shift down, long press: rear shift up
                if(isShortPress) SwitchCondition.FD_DW.value else SwitchCondition.RD_UP.value
            },
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_A,
            pattern = SwitchConditionsPattern.S1,
            defaultConditionGetter = { _, _, isShortPress ->
                // short press: front shift up, long press: rear shift down
                if(isShortPress) SwitchCondition.FD_UP.value else SwitchCondition.RD_DW.value
            },
        )
    )

    override val imageType: SwitchImageType = SwitchImageType.SW_R671
}
