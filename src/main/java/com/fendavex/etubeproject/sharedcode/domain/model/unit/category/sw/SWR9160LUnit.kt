/*
 * Defines the SW-R9160-L switch as a concrete STSWUnit, giving its identity values, button layout,
 * offered switch conditions and firmware file specs. Its one log definition runs at call time: it
 * finds an STSWUnit for a slot, loads that unit's switch condition, and reports the X button's
 * condition value. The firmware spec reads seriesNo and unitNo while it is built, so those
 * properties must stay declared above firmware, because Kotlin initializes properties in
 * declaration order.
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
import com.fendavex.etubeproject.sharedcode.unitManager

class SWR9160LUnit : STSWUnit() {
    override val isMtb = true

    /**
     * The lookup tries the connected unit at slotNo first, then the preset connecting list. It
     * yields null if neither holds an STSWUnit. The unit found may not be this instance, and it
     * must have an X button, since first throws when none matches.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>  = listOf(
        UnitLogDefinitionItem(
            "SwitchX",
            null,
            getUnitLogData = { slotNo ->
                // 接続中ユニットに無ければプリセット接続ユニットから探す
                val stswUnit = unitManager.get(slotNo) as? STSWUnit
                    ?: (unitManager.getPresetConnectingUnitList()?.find { it.slotNo == slotNo } as? STSWUnit)
                    ?: return@UnitLogDefinitionItem null
                if (!stswUnit.loadSwitchCondition()) {
                    // When the switch condition cannot be loaded, the log entry gets null instead
                    // of the button's condition value.
                    return@UnitLogDefinitionItem null
                }
                return@UnitLogDefinitionItem stswUnit
                    .buttons
                    .first { button ->
                        button.buttonType == SwitchButtonType.X
                    }
                    .conditionValue
            },
        )
    )

    /**
     * Only the X button carries a default condition (RD_DW) and a pattern; the DUMMY button sets
     * just a condition type. The log definition above reads the X button's value.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S1
        ),
        SwitchButton(
            buttonType = SwitchButtonType.DUMMY,
            conditionType = SwitchConditionType.SW_A,
        ),
    )

    override val imageType: SwitchImageType = SwitchImageType.SW_R9160

    override val isIdSwitch = true

    override var category: UnitCategory = UnitCategory.SW
        
    /**
     * This model shares the R9150 series, as do the STR9150 firmware file name and the DFly
     * version constant below.
     */
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9150
        
    /**
     * unitNo and seriesNo are copied into each UnitGenerationInfo of the firmware spec.
     */
    override var unitNo: Byte? = 1
        
    override var partNo: Byte? = 8
        
    override var modelNo: String = "SW-R9160-L"
        
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_ALL

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3

    override var maxConnectCount = 6L
        
    override var isBleConnection: Boolean = true
        
    /**
     * Each offered condition pairs a SwitchCondition value with its display label. The X button's
     * default, RD_DW, is one of the four.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
            )
        )
    )

    // DFly設定に必要なファームウェアバージョン
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_StR9150_DFly

        
    /**
     * The main file spec uses a default BootloaderVersion, while the boot patch spec names
     * bootloader 4.0.0.5. Each spec has one generation entry. The threshold takes three versions
     * by position: the first and third are 3.0.1, and the middle is 3.2.1.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "STR9150",
            downloadFileName = arrayOf("STR9150"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    BootloaderVersion(),
                    seriesNo,
                    unitNo,
                )
            ),
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    BootloaderVersion(4, 0, 0, 5),
                    seriesNo,
                    unitNo,
                )
            ),
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion( 3, 0, 1,),
            FirmwareVersion( 3, 2, 1,),
            FirmwareVersion( 3, 0, 1,),
        )
    )
}
