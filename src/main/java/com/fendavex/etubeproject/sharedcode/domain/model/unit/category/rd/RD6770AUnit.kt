/*
 * Describes the RD-6770-A variant by subclassing RD6770Unit, replacing its identity, firmware and
 * adjustment values, and inheriting the rest, such as its log definitions and CS teeth getters.
 * Kotlin runs the parent's property initializers first and these afterwards, so each override here
 * replaces the parent's value once construction finishes.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.rd

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo

/**
 * 品番： RD-6770-A
 * unitNo = 4
 */
class RD6770AUnit : RD6770Unit() {
    override var category: UnitCategory = UnitCategory.RD
    /**
     * Differs from the parent's ULTEGRA_2011 series, and the firmware generation entry below reads
     * this value through the property.
     */
    override var seriesNo: SeriesNo = SeriesNo.SERVICE_PARTS_6770
    override var unitNo: Byte? = 4
    override var modelNo: String = "RD-6770-A"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_R10_ALL
    /**
     * Only this variant sets this property, because the parent does not override it.
     */
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN2
    override var maxConnectCount: Long = 1L
    override var isBleConnection: Boolean = true
    override var customizeSpecs: List<CustomizeSpec>? = listOf(CustomizeSpec())
    /**
     * The generation entry reads seriesNo and unitNo through their getters, so both must stay
     * declared above this property. If they were moved below it, the entry would see their unset
     * backing fields instead of SERVICE_PARTS_6770 and 4. All three thresholds are 3.0.2, and
     * there is one generation entry with a default bootloader.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "RD6770A",
            downloadFileName = arrayOf("RD6770A"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    substrateNo = 0,
                    generationNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 2),
            updateConfirm = FirmwareVersion(3, 0, 2),
            function = FirmwareVersion(3, 0, 2)
        ),
    )

    /**
     * Widens the parent's -12..12 range to 33 steps, from -16 through 16 inclusive.
     */
    override val selectableAdjustment: IntRange get() {
        return IntRange(-16, 16)
    }
}
