/*
 * Checks that drive unit settings survive the trip into a preset and back, using the E_MTB_EP801
 * mock group set up through unitManager at the start of each test. The first test reads the bike's
 * settings with BikeSettingsReader and picks the drive unit's entry by model number. It then
 * compares what DUUnitReadWriter reads from the unit with what DUPresetReadWriter reads from those
 * setting values. The other two tests use DUPresetReadWriter alone: one checks which torque value
 * is disabled after a write, and the other that a profile missing its values reads as null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize

import com.fendavex.etubeproject.jobs.JobTest
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUUnitReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitGroup
import com.fendavex.etubeproject.sharedcode.domain.model.preset.BikeSettingsReader
import com.fendavex.etubeproject.sharedcode.domain.model.preset.SettingValue
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.FineTuneModeProfileData
import com.fendavex.etubeproject.sharedcode.presentation.finetunemode.ProfileModeType
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A bike with a drive unit saves its settings as a preset, and the DU's preset reader reads them back. */
@RunWith(RobolectricTestRunner::class)
class DUPresetRulesTest : JobTest() {

    @Test
    fun driveUnitSettingsReadIntoAPresetReadBackUnchanged() = runBlocking {
        MockUnitGroup.E_MTB_EP801.setup()
        val units = unitManager.connectedUnits
        // The mock group must contain a drive unit, and the !! fails the test otherwise.
        val duUnit = units.duUnit!!
        // Only the drive unit is checked here; the group's other units are read by their own helpers.
        val unitSettings = when (val result = BikeSettingsReader().read(units)) {
            is BikeSettingsReader.ReadResult.Success -> result.unitSettings
            is BikeSettingsReader.ReadResult.Failed -> result.unitSettings.orEmpty().also {
                // A Failed read still carries the settings it did read; the test only requires
                // that the drive unit is not named among the invalid units.
                assertFalse(result.toString(), duUnit.modelNo in result.invalidDataUnitName.orEmpty())
            }
        }
        // first throws if no setting entry has the drive unit's model number.
        val duSetting = unitSettings.first { it.modelNo == duUnit.modelNo }
        // These four preset keys must be present before the value comparisons below mean anything.
        val names = duSetting.settingValues.map { it.name }
        listOf(DUPresetItem.DESTINATION, DUPresetItem.SHIFT_FORM_TYPE, DUPresetItem.ASSIST_PATTERN, DUPresetItem.SHIFT_LIMIT)
            .forEach { assertTrue("${it.key} in $names", it.key in names) }

        // Both readers are given the same connected units through setUnits before any read. The
        // preset reader is built from duSetting.settingValues, while the unit reader works from
        // the unit.
        val unitReader = DUUnitReadWriter.new(duUnit)
        unitReader.setUnits(units)
        val presetReader = DUPresetReadWriter(duUnit, settingValues = duSetting.settingValues)
        presetReader.setUnits(units)
        assertEquals(unitReader.readDestinationType(), presetReader.readDestinationType())
        assertEquals(unitReader.readGearShiftingType(), presetReader.readGearShiftingType())
        assertEquals(unitReader.readAssistPattern(), presetReader.readAssistPattern())
        assertEquals(unitReader.readMaxTorqueMinMax(), presetReader.readMaxTorqueMinMax())
        // Only the up part of the shift limit is compared.
        assertEquals(unitReader.readShiftLimit()?.up, presetReader.readShiftLimit()?.up)
        // carry-over and cut-off are not compared: the mock's destination (JP) fixes them in the preset
        val fromUnit = unitReader.readAssistProfileDataSet(DccPrmProfileNo.USER_PROFILE_1) as BasicModeUnitData
        // Both results are cast to BasicModeUnitData, so a different profile type fails with
        // ClassCastException.
        val fromPreset = presetReader.readAssistProfileDataSet(DccPrmProfileNo.USER_PROFILE_1) as BasicModeUnitData
        assertEquals(fromUnit.displayName, fromPreset.displayName)
        assertEquals(fromUnit.assistModeType, fromPreset.assistModeType)
        // Boost is compared field by field: max torque, assist character and assist start level.
        assertEquals(fromUnit.boost.maxTorqueLevel, fromPreset.boost.maxTorqueLevel)
        assertEquals(fromUnit.boost.assistCharacterLevel, fromPreset.boost.assistCharacterLevel)
        assertEquals(fromUnit.boost.assistStartLevel, fromPreset.boost.assistStartLevel)
    }

    @Test
    fun fineTuneProfileWithMaxTorqueBelowItsMinimumIsFlaggedNotSelectable() = runBlocking {
        MockUnitGroup.E_MTB_EP801.setup()
        val duUnit = unitManager.connectedUnits.duUnit!!
        // The writer starts from an empty setting list, so every value it holds afterwards comes
        // from the write.
        val writer = DUPresetReadWriter(duUnit, settingValues = emptyList())
        // The profile's max torque level LV3 is below its minimum level LV5.
        val profile = FineTuneModeProfileData(
            assistStartLevel = AssistStartLevel.LV1,
            assistCharacter = 5,
            maxTorqueLevel = MaxTorqueLevel.LV3,
            minTorqueLevel = MaxTorqueLevel.LV5,
            assistCarryOverLevel = AssistCarryOverLevel.SHORT,
        )
        // The write uses the 20 to 85 torque range for USER_PROFILE_1.
        writer.writeAssistProfile(profile, MaxTorqueMinMax(20, 85), DccPrmProfileNo.USER_PROFILE_1, true, null)
        val profileNo = DccPrmProfileNo.USER_PROFILE_1.value
        // The max torque entry is stored with isEnabled false, while the min torque entry for the
        // same profile stays enabled.
        assertFalse(writer.getSettingValue(DUPresetItem.makeUserFineTuneModeMaxTorqueKey(profileNo))!!.isEnabled)
        assertTrue(writer.getSettingValue(DUPresetItem.makeUserFineTuneModeMinTorqueKey(profileNo))!!.isEnabled)
    }

    @Test
    fun fineTuneProfileWithoutItsValuesInThePresetReadsAsNoProfile() = runBlocking {
        MockUnitGroup.E_MTB_EP801.setup()
        val profileNo = DccPrmProfileNo.USER_PROFILE_1
        // The preset marks USER_PROFILE_1 as fine-tune mode and supplies the torque bounds and a
        // display name, but holds none of the profile's level values.
        val settings = listOf(
            SettingValue(DUPresetItem.makeUserProfileModeKey(profileNo.value), "${ProfileModeType.FINE_TUNE_MODE.value}"),
            SettingValue(DUPresetItem.MAX_TORQUE_LOWER.key, "20"),
            SettingValue(DUPresetItem.MAX_TORQUE_UPPER.key, "85"),
            SettingValue(DUPresetItem.makeDisplayNameKey(profileNo.profileName.profileNo), "Mine"),
        )
        val reader = DUPresetReadWriter(unitManager.connectedUnits.duUnit!!, settingValues = settings)
        // With those values absent, the reader returns null rather than a partly filled profile.
        assertNull(reader.readAssistProfileDataSet(profileNo))
    }
}
