/*
 * Describes one unit model as a subclass of MUUnit. It fixes the unit's identity values, its
 * compatibility genres, and the adjustment and shift-count options it offers. It also sets the
 * firmware file specifications and the log items read from MUUnitDataLink. Kotlin runs property
 * initializers in declaration order, so generationNo, substrateNo, seriesNo and unitNo must stay
 * declared above firmware, which copies them into both UnitGenerationInfo entries.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.mu

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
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
import com.fendavex.etubeproject.sharedcode.localize

/**
 * slotNo defaults to -1 when no slot is given and is passed unchanged to the MUUnit constructor.
 */
class MUUR500Unit(slotNo: Byte = -1) : MUUnit(slotNo) {
    /**
     * generationNo and substrateNo are used only to fill the UnitGenerationInfo entries inside
     * firmware; generationNo is inferred as Int, while substrateNo is declared Byte.
     */
    private val generationNo = 0x00
    private val substrateNo: Byte = 0x01
    override var seriesNo: SeriesNo = SeriesNo.STEPS_E6100
    override var unitNo: Byte? = 0x04

    override var modelNo: String = MODEL_NO

    /**
     * Starts from DI2_URBAN_ALL and chains plus four times to add DU60_IHG, DU18_OTHER, EX010_IHG
     * and EX020.
     */
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DI2_URBAN_ALL
            .plus(CompatibilityGenres.DU60_IHG)
            .plus(CompatibilityGenres.DU18_OTHER)
            .plus(CompatibilityGenres.EX010_IHG)
            .plus(CompatibilityGenres.EX020)

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4

    /**
     * The getter returns a new inclusive range on every read: nine steps from -4 through 4.
     */
    override val selectableAdjustment: IntRange
        get() = -4..4
    /**
     * Each read builds a new three-element list in the order G5, G8, G11.
     */
    override val selectableMaxShiftCount: List<MaxShiftCount>
        get() =
            listOf(
                MaxShiftCount.G5,
                MaxShiftCount.G8,
                MaxShiftCount.G11
            )

    override var maxConnectCount: Long = 1

    override var isBleConnection: Boolean = true

    /**
     * The two file specs differ only in base file name, in downloadFileName (omitted for
     * bootPatchSpec, so that parameter's default applies) and in bootloader revision (0x00 versus
     * 0x05). In the update threshold, preset and function are both 3.0.0, while updateConfirm is
     * 3.1.0.
     */
    override var firmware: FirmwareSpec? =
        FirmwareSpec(
            dcasFileSpec =
                FirmwareFileSpec(
                    baseFileName = "MUUR500",
                    downloadFileName = arrayOf("MUUR500"),
                    unitGenerationSpecs =
                        arrayOf(
                            UnitGenerationInfo(
                                generationNo = generationNo,
                                substrateNo = substrateNo,
                                bootloaderVersion =
                                    BootloaderVersion(
                                        major = 0x05,
                                        minor = 0x00,
                                        subMinor = 0x00,
                                        revision = 0x00
                                    ),
                                seriesNo = seriesNo,
                                unitNo = unitNo
                            )
                        )
                ),
            bootPatchSpec =
                FirmwareFileSpec(
                    baseFileName = "UPDATEX",
                    unitGenerationSpecs =
                        arrayOf(
                            UnitGenerationInfo(
                                generationNo = generationNo,
                                substrateNo = substrateNo,
                                bootloaderVersion =
                                    BootloaderVersion(
                                        major = 0x05,
                                        minor = 0x00,
                                        subMinor = 0x00,
                                        revision = 0x05
                                    ),
                                seriesNo = seriesNo,
                                unitNo = unitNo
                            )
                        )
                ),
            firmwareUpdateThreshold =
                FirmwareUpdateThreshold(
                    preset = FirmwareVersion(3, 0, 0),
                    updateConfirm = FirmwareVersion(3, 1, 0),
                    function = FirmwareVersion(3, 0, 0)
                )
        )

    override val is2StepSwitchSupported = true

    /**
     * Each item's getUnitLogData receives data and passes it to MUUnitDataLink as slotNo. The safe
     * calls turn a missing lookup result into null. AdjustLevel widens currentAdj to Long and
     * reports it with toString. Unitgear reports maxGear through the localized plural shift-count
     * string for the given language code; its third report argument is ignored.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? =
        listOf(
            UnitLogDefinitionItem(
                key = "AdjustLevel",
                unitKey = null,
                getToShowValueReport = { value, _, _ -> value.toString() },
                getUnitLogData = { data ->
                    MUUnitDataLink.getAdjustLevel(slotNo = data)?.currentAdj?.toLong()
                }
            ),
            UnitLogDefinitionItem(
                key = "Unitgear",
                unitKey = null,
                getToShowValueReport = { value, langName, _ ->
                    localize(
                        Localization
                            .forUnitLog(languageCode = langName)
                            .commonsShiftCountPlural,
                        value
                    )
                },
                getUnitLogData = { data -> MUUnitDataLink.getGearMinMax(slotNo = data)?.maxGear }
            )
        )

    companion object {
        // Read by modelNo as its initial value, and reachable without an instance through the
        // companion.
        const val MODEL_NO = "MU-UR500"
    }
}
