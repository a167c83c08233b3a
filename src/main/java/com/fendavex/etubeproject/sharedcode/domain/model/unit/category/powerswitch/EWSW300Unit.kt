/*
 * Defines one power-switch unit type as a UnitProtocol subclass. Fixed identity, compatibility and
 * connection values are set as property initializers. The init block then builds the firmware
 * specification and the required firmware version. Kotlin requires firmware and
 * requiredFirmwareVersionForDU22EXCEPTDU22WL, which have no initializers, to be assigned there.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.powerswitch

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class EWSW300Unit : UnitProtocol() {
    companion object {
        /**
         * Lives in the companion so the model string can be read without an instance; the modelNo
         * property below takes its value from here.
         */
        const val MODEL_NO: String = "EW-SW300"
    }

    override var category: UnitCategory = UnitCategory.POWER_SWITCH
    override var minorCategory: UnitMinorCategory = UnitMinorCategory.POWER_SWITCH
    override var seriesNo: SeriesNo = SeriesNo.STEPS_EP800
    override var unitNo: Byte? = 0x01
    override var partNo: Byte? = 0x10
    override var modelNo: String = MODEL_NO
    override val canPreset: Boolean = false
    /**
     * Joins four genres with the plus operator of CompatibilityGenres.
     */
    override val compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DU80_SCE8000 +
            CompatibilityGenres.DU80_OTHER +
            CompatibilityGenres.DU18_ALL +
            CompatibilityGenres.DU22_EWSW300
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 1
    override var isBleConnection: Boolean = true
    override var isPowerSwitch: Boolean = true
    /**
     * Has no initializer, so it stays unassigned until the last line of init.
     */
    override var requiredFirmwareVersionForDU22EXCEPTDU22WL: FirmwareVersion
    override var firmware: FirmwareSpec?
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? =
        listOf()

    init {
        // Inside init this local hides the modelNo property, so the main firmware file spec gets
        // this string while the unit's modelNo property keeps MODEL_NO.
        val modelNo = "EWSW100"

        // The two generation arrays are built the same way and differ only in the last bootloader
        // version component: upd feeds the main file spec and min feeds the boot patch spec.
        val upd = arrayOf(
            UnitGenerationInfo(
                0,
                0x01,
                BootloaderVersion(0x05, 0x00, 0x00, 0x00),
                SeriesNo.STEPS_E6100, 0x01
            )
        )

        // update2i
        val min = arrayOf(
            UnitGenerationInfo(
                0,
                0x01,
                BootloaderVersion(0x05, 0x00, 0x00, 0x07),
                SeriesNo.STEPS_E6100, 0x01
            )
        )

        // Combines the main file spec, the boot patch spec and three version thresholds into one
        // FirmwareSpec.
        this.firmware = FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(modelNo, arrayOf("EWSW100"), upd),
            bootPatchSpec = FirmwareFileSpec("UPDATE2I", unitGenerationSpecs = min),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                preset = FirmwareVersion(3, 0, 0),
                updateConfirm = FirmwareVersion(3, 0, 2),
                function = FirmwareVersion(3, 0, 0)
            )
        )
        // Takes the shared value from CompatibilityConfig rather than a literal.
        this.requiredFirmwareVersionForDU22EXCEPTDU22WL = CompatibilityConfig.requiredFirmwareVersion_EWSW310_AND_EWSW300_3_1_0
    }
}
