/*
 * Describes the SC-M9050 unit as a set of fixed property overrides on SCMUnit: its identity,
 * compatibility genre, connection limits, firmware files and update thresholds, log items, key
 * functions and the single switch button it offers through SwitchButtonHaving. Nothing here is
 * computed. Every value is assigned in declaration order when the object is constructed.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.KeyFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SCMUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchButtonHaving
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.ScUnitLogHelper

/**
 * The slot number defaults to -1 when the caller does not pass one, and it is handed straight to
 * SCMUnit.
 */
class SCM9050Unit(slotNo: Byte = -1) : SCMUnit(slotNo), SwitchButtonHaving {
    override var seriesNo: SeriesNo = SeriesNo.SUS_2014
    override var unitNo: Byte? = 2
    override var modelNo = "SC-M9050"
    override var compatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12_AND_BMR_R10
    /**
     * The unit declares GEN2 as the lowest bootloader generation it accepts.
     */
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN2
    /**
     * Only one connection at a time is allowed, and it is over BLE.
     */
    override var maxConnectCount = 1L
    override var isBleConnection = true

    /**
     * This initializer must stay below seriesNo and unitNo. It reads both properties, so if it ran
     * before their initializers it would see uninitialised values. There is one firmware file,
     * "SCM9050", with a single generation entry that uses a default-constructed BootloaderVersion.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SCM9050",
            downloadFileName = arrayOf(
                "SCM9050",
            ),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 2),
            updateConfirm = FirmwareVersion(3, 0, 2),
            function = FirmwareVersion(3, 0, 2)
        )
    )


    /**
     * Beep and display-time items come first. Then come front/rear pairs of suspension-state
     * items, each pair tied to a mode number: climb keys use mode 0, trail keys use mode 1 and
     * descend keys use mode 2.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        ScUnitLogHelper.createItemBeep(),
        ScUnitLogHelper.createItemDisplayTime(),
        ScUnitLogHelper.createItemSusState(
            key = ScLogItemKey.SUS_F_CLIMB_STATE.key,
            mode = 0
        ),
        ScUnitLogHelper.createItemSusState(
            key = ScLogItemKey.SUS_R_CLIMB_STATE.key,
            mode = 0
        ),
        ScUnitLogHelper.createItemSusState(
            key = ScLogItemKey.SUS_F_TRAIL_STATE.key,
            mode = 1
        ),
        ScUnitLogHelper.createItemSusState(
            key = ScLogItemKey.SUS_R_TRAIL_STATE.key,
            mode = 1
        ),
        ScUnitLogHelper.createItemSusState(
            key = ScLogItemKey.SUS_F_DESCEND_STATE.key,
            mode = 2
        ),
        ScUnitLogHelper.createItemSusState(
            key = ScLogItemKey.SUS_R_DESCEND_STATE.key,
            mode = 2
        )
    )


    /**
     * The two functions are joined with KeyFuncs' plus operator into one value.
     */
    override var keyFuncs: KeyFuncs = KeyFuncs.BATTERY_LEVEL_DISPLAY + KeyFuncs.CHARGER_SOCKET

    /**
     * The only button is an ADJUST button with no switch condition, a default condition value of 0
     * and no condition pattern.
     */
    override val buttons = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.ADJUST,
            conditionType = SwitchConditionType.NONE,
            defaultConditionValue = 0,
            pattern = SwitchConditionsPattern.NONE
        )
    )

    /**
     * These flags turn on ID switching and the display-time, beep and suspension-switch
     * customisations that match the log items above.
     */
    override val isIdSwitch: Boolean = true
    override val canCustomizeDisplayTime: Boolean = true
    override val canCustomizeBeep: Boolean = true
    override val canCustomizeSusSwitch: Boolean = true
}
