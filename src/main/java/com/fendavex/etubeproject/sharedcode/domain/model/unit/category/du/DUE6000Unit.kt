/*
 * Describes one drive-unit model as a DUUnit subclass by overriding identity, compatibility,
 * firmware and unit-log settings with fixed starting values. The firmware spec bundles two file
 * specs, with base names ending in -D2 and -M2, plus write parameters for the second file and
 * three version thresholds. Log definitions come from DUUnitLogHelper factories, and some of them
 * take a firmware version from CompatibilityConfig. The properties declared var can be reassigned
 * after construction, so the values here are defaults, and the class is open so subclasses can
 * replace them.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.du

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.DUErrorLogMapType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RenesasSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitLogHelper

/**
 * slotNo defaults to -1 and is handed unchanged to DUUnit, which decides what that value means.
 */
open class DUE6000Unit(
    slotNo: Byte = -1
) : DUUnit(slotNo) {
    companion object {
        /**
         * modelNo starts from this constant, so the two agree until modelNo is reassigned;
         * reassigning it never changes MODEL_NO.
         */
        const val MODEL_NO = "DU-E6000"
    }

    override var seriesNo: SeriesNo = SeriesNo.STEPS_E600

    override var unitNo: Byte? = 0

    override var modelNo: String = MODEL_NO

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DU60_IHG

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN2

    /**
     * The 1L literal makes the value a Long, matching the overridden property.
     */
    override var maxConnectCount = 1L

    override var isMaster = true

    /**
     * The getter has no backing field, so every instance reports the same bike type and it cannot
     * be reassigned.
     */
    override val bikeType: BikeType
        get() = BikeType.E_MTB

    /**
     * Holds one CustomizeSpec built entirely from its default arguments.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())

    /**
     * Each file spec gets its own single-entry array of UnitGenerationInfo with identical
     * arguments, so editing one does not affect the other. The Renesas timeouts and retry count
     * are plain hex integers, and the u suffix makes writeAddress an unsigned literal.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "DUE6000-D2",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    BootloaderVersion(),
                    SeriesNo.STEPS_E600,
                    0
                )
            )
        ),
        renesasSpec = RenesasSpec(
            fileSpec = FirmwareFileSpec(
                baseFileName = "DUE6000-M2",
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        0,
                        1,
                        BootloaderVersion(),
                        SeriesNo.STEPS_E600,
                        0
                    )
                )
            ),
            writeAddress = 1032192u,
            updateStateTimeout = 0x1770,
            startTimeout = 0x1770,
            writeAddressSetTimeout = 0x0FA0,
            checksumTimeout = 0x07D0,
            waitAfterWrite = 0x0064,
            finishTimeout = 0x5208,
            resetTimeout = 0x1770,
            maxRetryCount = 0x05
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3,1,1),
            updateConfirm = FirmwareVersion(3,2,3),
            function = FirmwareVersion(3,1,1)
        )
    )

    /**
     * Items are created in list order. StartMode is tied to its own required version, while
     * AssistPattern, AutoGearChangeMode and AutoGearChangeAdjust all share the AssistPattern
     * version, so changing that constant moves all three.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? =
        listOf(
            DUUnitLogHelper.createItemTotalDistance(),
            DUUnitLogHelper.createItemLamp(),
            DUUnitLogHelper.createItemTireCircumference(),
            DUUnitLogHelper.createItemRearForm(),
            DUUnitLogHelper.createItemRearPowerType(),
            DUUnitLogHelper.createItemMaxGear(),
            DUUnitLogHelper.createItemFrontTeeth(),
            DUUnitLogHelper.createItemRearTeeth(),
            DUUnitLogHelper.createItemStartMode(CompatibilityConfig.requiredFirmwareVersion_DuE6000_StartMode),
            DUUnitLogHelper.createItemMountingAngle(),
            DUUnitLogHelper.createItemAssistPattern(CompatibilityConfig.requiredFirmwareVersion_DuE6000_AssistPattern),
            DUUnitLogHelper.createItemAutoGearChangeMode(
                CompatibilityConfig.requiredFirmwareVersion_DuE6000_AssistPattern,
            ),
            DUUnitLogHelper.createItemAutoGearChangeAdjust(
                CompatibilityConfig.requiredFirmwareVersion_DuE6000_AssistPattern,
            ),
        )

    override val canSetAutoGearChangeMode = true
    /**
     * Uses MAP1, the same as DUE6001 and DUE6010; DUE6002 and DUE6012 use MAP2.
     */
    override val errorLogMapType: DUErrorLogMapType = DUErrorLogMapType.MAP1
}
