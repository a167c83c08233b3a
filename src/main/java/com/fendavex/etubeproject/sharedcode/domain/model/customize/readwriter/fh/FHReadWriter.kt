/*
 * Defines how an FH unit's customize settings are read and written: six pairs of suspending
 * getters and setters, where getters return nullable values and setters return a Boolean and take
 * an isApplied flag that defaults to true. A default method reads all six settings one after
 * another and combines them, with a start gear recommended by the unit, into one AutoShiftSetting.
 * The companion factory picks the implementation from the unit's connection state.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.StartMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.fh.FHRearMaxGear
import com.fendavex.etubeproject.sharedcode.domain.model.customize.fh.FHShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.MasterReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.FHUnitDataLink

/**
 * fhUnit casts the inherited unit with `as`, so it throws ClassCastException if an implementation
 * holds a unit that is not an FHUnit.
 */
interface FHReadWriter : MasterReadWriter {

    /****************************************************************************************
     * FH Unit
     ***************************************************************************************/

    val fhUnit get() = unit as FHUnit

    /****************************************************************************************
     * 1) Auto gear change mode
     ***************************************************************************************/

    suspend fun getAutoGearChangeMode(): FHUnitDataLink.AutoGearChangeModeResult?
    suspend fun setAutoGearChangeMode(data: Byte, isApplied: Boolean = true): Boolean

    /****************************************************************************************
     * 2) Gear shifting type / Max gear (Rear)
     ***************************************************************************************/

    suspend fun getGearShiftingType(): GearShiftingType?
    suspend fun setGearShiftingType(type: GearShiftingType, isApplied: Boolean = true): Boolean

    /****************************************************************************************
     * 3) Front Teeth
     ***************************************************************************************/

    suspend fun getFrontTeeth(): Byte?
    suspend fun setFrontTeeth(gear: Byte, ignoreInvalidErr: Boolean, isApplied: Boolean = true): Boolean

    /****************************************************************************************
     * 4) CS Teeth pattern
     ***************************************************************************************/

    suspend fun getCsTeethPtn(): Byte?
    suspend fun setCsTeethPtn(csTeethPtn: Byte, ignoreInvalidErr: Boolean, isApplied: Boolean = true): Boolean

    /****************************************************************************************
     * 5) Tire circumference
     ***************************************************************************************/

    suspend fun getTireCircumference(): UShort?
    suspend fun setTireCircumference(tireCircumference: UShort, isApplied: Boolean = true): Boolean

    /****************************************************************************************
     * 6) Semi-Auto Shift (Start Gear)
     ***************************************************************************************/

    suspend fun getSemiAutoShiftSetting(): Byte?
    suspend fun setSemiAutoShiftSetting(value: Byte, isApplied: Boolean = true): Boolean

    /****************************************************************************************
     * 7) Auto shift setting
     ***************************************************************************************/

    suspend fun getAutoShiftSetting(): AutoShiftSetting {
        // Each read is awaited in turn, and a null result does not stop the method; it leaves the
        // matching field null or falls back later.
        val autoGearChangeModeValue = getAutoGearChangeMode()
        val autoGearChangeMode = FHShiftingMode.fromValue(autoGearChangeModeValue?.data)
        val gearShiftingType = getGearShiftingType()
        val ringMode = getCsTeethPtn()?.toInt()
        val numberOfCSGear = getFrontTeeth()?.toInt()
        // numberOfGear.value is used without a null check below, so fromValue yields a non-null
        // FHRearMaxGear even when gearShiftingType or its maxGear is null.
        val numberOfGear = FHRearMaxGear.fromValue(gearShiftingType?.maxGear)
        val wheelCircumference = getTireCircumference()?.toInt()
        val semiAutoShiftSettingValue = getSemiAutoShiftSetting()
        // The recommendation uses the same readings converted to Float, and passes any missing
        // reading as null.
        val startGearValueRecommended = fhUnit.getStartGearValueRecommended(
            ringMode?.toFloat(),
            numberOfCSGear?.toFloat(),
            numberOfGear.value,
            wheelCircumference?.toFloat()
        )
        // Fall back to the recommended start gear when the unit reports none
        val startGearValue = semiAutoShiftSettingValue ?: startGearValueRecommended
        // With no CS teeth pattern reported, the teeth selection stays null.
        val csTeethPattern = ringMode?.let { CSTeethPattern.fromPresetValue(it) }
        // A StartMode is built only when a start gear is known. For example, if the unit reports
        // no semi-auto setting and the recommendation is 3, the start gear is 3. The rear gear
        // count is narrowed to Byte.
        val startMode = if (startGearValue != null) StartMode(
            startGearValue,
            numberOfGear.value.toByte(),
            startGearValueRecommended
        ) else null
        // The CS teeth pattern reading goes to numberOfTeethSelection, the front teeth count to
        // numberOfFrontGearTeeth, and the auto gear change mode to fhShiftingTiming.
        return AutoShiftSetting(
            tireCircumference = wheelCircumference,
            fhRearMaxGear = numberOfGear,
            numberOfFrontGearTeeth = numberOfCSGear,
            numberOfTeethSelection = csTeethPattern,
            fhShiftingTiming = autoGearChangeMode,
            gearShiftingType = gearShiftingType,
            startMode = startMode
        )
    }

    /****************************************************************************************
     * Preset
     ***************************************************************************************/

    companion object {
        fun new(unit: UnitProtocol, preset: Preset? = null): FHReadWriter {
            return if (!unit.isConnected) {
                // While the unit is disconnected, this implementation receives the given preset,
                // which may be null.
                FHPresetReadWriter(unit, preset)
            } else {
                // When the unit is connected, the preset argument is not used.
                FHUnitReadWriter(unit)
            }
        }
    }
}
