/*
 * Describes the SW-RL71 suspension switch as a SusSwitchUnit subclass whose overrides are all
 * fixed values: identity, series, compatibility genre, connection limits, firmware files and
 * update thresholds, and the log numbers for its three switch positions. Nothing here is computed
 * at run time except the firmware spec, which reads this object's own seriesNo and unitNo while it
 * is being built.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sussw

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.KeyFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SusSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

class SWRL71Unit(slotNo: Byte = -1) : SusSwitchUnit(slotNo) {
    // SW-RL71
    override var anotherName: String? = "820-09-006"
    /**
     * The alternate name repeats modelNo, and the alternate model number holds the readable model
     * name.
     */
    override var anotherModelNo: String? = "SW-RL71"

    override var category: UnitCategory = UnitCategory.SUSSW

    override var seriesNo: SeriesNo = SeriesNo.SUS_2014

    override var unitNo: Byte? = 5

    override var modelNo: String = "820-09-006"

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_MTB_ALL

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN2

    override var maxConnectCount: Long = 1 // 1ユニットのみ接続可

    override var isBleConnection: Boolean = true // Bluetooth接続をするユニットの場合

    /**
     * Holds a single CustomizeSpec built with its default arguments.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())

    /**
     * Kotlin runs property initializers in declaration order, so seriesNo and unitNo are already
     * set when they are read here. Moving them below this property would make the
     * UnitGenerationInfo receive uninitialized values. The preset, update-confirm and function
     * thresholds all share version 3.0.1.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SWRL71",
            downloadFileName = arrayOf("SWRL71"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    BootloaderVersion(),
                    seriesNo, unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 1),
            updateConfirm = FirmwareVersion(3, 0, 1),
            function = FirmwareVersion(3, 0, 1)
        )
    )

    /**
     * Holds an empty list rather than null, so this unit defines no log items.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf<UnitLogDefinitionItem>()

    /**
     * Positions 1 to 3 map to log numbers 2, 3 and 4 in order.
     */
    override val position1LogNumber: Byte
        get() = 2

    override val position2LogNumber: Byte
        get() = 3

    override val position3LogNumber: Byte
        get() = 4

    override var keyFuncs: KeyFuncs = KeyFuncs.BATTERY_LEVEL_DISPLAY // バッテリーレベル表示用としてのみ使用する場合

    override val imageType = SwitchImageType.FOX
}
