/*
 * Describes an older master battery unit model by overriding DI2MasterUnit properties with fixed
 * values for category, series, compatibility group, connection limit and firmware rules. Unlike
 * BMDN100Unit, it sets no BLE flag, minimum bootloader generation or D-Fly setting version, so
 * those keep whatever DI2MasterUnit provides. It also adds no computed members.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.bmr

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.MasterFuncs
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DI2MasterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory

/**
 * The class is final, so these values cannot be replaced by subclassing. slotNo defaults to -1
 * when no slot is given.
 */
class SMBmr1Unit(slotNo: Byte = -1): DI2MasterUnit(slotNo) {
    override var customizeSpecs: List<CustomizeSpec>? = null
    override var category: UnitCategory = UnitCategory.BMR
    override var minorCategory: UnitMinorCategory = UnitMinorCategory.BATTERY
    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_2011
    override var unitNo: Byte? = 0
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.BMR_ALL
    override var maxConnectCount: Long = 1
    override var isMaster: Boolean = true
    override var firmware: FirmwareSpec = FirmwareSpec(
        0,
        0,
        CompatibilityConfig.requiredFirmwareVersion,
        FirmwareFileSpec(
            "BMR1",
            null,
            arrayOf(
                UnitGenerationInfo(0, 0x01, BootloaderVersion(), SeriesNo.ULTEGRA_2011, 0),
                UnitGenerationInfo(2, 0x02, BootloaderVersion(3, 2, 0, 0), SeriesNo.ULTEGRA_2011, 0),
            )
        ),
        null,
        null,
        null,
        null,
        null,
        FirmwareUpdateThreshold(
            FirmwareVersion(3, 0, 10),
            FirmwareVersion(3, 0, 11),
            FirmwareVersion(1, 1, 2)
        )
    )
    override var masterFuncs: MasterFuncs = MasterFuncs.SYSTEM_OPERATING
    override var essentialFuncs: MasterFuncs = MasterFuncs.SYSTEM_OPERATING

    /**
     * Fixed true at construction. Unlike BMDN100Unit's synchronized-shift flag, no version check
     * is involved.
     */
    override val canSetShiftLimit: Boolean = true

    companion object {
        /**
         * Read through the class name wherever the model string is needed without an instance;
         * modelNo only copies it at construction.
         */
        const val MODEL_NO = "SM-BMR1"
    }
}
