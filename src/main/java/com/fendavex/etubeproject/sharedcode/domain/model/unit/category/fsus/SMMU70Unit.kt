/*
 * Describes the SM-MU70 suspension part as a SusUnit with fixed identity and connection values,
 * one suspension customize spec and a firmware spec that covers two hardware generations. Presets
 * are turned off through canPreset. modelNo and anotherName hold the same part number, and the
 * SM-MU70 model name is kept in anotherModelNo.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fsus

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SuspensionCustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.suspension.SusUnit

class SMMU70Unit : SusUnit() {
    override val canPreset = false
    override var anotherName: String? = "820-00-876"
    override var anotherModelNo: String? = "SM-MU70"
    override var category: UnitCategory = UnitCategory.FSUS
    override var seriesNo: SeriesNo = SeriesNo.SUS_2012
    override var unitNo: Byte? = 6
    override var modelNo: String = "820-00-876"
    override val compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_MTB_ALL
    override var maxConnectCount: Long = 1
    override var isBleConnection: Boolean = true
    /**
     * The only customize entry is a SuspensionCustomizeSpec built with the argument 2, not a plain
     * CustomizeSpec.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(SuspensionCustomizeSpec(2))

    /**
     * Generation 0 on substrate 1 uses a default BootloaderVersion, and generation 2 on substrate
     * 2 needs bootloader 3.2.0.0. seriesNo and unitNo are declared above this so both entries get
     * SUS_2012 and 6, not values that are still uninitialized. All three update thresholds are
     * 2.1.3.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SMMU70",
            downloadFileName = arrayOf("SMMU70"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                ),
                UnitGenerationInfo(
                    generationNo = 2,
                    substrateNo = 2,
                    bootloaderVersion = BootloaderVersion(major = 3, minor = 2, subMinor = 0, revision = 0),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(2, 1, 3),
            updateConfirm = FirmwareVersion(2, 1, 3),
            function = FirmwareVersion(2, 1, 3)
        )
    )

    /**
     * A constant getter, so every read returns 30, and nothing in this class changes it.
     */
    override val groupId: Byte get() = 30
}
