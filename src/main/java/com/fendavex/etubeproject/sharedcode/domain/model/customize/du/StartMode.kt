package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization

/**
 * Model class of Start Mode setting in DU screen.
 */
data class StartMode(
    var value: Byte,
    val maxGear: Byte,
    var defaultValue: Byte? = null
) {
    private fun makeValueText(value: Byte): String {
        return if (value == 0.toByte())
            localization.commonsOffStr
        else
            localize(localization.commonUnitStep, value.toString())
    }

    fun getValueText() = makeValueText(this.value)

    fun getRangeList() = mutableListOf<Byte>().apply {
        for (i in 0..maxGear) add(i.toByte())
    }

    /**
     * Assigning value does not check its range, so callers test it here.
     */
    fun isIllegalValue(): Boolean = this.value < 0 || this.value > maxGear

    fun makeAutoShiftSeekBarParams(mode: ShiftingMode): AutoShiftSeekBarParams {
        // Seek bar levels are the stored values shifted down by one.
        val from = 1
        // The upper bound is maxGear itself, not shifted down: with maxGear 5 and value 3, the
        // range is 1..5 and position is 2.
        val to = getRangeList().last()
        val defaultValue = defaultValue?.let { it - 1 }

        // A stored value of 0 has no seek bar level.
        val value = this.value - 1
        val hasParam = value != -1
        // Falls back to level 2 when no default is known; shouldShowRecommendedRange is then false.
        val defaultLevel: Int = defaultValue ?: 2

        return AutoShiftSeekBarParams(
            isEnabled = hasParam,
            minPosition = from,
            maxPosition = to.toInt(),
            position = value,
            defaultPosition = defaultLevel,
            shouldShowRecommendedRange = defaultValue != null,
            shouldShowValidButton = !mode.isAuto()
        )
    }

    fun setDefaultValue() {
        // Leaves value unchanged when defaultValue is null.
        val value = defaultValue ?: return
        this.value = value
    }
}
