/*
 * Describes one suspension unit model to the shared unit framework by overriding SusUnit's
 * properties with fixed values: identity strings, category, series, unit and group numbers,
 * compatibility, connection limit, bootloader generation and BLE use. It also supplies one
 * suspension customize spec, a firmware spec with file names and update thresholds, and one log
 * definition from SusUnitLogHelper. Only slotNo differs between instances.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fsus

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
 * When no slot is given, slotNo defaults to -1 and is passed unchanged to SusUnit.
 */
class SMMU71Unit(slotNo: Byte = -1) : SusUnit(slotNo) {

    companion object {
        /**
         * Both modelNo and anotherName start from this constant, so they report the same string
         * unless one is reassigned.
         */
        const val MODEL_NO = "820-09-002"
    }

    override var anotherName: String? = MODEL_NO
    override var anotherModelNo: String? = "SM-MU71"
    override var category: UnitCategory = UnitCategory.FSUS
    override var seriesNo: SeriesNo = SeriesNo.SUS_2014
    override var unitNo: Byte? = 0x06
    override var modelNo: String = MODEL_NO
    override val groupId: Byte = 0x1E
    override val compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_MTB_ALL
    override var maxConnectCount: Long = 1
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN2
    override var isBleConnection: Boolean = true

    /**
     * Holds exactly one customize spec, a SuspensionCustomizeSpec built with 0x3.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SuspensionCustomizeSpec(0x3),
    )

    /**
     * Must stay declared after seriesNo and unitNo, because its UnitGenerationInfo reads both
     * while initializing; declared above them, it would read them before they are assigned. All
     * three update thresholds are version 3.0.2.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SMMU71",
            downloadFileName = arrayOf("SMMU71"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1.toByte(),
                    BootloaderVersion(),
                    seriesNo,
                    unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion(3, 0, 2),
            FirmwareVersion(3, 0, 2),
            FirmwareVersion(3, 0, 2)
        )
    )

    /**
     * Holds a single entry, the suspension-type log item built by SusUnitLogHelper.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        SusUnitLogHelper.createItemSusType()
    )

}
