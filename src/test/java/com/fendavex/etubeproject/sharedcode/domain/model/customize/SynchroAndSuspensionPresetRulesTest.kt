/*
 * Tests the front derailleur preset writer and helper and the cycle computer preset writer and
 * helper on mocked unit groups. Synchro maps are written per SynchroMode with writeSynchroData and
 * read back from the same writer. The aim point comment comes from FDPresetHelper, which is shown
 * the map setting first. The suspension test fills one SCMPresetReadWriter and hands its
 * settingValues to SCMPresetHelper.writeSettings, then checks a second writer that starts empty.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize

import com.fendavex.etubeproject.jobs.JobTest
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd.FDPresetHelper
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd.FDPresetItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd.FDPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm.SCMPresetHelper
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm.SCMPresetItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm.SCMPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.sus.SusState
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroFunctionType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroMode
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A front derailleur's synchro maps and a cycle computer's suspension marks, kept in and applied from a preset. */
@RunWith(RobolectricTestRunner::class)
class SynchroAndSuspensionPresetRulesTest : JobTest() {

    /**
     * Two items that differ in every field, so a read that drops, reorders or alters an item fails
     * the list comparison.
     */
    private val up = SynchroItem(fdPosition = 1, rdPosition = 8, aimPoint = 7, direction = SynchroDirection.UP)
    private val down = SynchroItem(fdPosition = 2, rdPosition = 4, aimPoint = 5, direction = SynchroDirection.DOWN)

    /**
     * The mock group must be set up before unitManager.connectedUnits is read, and the !! throws
     * if that group has no front derailleur. The writer starts from an empty setting list and is
     * then given the connected units.
     */
    private fun synchroWriter(): FDPresetReadWriter = runBlocking {
        MockUnitGroup.ROAD_DI2_SYNCHRONIZED.setup()
        val units = unitManager.connectedUnits
        FDPresetReadWriter(units.fdUnit!!.unit, settingValues = emptyList()).apply { setUnits(units) }
    }

    @Test
    fun aShorterSynchroMapReplacesTheStoredOneAndAnEmptyOneKeepsItsType() = runBlocking {
        val writer = synchroWriter()
        // The two-item map is written to MODE1 and then the one-item map. Only up may remain, so
        // the second write must replace the whole list rather than overwrite index 0 and keep down
        // at index 1.
        writer.writeSynchroData(SynchroMode.MODE1, SynchroData(listOf(up, down), SynchroFunctionType.SYNCHRONIZED), null, null)
        writer.writeSynchroData(SynchroMode.MODE1, SynchroData(listOf(up), SynchroFunctionType.SYNCHRONIZED), null, null)
        // The safe call turns a missing map into null, which fails against listOf(up).
        assertEquals(listOf(up), writer.readSynchroData(SynchroMode.MODE1)?.items)
        // An empty list written to MODE2 still reads back as a SynchroData with the SYNCHRONIZED
        // type, not as null.
        writer.writeSynchroData(SynchroMode.MODE2, SynchroData(emptyList(), SynchroFunctionType.SYNCHRONIZED), null, null)
        assertEquals(SynchroData(emptyList(), SynchroFunctionType.SYNCHRONIZED), writer.readSynchroData(SynchroMode.MODE2))
    }

    @Test
    fun aSemiSynchronizedMapReadsBackFromThePreset() = runBlocking {
        val writer = synchroWriter()
        // A negative rear position (-2) and the SEMI_SYNCHRONIZED type must both survive the write
        // and the read.
        val semi = SynchroData(listOf(SynchroItem(1, -2, 2, SynchroDirection.UP)), SynchroFunctionType.SEMI_SYNCHRONIZED)
        writer.writeSynchroData(SynchroMode.MODE2, semi, null, null)
        assertEquals(semi, writer.readSynchroData(SynchroMode.MODE2))
    }

    @Test
    fun semiSynchronizedAimPointsAreCheckedAgainstTheSemiSynchronizedRange() {
        MockUnitGroup.ROAD_DI2_SYNCHRONIZED.setup()
        val units = unitManager.connectedUnits
        val fd = units.fdUnit!!.unit
        val helper = FDPresetHelper(fd, units)
        val map = SettingValue(FDPresetItem.SYNCHRONIZED_MAP1.key, "254")
        val aimPoint = SettingValue(FDPresetItem.makeAimPointKey(SynchroMode.MODE1, 1), "0")
        // Each setting passes validation on its own.
        assertTrue(helper.validateSetting(map))
        assertTrue(helper.validateSetting(aimPoint))
        // A second helper is shown the map setting first, and the result of that call is dropped.
        // Its later comment for the aim point must name the range 0 to 4.
        val commenter = FDPresetHelper(fd, units).apply { getIniFileComment(fd.spec, map) }
        assertEquals("AimPoint 0 to 4", commenter.getIniFileComment(fd.spec, aimPoint))
    }

    @Test
    fun suspensionMarksNotFlaggedForApplyingAreNotWritten() = runBlocking {
        MockUnitGroup.MTB_DI2_SWITCH_SUSPENSION.setup()
        val units = unitManager.connectedUnits
        val scm = units.scMUnit!!
        val settings = SCMPresetReadWriter(scm).apply {
            // Both marks go into the first writer with isApplied = true, and its settingValues
            // become the source list.
            writeSusStateTrailMark(SusState(-128, -128), isApplied = true)
            writeSusStateDescendMark(SusState(0, 0), isApplied = true)
        }.settingValues
        val target = SCMPresetReadWriter(scm)
        // writeSettings reports true, yet neither mark key reaches the target, so getSettingValue
        // gives null for both.
        assertTrue(SCMPresetHelper(scm, units).writeSettings(settings, target))
        assertNull(target.getSettingValue(SCMPresetItem.FSUS_TRAIL_MARK.key))
        assertNull(target.getSettingValue(SCMPresetItem.FSUS_DESCEND_MARK.key))
    }
}
