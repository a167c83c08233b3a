package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.jobs.JobTest
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MockUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The section a customize row falls in (CustomizeUnitItem.category). The customize top screen
 * (CustomizeTopPresenter.goToCustomizeScreen) picks the screen to open by the row's section first
 * and its minor category second, and PresetWriter and the switch handling look a row up by the
 * SWITCH section's minor categories: a row in the wrong section opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CustomizeRowSectionTest : JobTest() {

    private val unit = MockUnit(customizeScreenImageFile = CommonFile("unit.png"))

    private fun rowOf(minor: UnitMinorCategory): CustomizeUnitItem = minor.makeItem(Units(listOf(unit)), unit)

    @Test
    fun driveUnitRowsAreEBike() {
        // the E-BIKE branch opens the DU screen and the assist screens
        assertEquals(CustomizeListCategory.E_BIKE, rowOf(UnitMinorCategory.DU).category)
        assertEquals(CustomizeListCategory.E_BIKE, rowOf(UnitMinorCategory.ASSIST).category)
        assertEquals(CustomizeListCategory.E_BIKE, rowOf(UnitMinorCategory.DU_ASSIST).category)
    }

    @Test
    fun shiftScreenRowsAreShift() {
        // the SHIFT branch opens these screens
        listOf(
            UnitMinorCategory.SYNCHRONIZED_SHIFT,
            UnitMinorCategory.MULTI_SHIFT,
            UnitMinorCategory.MANUAL_SHIFT,
            UnitMinorCategory.MU,
            UnitMinorCategory.RD_SHIFT,
            UnitMinorCategory.FH,
            UnitMinorCategory.AUTO_SHIFT,
            UnitMinorCategory.AUTO_SHIFT_MOTOR_UNIT,
        ).forEach { assertEquals(it.name, CustomizeListCategory.SHIFT, rowOf(it).category) }
    }

    @Test
    fun accuracyRowIsPowerMeter() {
        // the POWER_METER branch runs the accuracy check for ACCURACY rows
        assertEquals(CustomizeListCategory.POWER_METER, rowOf(UnitMinorCategory.ACCURACY).category)
    }

    @Test
    fun cycleComputerRowsAreDisplay() {
        assertEquals(CustomizeListCategory.DISPLAY, rowOf(UnitMinorCategory.SC_E).category)
        assertEquals(CustomizeListCategory.DISPLAY, rowOf(UnitMinorCategory.SC_M).category)
    }

    @Test
    fun wirelessUnitAndClockRowsAreOther() {
        // the OTHER branch opens the cycle computer screen for the wireless unit and the RTC
        assertEquals(CustomizeListCategory.OTHER, rowOf(UnitMinorCategory.WIRELESS).category)
        assertEquals(CustomizeListCategory.OTHER, rowOf(UnitMinorCategory.RTC).category)
    }

    @Test
    fun switchRowsAreSwitch() {
        listOf(
            UnitMinorCategory.ST_L, UnitMinorCategory.ST_R, UnitMinorCategory.SW_L, UnitMinorCategory.SW_B,
            UnitMinorCategory.SW_E6000_FOR_ASSIST, UnitMinorCategory.SPRINTER_SWITCH_L,
            UnitMinorCategory.SPRINTER_SWITCH_R,
        ).forEach { assertEquals(it.name, CustomizeListCategory.SWITCH, rowOf(it).category) }
    }

    @Test
    fun aRowMadeForAUnitTakesTheUnitsMinorCategory() {
        // the synchronized shift row is made on a unit that carries SYNCHRONIZED_SHIFT
        val row = CustomizeUnitItem(unit.copy(minorCategory = UnitMinorCategory.SYNCHRONIZED_SHIFT))
        assertEquals(CustomizeListCategory.SHIFT, row.category)
    }

    @Test
    fun rowWithoutMinorCategoryHasNoSection() {
        assertNull(CustomizeUnitItem(unit).category)
    }

    @Test
    fun rowKeepsTheMinorCategoryItWasMadeFor() {
        val row = rowOf(UnitMinorCategory.SPRINTER_SWITCH_L)
        // makeItemsWithSprinterSwitchMoved finds sprinter rows by their minor category
        assertEquals(UnitMinorCategory.SPRINTER_SWITCH_L, row.minorCategory)
        assertEquals(unit, row.unit)
    }
}
