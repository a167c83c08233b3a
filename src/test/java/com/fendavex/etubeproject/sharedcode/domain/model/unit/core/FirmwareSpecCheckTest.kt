package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.UpdateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sc.SCE6100Unit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * What the update check learns from the known units' firmware specs: the substrates a unit type's
 * file set must hold, which units' DCAS firmware is a DCAS-X file (their boot patch is UPDATEX, so
 * getFirmwareFileType files them as DCASX), and which file types a downloaded set lacks. The list
 * of known units reads the downloaded battery names, so this runs on the app from the manifest.
 */
@RunWith(RobolectricTestRunner::class)
class FirmwareSpecCheckTest {

    @After
    fun stopKoinAfterTest() = stopKoin()

    private val util = FirmwareFileUtil()

    private fun fileSet(vararg types: FirmwareFileType) = UpdateFirmwareFileSet().apply {
        types.forEach { this[it] = SubstrateFirmwareFileSet() }
    }

    @Test
    fun substratesAndDcasXUnitsComeFromTheUnitSpecs() {
        // SC-E6100 and SW-M9050-R each have one unit generation, on substrate 1.
        assertEquals(listOf<Byte>(1), util.requiredUnitSubstrates["SCE6100"])
        assertEquals(listOf<Byte>(1), util.requiredUnitSubstrates["SWM9050"])
        assertTrue("SCE6100" in util.requiredUnitTypeDcasX)
        assertFalse("SWM9050" in util.requiredUnitTypeDcasX)
    }

    @Test
    fun aDcasXFileStandsForTheDcasFileASpecNeeds() {
        val spec = SCE6100Unit().firmware!!
        assertEquals(emptyList<FirmwareFileType>(), util.checkFirmwareFiles(spec, fileSet(FirmwareFileType.DCASX)).notFoundFileTypes)
        assertEquals(listOf(FirmwareFileType.DCAS), util.checkFirmwareFiles(spec, fileSet()).notFoundFileTypes)
    }

    @Test
    fun wirelessChipFilesAreNeededOnlyWhenAsked() {
        val spec = SCE6100Unit().firmware!!
        assertEquals(
            listOf(FirmwareFileType.APPLICATION, FirmwareFileType.BOOT_LOADER),
            util.checkFirmwareFiles(spec, fileSet(FirmwareFileType.DCASX), checksWirelessChip = true).notFoundFileTypes,
        )
        assertEquals(
            emptyList<FirmwareFileType>(),
            util.checkFirmwareFiles(
                spec, fileSet(FirmwareFileType.DCASX, FirmwareFileType.APPLICATION, FirmwareFileType.BOOT_LOADER), checksWirelessChip = true,
            ).notFoundFileTypes,
        )
    }
}
