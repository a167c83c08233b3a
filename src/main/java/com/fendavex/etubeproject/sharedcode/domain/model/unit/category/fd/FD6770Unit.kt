/*
 * Defines the FD-6770 front derailleur as a fixed unit description built on UnitProtocol and
 * FDUnit. Series, unit number and the flags get their values from property initializers. Model
 * number, customize specs, firmware spec, compatibility genres, connection count and teeth
 * patterns are set in the init block, which runs after those initializers. The firmware spec lists
 * two hardware generations, and both read the seriesNo and unitNo already set above. Every default
 * synchro list is empty, and the default shift limit does not vary.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.fd

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class FD6770Unit : UnitProtocol(), FDUnit {

    //################################
    // Properties
    //@fold:on

    override val canPreset: Boolean = false

    override var category: UnitCategory = UnitCategory.FD

    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_2011

    /**
     * Set here rather than in init, so the firmware spec built in init already sees 3.
     */
    override var unitNo: Byte? = 3

    /** モデル番号（このクラスでは "FD-6770"） */
    override var modelNo: String

    override var compatibilityGenres: CompatibilityGenres

    /**
     * Overwritten with 1 by the init block, which runs after this initializer.
     */
    override var maxConnectCount: Long = 0

    override var isBleConnection: Boolean = true

    override var customizeSpecs: List<CustomizeSpec>?

    override var firmware: FirmwareSpec?

    override val defaultFCTeethPattern: FCTeethPattern = FCTeethPattern.DEFAULT_VALUE

    /**
     * All four synchro defaults are empty for this unit, and their getters keep no state between
     * reads.
     */
    override val defaultS1SemiSynchroItems: List<SynchroItem>
        get() = emptyList()

    override val defaultS1SynchroItems: List<SynchroItem>
        get() = emptyList()

    override val defaultS2SemiSynchroItems: List<SynchroItem>
        get() = emptyList()

    override val defaultS2SynchroItems: List<SynchroItem>
        get() = emptyList()

    /**
     * FDのシフトリミッターはNormal固定
     */
    override val defaultShiftLimit: ShiftLimit
        get() = ShiftLimit.NORMAL

    /**
     * Has no initializer; the init block assigns it exactly once, as an empty list.
     */
    override val fcTeethPatterns: List<FCTeethPattern>

    //@fold:off

    init {
        modelNo = "FD-6770"

        // A single CustomizeSpec built with its default values.
        customizeSpecs = listOf(CustomizeSpec())

        // There are two generation entries, both using series ULTEGRA_2011 and unit 3 from the
        // properties above. Generation 0 on substrate 1 uses a default BootloaderVersion, and
        // generation 2 on substrate 2 uses bootloader 3.2.0.0.
        firmware = FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                baseFileName = "FD6770",
                downloadFileName = arrayOf("FD6770"),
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
                        bootloaderVersion = BootloaderVersion(
                            major = 3,
                            minor = 2,
                            subMinor = 0,
                            revision = 0,
                        ),
                        seriesNo = seriesNo,
                        unitNo = unitNo,
                    ),
                )
            ),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                preset = FirmwareVersion(
                    major = 2,
                    minor = 0,
                    subMinor = 2
                ),
                updateConfirm = FirmwareVersion(
                    major = 2,
                    minor = 0,
                    subMinor = 2
                ),
                function = FirmwareVersion(
                    major = 1,
                    minor = 1,
                    subMinor = 2
                )
            )
        )

        // Combines the two genres with the type's plus operator instead of choosing one.
        compatibilityGenres = CompatibilityGenres.BMR_R10 + CompatibilityGenres.DN_R10

        // Replaces the 0 given at the declaration above.
        maxConnectCount = 1

        // FCTeeth
        fcTeethPatterns = emptyList()
    }
}
