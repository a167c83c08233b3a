/*
 * Tests DUSettingDefine's drive unit rules. These cover packing and unpacking the shift info byte,
 * default maximum gear by firmware, rear form, power type and model, maximum assist speed per
 * destination, and when the mounting angle can be set.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftFormType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftPowerType
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Drive unit rear shifting rules the customize and unit log screens rest on. The drive unit's
 * shift info byte carries the rear form (0 exterior, 1 interior, 2 belt) and power type (0
 * mechanical, 2 electric); the app's rules read the power type that way (electric is 2 in
 * the auto gear change check, the shift limit check and the unit log text).
 */
class DriveUnitShiftSettingDefineTest {

    @Test
    fun shiftInfoBytesDecodeToTheFormAndPowerTheyWereMadeFrom() {
        // Each form and power pair maps to the SftInf expected after packing and unpacking, with
        // form 0 to 2 and power 0 or 2.
        val expected = mapOf(
            (ShiftFormType.EXTERIOR to ShiftPowerType.MECHANICAL) to DUSettingDefine.SftInf(0, 0),
            (ShiftFormType.INTERIOR to ShiftPowerType.MECHANICAL) to DUSettingDefine.SftInf(1, 0),
            (ShiftFormType.EXTERIOR to ShiftPowerType.ELECTRIC) to DUSettingDefine.SftInf(0, 2),
            (ShiftFormType.INTERIOR to ShiftPowerType.ELECTRIC) to DUSettingDefine.SftInf(1, 2),
            (ShiftFormType.BELT to ShiftPowerType.MECHANICAL) to DUSettingDefine.SftInf(2, 0),
            (ShiftFormType.BELT to ShiftPowerType.ELECTRIC) to DUSettingDefine.SftInf(2, 2),
        )
        expected.forEach { (type, sftInf) ->
            val value = DUSettingDefine.getSettingValueSftInf(type.first, type.second)
            val decoded = DUSettingDefine.getFromValueSftInf(value)
            assertEquals("$type", sftInf, decoded)
            // The unpacked power byte must also map back to the same ShiftPowerType.
            assertEquals("$type", type.second, ShiftPowerType.fromValue(decoded.powerType))
        }
    }

    @Test
    fun unknownShiftInfoBytesReadAsExteriorMechanical() {
        // Bytes that match no known pair fall back to exterior mechanical.
        assertEquals(DUSettingDefine.SftInf(0, 0), DUSettingDefine.getFromValueSftInf(0x04))
        assertEquals(DUSettingDefine.SftInf(0, 0), DUSettingDefine.getFromValueSftInf(0x7F))
    }

    @Test
    fun oldFirmwareDefaultMaxGearFollowsTheRearShifting() {
        val old = FirmwareVersion(2, 9, 0)
        // On firmware 2.9.0 the default follows the rear shifting and the model. Interior gives 7
        // when mechanical and 8 when electric, and exterior mechanical on DU-E8000 gives 11.
        assertEquals(7.toByte(), DUSettingDefine.getDefaultMaxGear(old, ShiftFormType.INTERIOR.value, MECHANICAL, "DU-E6000"))
        assertEquals(8.toByte(), DUSettingDefine.getDefaultMaxGear(old, ShiftFormType.INTERIOR.value, ELECTRIC, "DU-E6000"))
        assertEquals(11.toByte(), DUSettingDefine.getDefaultMaxGear(old, ShiftFormType.EXTERIOR.value, MECHANICAL, "DU-E8000"))
        // Byte.MAX_VALUE is the fail value.
        assertEquals(Byte.MAX_VALUE, DUSettingDefine.getDefaultMaxGear(old, ShiftFormType.EXTERIOR.value, MECHANICAL, "DU-E6010"))
    }

    @Test
    fun assistPatternFirmwareAlwaysDefaultsToEightGears() {
        // From 3.0.0 on, even the DU-E6010 case that failed on old firmware gives 8.
        assertEquals(8.toByte(), DUSettingDefine.getDefaultMaxGear(FirmwareVersion(3, 0, 0), ShiftFormType.EXTERIOR.value, MECHANICAL, "DU-E6010"))
        // The invalid version (255.255.255) is not a newer one.
        assertEquals(Byte.MAX_VALUE, DUSettingDefine.getDefaultMaxGear(FirmwareVersion.INVALID, ShiftFormType.EXTERIOR.value, MECHANICAL, "DU-E6010"))
    }

    @Test
    fun maxAssistSpeedRangeRunsFromTheDestinationFloorToTheSpeedRead() {
        // DUCustomizeOptions passes the speed in 1/100 km/h (the destination default times 100).
        assertEquals(25, DUSettingDefine.getMaxAssistSpeedForDestination(DestinationType.EU))
        // The range runs from a floor set by the destination up to the speed passed in. The floor
        // is 1500 for EU, 1900 for US and 1400 for JP.
        assertEquals(1500..2500, DUSettingDefine.getMaxAssistSpeedRange(DestinationType.EU, 2500).range)
        assertEquals(32, DUSettingDefine.getMaxAssistSpeedForDestination(DestinationType.US))
        assertEquals(1900..3200, DUSettingDefine.getMaxAssistSpeedRange(DestinationType.US, 3200).range)
        assertEquals(24, DUSettingDefine.getMaxAssistSpeedForDestination(DestinationType.JP))
        assertEquals(1400..2400, DUSettingDefine.getMaxAssistSpeedRange(DestinationType.JP, 2400).range)
    }

    @Test
    fun mountingAngleDependsOnRearFormFromTheAssistPatternFirmwareOn() {
        val current = FirmwareVersion(4, 0, 0)
        // Before 4.0.0, DU-E6010 allows the angle even for an exterior rear form.
        assertTrue(DUSettingDefine.canSetMountingAngle("DU-E6010", FirmwareVersion(2, 0, 0), ShiftFormType.EXTERIOR.value))
        // From 4.0.0 on, DU-E6010 and DU-E6100 allow it only for interior or belt, and DU-E8000
        // does not allow it even with a belt.
        assertFalse(DUSettingDefine.canSetMountingAngle("DU-E6010", current, ShiftFormType.EXTERIOR.value))
        assertTrue(DUSettingDefine.canSetMountingAngle("DU-E6010", current, ShiftFormType.INTERIOR.value))
        assertTrue(DUSettingDefine.canSetMountingAngle("DU-E6100", current, ShiftFormType.BELT.value))
        assertFalse(DUSettingDefine.canSetMountingAngle("DU-E8000", current, ShiftFormType.BELT.value))
    }

    /**
     * These are passed as the power type argument in the maximum gear tests.
     */
    private companion object {
        /** Power type bytes of the shift info. */
        const val MECHANICAL: Byte = 0
        const val ELECTRIC: Byte = 2
    }
}
