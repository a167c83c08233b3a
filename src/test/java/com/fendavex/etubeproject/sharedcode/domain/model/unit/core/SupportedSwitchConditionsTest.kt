package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st.STR9150RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWE6000Unit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWM9050RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.FakeUnitCommands
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The conditions the switch customize screen offers for a button: the kinds of the button's
 * pattern, less what the bike cannot do, and only the labels the button's spec (else the unit's)
 * lists; and what a write the unit does not take leaves on the buttons.
 */
class SupportedSwitchConditionsTest {

    private val steps = CompatibilityGenres.DU80_OTHER
    private val di2 = CompatibilityGenres.DN_R11

    private fun offered(
        genres: CompatibilityGenres,
        pattern: SwitchConditionsPattern?,
        isFdConnected: Boolean = true,
    ) = SupportedSwitchConditionsMap.getSupportedConditions(genres, pattern, false, isFdConnected, SWM9050RUnit(), "SwitchX")
        .map { it.displayText }

    @Test
    fun aUnitWithListedConditionsOffersOnlyThoseInPickerOrder() {
        // SW-M9050-R lists shifting, display and assist conditions; no D-FLY, suspension or function.
        assertEquals(
            listOf(
                "Front Shift Up", "Front Shift Down", "Rear Shift Up", "Rear Shift Down", "Display",
                "Assist Up", "Assist Down", "Display/Light",
            ),
            offered(steps, SwitchConditionsPattern.S7),
        )
    }

    @Test
    fun assistNeedsAStepsSystemAndFrontShiftingAFrontDerailleur() {
        assertEquals(
            listOf("Rear Shift Up", "Rear Shift Down", "Display", "Display/Light"),
            offered(di2, SwitchConditionsPattern.S7, isFdConnected = false),
        )
    }

    @Test
    fun thePatternLimitsTheKindsOffered() {
        // S16: cycle computer, D-FLY and assist only, so no shifting.
        assertEquals(listOf("Assist Up", "Assist Down", "Display/Light"), offered(steps, SwitchConditionsPattern.S16))
        assertEquals(emptyList<String>(), offered(steps, SwitchConditionsPattern.NONE))
        assertEquals(emptyList<String>(), offered(steps, null))
    }

    @Test
    fun aButtonWithItsOwnSpecOffersItsOwnConditions() {
        // ST-R9150-R's unit-wide list has no D-FLY; button A's own spec adds the channels, and
        // D-FLY Ch2 is that button's default while D-FLY is set.
        val unit = STR9150RUnit()
        val buttonA = unit.buttons.first { it.buttonType == SwitchButtonType.A }
        val offered = SupportedSwitchConditionsMap.getSupportedConditions(
            di2, buttonA.pattern, true, true, unit, buttonA.buttonType.keyName,
        ).map { it.displayText }
        assertTrue(offered.toString(), "D-FLY Ch2" in offered)
        assertTrue(offered.toString(), "Cycle Computer(Right)" in offered)
    }

    @Test
    fun aWriteTheUnitDoesNotTakeLeavesTheButtonAsItWas() {
        // SW-E6000 set for shifting (type 0): Y moves from rear to front shift up, which keeps the
        // type, and the unit does not answer the write.
        val unit = SWE6000Unit().apply {
            switchType = 0
            isButtonConditionLoaded = true
        }
        val buttonY = unit.buttons.first { it.buttonType == SwitchButtonType.Y }
        buttonY.setCondition(SwitchCondition.RD_UP.value, false)
        val commands = FakeUnitCommands().apply { install() }
        try {
            val written = runBlocking {
                UnitUtil.setSwitchCondition(unit, mapOf(SwitchButtonType.Y to SwitchCondition.FD_UP.value), null)
            }
            assertFalse(written)
            assertEquals(SwitchCondition.RD_UP.value, buttonY.conditionValue)
        } finally {
            commands.uninstall()
        }
    }
}
