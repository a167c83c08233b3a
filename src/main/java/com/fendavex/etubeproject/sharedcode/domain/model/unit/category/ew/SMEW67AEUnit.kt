/*
 * Describes the SM-EW67-A-E unit by setting fixed values on EWUnit and adding the
 * SwitchButtonHaving and JunctionA interfaces. It has no logic of its own. Each property gets its
 * value when the object is built, and code that works with EWUnit reads it from there. The class
 * is open, and SMEW90AUnit and SMEW90BUnit both extend it. Any value they do not override is
 * inherited from here: buttons, isIdSwitch, isCompatibleOnlyOldMasterUnit and customizeSpecs.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.ew

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.KeyFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.EWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.JunctionA
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchButtonHaving
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern

/**
 * SM-EW67-A-E ユニット
 */
open class SMEW67AEUnit() : EWUnit(),
    SwitchButtonHaving,
    JunctionA{

    override var category = UnitCategory.EW
    /**
     * Matches the unitNo given in both UnitGenerationInfo entries of the firmware spec below.
     */
    override var unitNo: Byte? = 0x02.toByte()
    override var modelNo = "SM-EW67-A-E"
    override val compatibilityGenres: CompatibilityGenres = CompatibilityGenres.BMR_R10
    override var maxConnectCount: Long = 1
    override val canPreset: Boolean = false
    /**
     * Firmware files use the base name "EW67A". No downloadFileName is passed, so
     * FirmwareFileSpec's default applies, whereas both subclasses pass one. The two generation
     * entries (first argument 0 and 2) differ only in substrateNo and bootloaderVersion; the first
     * uses the default BootloaderVersion(). The preset and updateConfirm thresholds are both
     * 2.0.2, and the function threshold is lower at 1.0.1.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "EW67A",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.ULTEGRA_2011,
                    unitNo = 0x02,
                ),
                UnitGenerationInfo(
                    2,
                    substrateNo = 0x03,
                    bootloaderVersion = BootloaderVersion(3,2,0,0),
                    seriesNo = SeriesNo.ULTEGRA_2011,
                    unitNo = 0x02,
                ),
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(2, 0, 2),
            updateConfirm = FirmwareVersion(2, 0, 2),
            function = FirmwareVersion(1, 0, 1)
        )
    )
    /**
     * Neither subclass overrides this, so SM-EW90-A and SM-EW90-B also report true.
     */
    override var isCompatibleOnlyOldMasterUnit: Boolean = true
    override var keyFuncs: KeyFuncs = KeyFuncs.BATTERY_LEVEL_DISPLAY
    /**
     * Left null here and not overridden by either subclass, so all three units share it.
     */
    override var customizeSpecs: List<CustomizeSpec>? = null
    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_2011
    /**
     * Holds one ADJUST button with no condition type, default value 0 and no pattern. Both
     * subclasses inherit this list unchanged.
     */
    override val buttons: List<SwitchButton> =
        listOf(
            SwitchButton(
                buttonType = SwitchButtonType.ADJUST,
                conditionType = SwitchConditionType.NONE,
                defaultConditionValue = 0,
                pattern = SwitchConditionsPattern.NONE
            ))

    /**
     * Also inherited unchanged by both subclasses.
     */
    override val isIdSwitch: Boolean = true
}
