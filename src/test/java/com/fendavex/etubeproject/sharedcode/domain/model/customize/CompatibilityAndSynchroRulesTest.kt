/*
 * Checks CompatibilityGenres flag sets and how the synchro-shift enums convert to and from preset
 * or unit values. Genre sets are combined with + and -, queried through their contains flags, and
 * split back into single genres by singleValueSet. The teeth pattern, shift limit and direction
 * enums map preset values, names and bytes back to entries. Values they do not know give INVALID
 * or null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenre
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Genre checks and synchro-shift value conversions that unit compatibility and shift modes rest on. */
class CompatibilityAndSynchroRulesTest {

    @Test
    fun genreSetsCombineAndReportTheirGroups() {
        val wirelessDu22 = CompatibilityGenres.DU22_SCEN500_WL
        // DU22_SCEN500_WL counts as DU22, wireless DU22 and STEPS, but not as STEPS outside the
        // DU22 group.
        assertTrue(wirelessDu22.containsDU22)
        assertTrue(wirelessDu22.containsDU22WL)
        assertTrue(wirelessDu22.containsSteps)
        assertFalse(wirelessDu22.containsStepsExceptDU22ALL)
        // DU22_EWSW300 on its own does not count for containsDU22ExceptEWSW300.
        assertFalse(CompatibilityGenres.DU22_EWSW300.containsDU22ExceptEWSW300)

        // The + operator joins two genre sets, and the result answers for both members.
        val road = CompatibilityGenres.DN_R11 + CompatibilityGenres.FH23
        assertTrue(road.containsDi2)
        assertTrue(road.containsFHOrBES3)
        // Removing FH23 with - leaves no FH genre in the set.
        assertFalse((road - CompatibilityGenres.FH23).containsFH)
        // NONE is not compatible, while the two-genre road set is.
        assertFalse(CompatibilityGenres.NONE.isCompatible)
        assertTrue(road.isCompatible)
    }

    @Test
    fun singleGenresReadBackFromTheirBits() {
        val genres = CompatibilityGenres.DN3_R12 + CompatibilityGenres.BES3
        // singleValueSet splits the set into one-genre sets, and fromBits maps each one back,
        // giving DN3_R12 and then BES3.
        val singles = genres.singleValueSet().map { CompatibilityGenre.fromBits(it.bits) }
        assertEquals(listOf(CompatibilityGenre.DN3_R12, CompatibilityGenre.BES3), singles)
        // The bits 3L match no single genre, so fromBits gives null.
        assertNull(CompatibilityGenre.fromBits(3L))
    }

    @Test
    fun teethPatternsConvertBetweenPresetValueNameAndSprockets() {
        CSTeethPattern.values().filter { it != CSTeethPattern.INVALID }.forEach { pattern ->
            assertEquals(pattern, CSTeethPattern.fromPresetValue(pattern.presetValue))
            // getTeethPatternDetail returns the sprocket list, and the pattern's name is its first
            // and last entries joined by a hyphen, as in 11-28.
            val teeth = CSTeethPattern.getTeethPatternDetail(pattern.presetValue)!!
            assertEquals(pattern.teethPatternName, teeth.first() + "-" + teeth.last())
            // Sprockets are stored smallest first.
            assertEquals(teeth.map { it.toInt() }.sorted(), teeth.map { it.toInt() })
            // isTwelveTeeth is true exactly for the entries whose enum name ends in _FOR_12.
            assertEquals(pattern.name.endsWith("_FOR_12"), pattern.isTwelveTeeth)
        }
        // INVALID has a preset value but no pattern name.
        assertNull(CSTeethPattern.getTeethPatternName(CSTeethPattern.INVALID.presetValue))
        // The lookup also runs from the name text back to the preset value.
        assertEquals(CSTeethPattern.P11_28.presetValue, CSTeethPattern.getTeethPatternPresetValue("11-28"))
        // Chainring patterns listing three sizes in their names are isThreeTeeth, and two-size
        // ones are not.
        assertTrue(FCTeethPattern.P40_30_22.isThreeTeeth)
        assertFalse(FCTeethPattern.P50_34.isThreeTeeth)
        assertEquals(FCTeethPattern.P50_34, FCTeethPattern.fromPresetValue(FCTeethPattern.P50_34.presetValue))
    }

    @Test
    fun shiftLimitAndDirectionFollowTheUnitBytes() {
        assertEquals(ShiftLimit.NORMAL, ShiftLimit.fromValue(0))
        assertEquals(ShiftLimit.VERY_SLOW, ShiftLimit.fromValue(2))
        // An unknown byte such as 7, or null, gives INVALID rather than null.
        assertEquals(ShiftLimit.INVALID, ShiftLimit.fromValue(7))
        assertEquals(ShiftLimit.INVALID, ShiftLimit.fromValue(null))
        assertEquals(SynchroDirection.UP, SynchroDirection.fromValue(0))
        assertEquals(SynchroDirection.DOWN, SynchroDirection.fromValue(1))
        // SynchroDirection returns null for 2, unlike the INVALID fallback of ShiftLimit.
        assertNull(SynchroDirection.fromValue(2))
    }
}
