/*
 * Checks drive unit assist rules without a device. It covers the torque range chosen from the gear
 * shifting type, how MaxTorqueLevel values spread over a range and map back, and ProfileData level
 * indexes and matching. It also covers inclusive level ranges and the split of profile numbers
 * into OEM and user profiles. gearShifting builds an electric GearShiftingType from a shift form
 * and a gear count.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileAssistMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevelRange
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ProfileDataType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftFormType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules of the drive unit's assist settings that the assist profile screens and presets rest on. */
class DriveUnitSettingRulesTest {

    private fun gearShifting(form: ShiftFormType, maxGear: Int) =
        GearShiftingType(form, ShiftPowerType.ELECTRIC, maxGear.toByte())

    @Test
    fun torqueRangeDependsOnShiftFormAndGearCount() {
        assertEquals(MaxTorqueMinMax(20, 85), MaxTorqueMinMax.getConstantValue(gearShifting(ShiftFormType.EXTERIOR, 11)))
        assertEquals(MaxTorqueMinMax(20, 85), MaxTorqueMinMax.getConstantValue(gearShifting(ShiftFormType.INTERIOR, 5)))
        // INTERIOR with 8 gears and BELT with 11 get 20 to 50, while EXTERIOR with 11 and INTERIOR
        // with 5 get 20 to 85, so both form and gear count matter.
        assertEquals(MaxTorqueMinMax(20, 50), MaxTorqueMinMax.getConstantValue(gearShifting(ShiftFormType.INTERIOR, 8)))
        assertEquals(MaxTorqueMinMax(20, 50), MaxTorqueMinMax.getConstantValue(gearShifting(ShiftFormType.BELT, 11)))
    }

    @Test
    fun torqueLevelsSpreadOverTheRangeAndReadBackFromTheStoredTorque() {
        val range = MaxTorqueMinMax(20, 85)
        // LV1 sits at the range's lower end and LV10 at its upper end.
        assertEquals(20, MaxTorqueLevel.LV1.getValue(range))
        assertEquals(85, MaxTorqueLevel.LV10.getValue(range))
        // getMaxTorqueLevels lists each level's value in enum order.
        assertEquals(MaxTorqueLevel.values().map { it.getValue(range) }, MaxTorqueLevel.getMaxTorqueLevels(range))
        // Each level's value maps back to that same level.
        MaxTorqueLevel.values().forEach { level ->
            assertEquals(level, MaxTorqueLevel.fromValueOrNull(level.getValue(range), range))
        }
        // The value 21 matches no level's value, so the result is null instead of the nearest
        // level.
        assertNull(MaxTorqueLevel.fromValueOrNull(21, range))
        assertNull(MaxTorqueLevel.fromValueOrNull(null, range))
        // With the range 20 to 50, LV10 again lands on the upper end, 50.
        assertEquals(50, MaxTorqueLevel.LV10.getValue(MaxTorqueMinMax(20, 50)))
    }

    @Test
    fun profileLevelIndexesRoundTripAndAssistStartIsIgnoredWhenFixed() {
        val profile = ProfileData(
            DccPrmProfileNo.USER_PROFILE_1, DccPrmProfileAssistMode.ECO,
            MaxTorqueLevel.LV3, AssistCharacterLevel.LV2, AssistStartLevel.LV1,
        )
        // Level indexes are zero-based: index 7 sets LV8 and index 4 sets LV5, and getLevelIndex
        // gives 7 back.
        profile.setLevelIndex(ProfileDataType.MAX_TORQUE, 7)
        profile.setLevelIndex(ProfileDataType.ASSIST_START, 4)
        assertEquals(MaxTorqueLevel.LV8, profile.maxTorqueLevel)
        assertEquals(7, profile.getLevelIndex(ProfileDataType.MAX_TORQUE))
        assertEquals(AssistStartLevel.LV5, profile.assistStartLevel)

        val otherStart = profile.copy(assistStartLevel = AssistStartLevel.LV2)
        // With true, isMatch ignores the assist start level, and with false it compares it. A
        // different profile number does not match even with true.
        assertTrue(profile.isMatch(true, otherStart))
        assertFalse(profile.isMatch(false, otherStart))
        assertFalse(profile.isMatch(true, otherStart.copy(profileNo = DccPrmProfileNo.USER_PROFILE_2)))
    }

    @Test(expected = IllegalArgumentException::class)
    fun carryOverIsNotAProfileLevel() {
        // Asking for the ASSIST_CARRY_OVER index throws IllegalArgumentException, while the other
        // types used here return an index.
        ProfileData(
            DccPrmProfileNo.OEM_DEFAULT_PROFILE_1, DccPrmProfileAssistMode.TRAIL,
            MaxTorqueLevel.LV1, AssistCharacterLevel.LV1, AssistStartLevel.LV1,
        ).getLevelIndex(ProfileDataType.ASSIST_CARRY_OVER)
    }

    @Test
    fun selectableLevelRangesAreInclusiveAndEmptyWhenReversed() {
        // A range includes both of its ends, so LV2 to LV4 lists three levels.
        assertEquals(
            listOf(AssistStartLevel.LV2, AssistStartLevel.LV3, AssistStartLevel.LV4),
            AssistStartLevelRange(AssistStartLevel.LV2, AssistStartLevel.LV4).list,
        )
        // Both EMPTY ranges list no levels.
        assertTrue(AssistStartLevelRange.EMPTY.list.isEmpty())
        assertTrue(MaxTorqueLevelRange.EMPTY.list.isEmpty())
        // indexRange is zero-based, so LV4 to LV10 gives 3..9.
        assertEquals(3..9, MaxTorqueLevelRange(MaxTorqueLevel.LV4, MaxTorqueLevel.LV10).indexRange)
    }

    @Test
    fun profileNumbersSplitIntoOemAndUserProfiles() {
        // Only USER_PROFILE_1 and USER_PROFILE_2 are user profiles, in that order.
        assertEquals(
            listOf(DccPrmProfileNo.USER_PROFILE_1, DccPrmProfileNo.USER_PROFILE_2),
            DccPrmProfileNo.values().filter { it.isUserProfile },
        )
        // USER_PROFILE_2 shares its profileName with OEM_DEFAULT_PROFILE_2.
        assertEquals(DccPrmProfileNo.USER_PROFILE_2.profileName, DccPrmProfileNo.OEM_DEFAULT_PROFILE_2.profileName)
    }
}
