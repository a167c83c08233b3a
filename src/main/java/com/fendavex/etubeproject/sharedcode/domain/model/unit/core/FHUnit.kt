/*
 * Provides the FH-category base for master units: fixed categories, error-log and gear-usage
 * flags, and default customization values (front chainring teeth, tire circumference range and
 * default, shift timing, rear max gear) that subclasses override. It also recommends a start gear
 * from chainring, cog pattern and tire size.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

import com.fendavex.etubeproject.sharedcode.domain.model.customize.fh.FHRearMaxGear
import com.fendavex.etubeproject.sharedcode.domain.model.customize.fh.FHShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import kotlin.math.abs

abstract class FHUnit(slotNo: Byte = -1) : MasterUnit(slotNo) {

    companion object {
        private const val DEFAULT_FC_TEETH = 40
        private const val DEFAULT_TIRE_FOR_FH = 2168
        private const val DEFAULT_TIRE_LOWER_LIMIT = 1400
        private const val DEFAULT_TIRE_UPPER_LIMIT = 2326
        const val BATTERY_RESIDUAL_THRESHOLD_AFTER_CONNECTION = 40
        const val BATTERY_RESIDUAL_THRESHOLD_FOR_CONNECTION = 80
    }

    override var category: UnitCategory = UnitCategory.FH
    override val canGetErrorLog = true
    override var minorCategory: UnitMinorCategory = UnitMinorCategory.FH

    open val canSetShiftLimit: Boolean get() = false

    override val canGetGearUsageRate: Boolean get() = true
    open val canGetErrorLogForFhUnit get() = true

    open fun getSelectableCsTeethPatterns(rearMaxGear: FHRearMaxGear): List<CSTeethPattern> {
        return listOf()
    }

    open val selectableFCTooth: List<Int> get() = listOf()

    open val defaultMaxFrontTeeth = DEFAULT_FC_TEETH

    open val selectableTireCircumference = DEFAULT_TIRE_LOWER_LIMIT..DEFAULT_TIRE_UPPER_LIMIT

    open fun getDefaultCsTeeth(rearMaxGear: FHRearMaxGear): CSTeethPattern? {
        return null
    }

    open val defaultShiftTiming = FHShiftingMode.AUTO2

    open val defaultTireCircumference: Int = DEFAULT_TIRE_FOR_FH

    open val selectableFhNumGearStages: List<FHRearMaxGear> = listOf()

    open val defaultRearMaxGear get() = FHRearMaxGear.G11

    open val isCommonPrcGear: Boolean
        get() = false

    val unit: UnitProtocol
        get() = (this as UnitProtocol)

    /**
     * Returns null when any input is null, when the rear teeth match no known cog pattern, or when
     * maxGear is zero.
     */
    fun getStartGearValueRecommended(
        rearTeeth: Float?,
        frontTeeth: Float?,
        maxGear: Int,
        tireCircumference: Float?
    ): Byte? {
        if(rearTeeth == null || frontTeeth == null || tireCircumference == null) return null
        // rearTeeth is truncated to an Int before the lookup, so 27.9 looks up pattern 27.
        val teethPatternDetail = CSTeethPattern.getTeethPatternDetail(rearTeeth.toInt()) ?: return null
        // Guards the loop below so that indices 0 until maxGear stay inside the pattern list.
        if (teethPatternDetail.size < maxGear) return null

        // Pick the gear whose development is closest to 3197
        val calculages = mutableListOf<Float>()
        for (gear in 0 until maxGear) {
            val teeth = teethPatternDetail[gear].toFloat()
            // Example: front 40, tire 2168, cog 27 gives 3211.85, distance 14.85; cog 28 gives
            // 3097.14, distance 99.86, so the cog 27 gear wins.
            val calculage =
                frontTeeth / teeth * tireCircumference
            calculages.add(abs(3197F - calculage))
        }

        val minCalculage = calculages.minOrNull() ?: return null
        // indexOf returns the first minimum, so ties go to the lower gear; adding 1 turns the
        // index into a 1-based gear number.
        return (calculages.indexOf(minCalculage) + 1).toByte()
    }
}
