/*
 * Describes the MU-S705 unit as an MUUnit subclass by overriding its properties with fixed values:
 * its identity, the compatibility groups and genres it belongs to, its firmware file and update
 * thresholds, the log values it reports, and the adjustment and shift-count choices it offers. The
 * log definitions turn raw unit data into a Long through MUUnitDataLink and then into display
 * text. The slot number is the only constructor input and defaults to -1.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.mu

import com.fendavex.etubeproject.sharedcode.commonStringFormat
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.Genres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.localization.Localization

open class MUS705Unit(slotNo: Byte = -1) : MUUnit(slotNo) {

    override var seriesNo: SeriesNo = SeriesNo.ALFINE

    /**
     * The value 4 matches the unit number given in the UnitGenerationInfo inside firmware below.
     */
    override var unitNo: Byte? = 4

    override var modelNo: String = MODEL_NO

    /**
     * The + chains join five groups into one CompatibilityGenres value.
     */
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DI2_URBAN_ALL +
                CompatibilityGenres.DU60_IHG +
                CompatibilityGenres.DU18_OTHER +
                CompatibilityGenres.EX010_IHG +
                CompatibilityGenres.EX020

    override var maxConnectCount: Long = 1L

    override var isBleConnection: Boolean = true

    /**
     * The name "MUS705" is used both as the file name and as the only accepted entry. The
     * threshold receives three versions by position, 2.4.2 twice and then 2.2.1.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "MUS705",
            arrayOf("MUS705"),
            arrayOf(UnitGenerationInfo(0, 1, BootloaderVersion(), SeriesNo.ALFINE, 4))
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion(2, 4, 2),
            FirmwareVersion(2, 4, 2),
            FirmwareVersion(2, 2, 1)
        )
    )

    /**
     * Each reader returns null through the safe-call chain when MUUnitDataLink finds no value. For
     * example, a maxGear of 11 becomes 11L and is then shown through the plural shift-count text.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        UnitLogDefinitionItem(
            // Adjust Level
            "AdjustLevel",
            getToShowValueReport = { value, _, _ ->
                value.toString()
            },
            getUnitLogData = { rawData ->
                // the adjust level is read as a signed byte, so -1 stays -1
                MUUnitDataLink.getAdjustLevel(rawData)?.currentAdj?.toLong()
            }
        ),
        UnitLogDefinitionItem(
            // Unit gear
            "UnitGear",
            getToShowValueReport = { value, language, _ ->
                commonStringFormat(Localization.forUnitLog(language).commonsShiftCountPlural, value)
            },
            getUnitLogData = { rawData ->
                MUUnitDataLink.getGearMinMax(rawData)?.maxGear?.toLong()
            }
        )
    )

    /**
     * The range is inclusive, so -4..4 gives nine levels, and a new range is built on each read.
     */
    override val selectableAdjustment: IntRange
        get() = IntRange(-4, 4)

    override val definedGenres: Genres =
        Genres.URBAN_CITY +
                Genres.CITY_TREKKING +
                Genres.E_MTB1 +
                Genres.OTHER_E_BIKE

    /**
     * Only 8 and 11 gears can be chosen, and the list is rebuilt on each access.
     */
    override val selectableMaxShiftCount: List<MaxShiftCount>
        get() = listOf(MaxShiftCount.G8, MaxShiftCount.G11)

    companion object {
        const val MODEL_NO = "MU-S705"
    }
}
