/*
 * Describes a second rear-suspension unit on SusUnit and passes an optional slot number, default
 * -1, to the base constructor. Identity and connection values are set by property initializers.
 * The firmware spec and the log definitions are declared without initializers and are assigned in
 * the init block. Kotlin runs initializers and init blocks in textual order, so the init block
 * sees seriesNo, unitNo and customizeSpecs already set.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rsus

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SuspensionCustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.SusUnitLogHelper
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.suspension.SusUnit

/**
 * サスペンション 2014世代
 */
class SMMU76Unit(
    slotNo: Byte = -1
) : SusUnit(slotNo) {

    override var anotherName: String? = "820-09-010"
    override var anotherModelNo: String? = "SM-MU76"
    override var category: UnitCategory = UnitCategory.RSUS
    override var seriesNo: SeriesNo = SeriesNo.SUS_2014
    override var unitNo: Byte? = 7
    override var modelNo: String = "820-09-010"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_MTB_ALL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN2
    /**
     * This property has no initializer, so the init block must assign it. Until that block runs
     * during construction, it holds no value.
     */
    override var firmware: FirmwareSpec?
    override var isBleConnection: Boolean = true
    override var maxConnectCount: Long = 1
    override val groupId: Byte
        get() = 31
    /**
     * Like firmware, this is left unassigned here and set in the init block.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>?

    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SuspensionCustomizeSpec(3)
    )

    /**
     * This block runs after every property initializer above it, so seriesNo and unitNo already
     * hold SUS_2014 and 7 when the generation entry reads them.
     */
    init {
        // The file spec lists a single generation entry, which uses a default BootloaderVersion.
        // All three update thresholds share version 3.0.2.
        firmware = FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                baseFileName = "SMMU76",
                downloadFileName = arrayOf("SMMU76"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        0,
                        1,
                        bootloaderVersion = BootloaderVersion(),
                        seriesNo = seriesNo,
                        unitNo = unitNo
                    )
                )
            ),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                preset = FirmwareVersion(
                    major = 3,
                    minor = 0,
                    subMinor = 2
                ),
                updateConfirm = FirmwareVersion(
                    major = 3,
                    minor = 0,
                    subMinor = 2
                ),
                function = FirmwareVersion(
                    major = 3,
                    minor = 0,
                    subMinor = 2
                )
            )
        )

        // The list holds a single item built by SusUnitLogHelper.createItemSusType(), and that
        // call runs once per instance, during construction.
        unitLogDefinitions = listOf(
            SusUnitLogHelper.createItemSusType()
        )
    }
}
