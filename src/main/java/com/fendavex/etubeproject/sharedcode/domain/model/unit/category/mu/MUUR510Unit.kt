/*
 * Describes the MU-UR510 unit as a fixed set of property overrides on MUUnit: identity numbers,
 * the compatibility genres it can pair with, a BLE connection limited to one link, the firmware
 * files and update thresholds, the log items, and the adjustment and shift-count choices it
 * offers. Nothing here runs on its own; callers read these properties. Property initializers run
 * top to bottom, so generationNo, substrateNo and unitNo are already set when the firmware spec
 * copies them into its generation info.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.mu

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.localization.Localization

/**
 * slotNo defaults to -1 when no slot is given and is passed unchanged to MUUnit.
 */
class MUUR510Unit(slotNo: Byte = -1) : MUUnit(slotNo) {
    companion object {
        const val MODEL_NO = "MU-UR510"
    }

    /**
     * Both UnitGenerationInfo entries in firmware read this value. It is declared above firmware
     * so that it is already set when firmware is built.
     */
    private var generationNo: Int = 0
    private val substrateNo: Byte = 1
    override var seriesNo = SeriesNo.STEPS_E7000

    override var unitNo: Byte? = 4
        set
    override var modelNo: String = MODEL_NO
        set
    override var compatibilityGenres =
        CompatibilityGenres.DI2_URBAN_ALL + CompatibilityGenres.DU60_IHG + CompatibilityGenres.DU18_OTHER + CompatibilityGenres.EX010_IHG + CompatibilityGenres.EX020 + CompatibilityGenres.DU22_ALL_EXCEPT_DU22_WL_ALL
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1
    override var isBleConnection = true
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "MUUR500",
            arrayOf("MUUR500"),
            arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    substrateNo,
                    BootloaderVersion(5, 0, 0, 0),
                    SeriesNo.STEPS_E6100,
                    unitNo
                )
            )
        ), bootPatchSpec = FirmwareFileSpec(
            "UPDATEX",
            null,
            arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    substrateNo,
                    BootloaderVersion(5, 0, 0, 5),
                    SeriesNo.STEPS_E6100,
                    unitNo
                )
            )
        ), firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(
                major = 3,
                minor = 1,
                subMinor = 1,
                revision = 0
            ),
            updateConfirm = FirmwareVersion(
                major = 3,
                minor = 1,
                subMinor = 1,
                revision = 0
            ),
            function = FirmwareVersion(
                major = 3,
                minor = 1,
                subMinor = 1,
                revision = 0
            )
        )
    )
    /**
     * Each item pairs a reader of raw unit data with a formatter, and a null data-link result
     * gives a null log value. AdjustLevel records currentAdj, so -2 prints as "-2". Unitgear
     * records maxGear and formats it through the localized plural shift-count text for the given
     * language.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        UnitLogDefinitionItem(
            key = "AdjustLevel",
            getToShowValueReport = { adj, _, _ ->
                "$adj"
            },
            getUnitLogData = {
                val adjustLevel = MUUnitDataLink.getAdjustLevel(it)
                adjustLevel?.currentAdj?.toLong()
            }
        ),
        UnitLogDefinitionItem(
            key = "Unitgear",
            getToShowValueReport = { gear, lang, _ ->
                val commonLocalization = Localization.forUnitLog(lang)
                localize(commonLocalization.commonsShiftCountPlural, gear)
            },
            getUnitLogData = {
                val gearMinMax = MUUnitDataLink.getGearMinMax(it)
                gearMinMax?.maxGear?.toLong()
            }
        )
    )

    override var requiredFirmwareVersionForDU22EXCEPTDU22WL =
        CompatibilityConfig.requiredFirmwareVersion_MU_UR510_3_3_0

    override val is2StepSwitchSupported: Boolean = true
    override val isAutoShiftSupported: Boolean = true
    /**
     * The range is inclusive, so it gives nine adjustment steps from -4 to 4, including zero.
     */
    override val selectableAdjustment: IntRange
        get() = -4..4
    /**
     * Builds a fresh list on each read, offering only G5, G8 and G11.
     */
    override val selectableMaxShiftCount: List<MaxShiftCount>
        get() = listOf(
            MaxShiftCount.G5,
            MaxShiftCount.G8,
            MaxShiftCount.G11
        )
}
