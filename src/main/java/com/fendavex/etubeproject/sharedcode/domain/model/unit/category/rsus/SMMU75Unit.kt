/*
 * Describes one rear-suspension unit as a fixed set of overrides on SusUnit: identity values,
 * connection limits, one suspension customize spec and a firmware spec. Each value is set once by
 * a property initializer. The firmware spec is built from seriesNo and unitNo, so those two must
 * be initialized before it. Kotlin runs initializers in textual order, and the declarations here
 * follow that order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rsus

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

/**
 * サスペンション 2012世代
 */
class SMMU75Unit: SusUnit(){

    override val canPreset: Boolean = false
    override var anotherName: String? = "820-00-877"
    override var anotherModelNo: String? = "SM-MU75"
    override var category: UnitCategory = UnitCategory.RSUS
    override var seriesNo: SeriesNo = SeriesNo.SUS_2012
    /**
     * This value is passed into both generation entries below when the object is built, so
     * assigning a new unitNo afterwards does not change the numbers already stored in the firmware
     * spec.
     */
    override var unitNo: Byte? = 7
    override var modelNo: String = "820-00-877"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_MTB_ALL
    override var maxConnectCount: Long = 1
    override var isBleConnection: Boolean = true
    /**
     * The getter has no backing field and returns 31 on every read, so unlike the var properties
     * this value cannot be replaced on an instance.
     */
    override val groupId: Byte
        get() = 31

    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SuspensionCustomizeSpec(2)
    )

    /**
     * Built during construction from the seriesNo and unitNo values declared above. If this
     * initializer were moved above them, it would read those fields before they are set. The spec
     * lists two generation entries: the first uses a default BootloaderVersion and the second an
     * explicit one. All three update thresholds are the same version, 2.1.3.
     */
    override var firmware: FirmwareSpec? =
        FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                baseFileName = "SMMU75",
                downloadFileName = arrayOf("SMMU75"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        0,
                        1,
                        bootloaderVersion = BootloaderVersion(),
                        seriesNo = seriesNo,
                        unitNo = unitNo
                    ),
                    UnitGenerationInfo(
                        2,
                        2,
                        bootloaderVersion = BootloaderVersion(
                            0x03,
                            0x02,
                            0x00,
                            0x00
                        ),
                        seriesNo = seriesNo,
                        unitNo = unitNo
                    )
                )
            ),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                preset = FirmwareVersion(major = 2, minor = 1, subMinor = 3),
                updateConfirm = FirmwareVersion(major = 2, minor = 1, subMinor = 3),
                function = FirmwareVersion(major = 2, minor = 1, subMinor = 3)
            )
        )
}
