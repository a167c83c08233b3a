/*
 * Holds the display data for one shift setting entry and derives its label text, scene icon and
 * opacity from optional constructor values. Texts come from the shared localization on each read
 * of the text getters, while isEnabled is the only mutable state and drives alpha.
 */
package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingselect.item

import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * Every value is optional, and a missing one is shown as the invalid text rather than failing.
 */
class AutoShiftItem(
    shiftingTimingValue: Int? = null,
    ridingScene: Byte? = null,
    priorityGear: Int? = null,
    gearShiftingSpeedWhenUp: Int? = null,
    ridingSensitivity: Int? = null,
    isAuto2Use: Boolean = true
) {
    val shiftTiming: Int? = shiftingTimingValue
    val rideScene: Byte? = ridingScene
    val startGear: Int? = priorityGear
    val startMode: Int? = gearShiftingSpeedWhenUp
    val climbingResponse: Int? = ridingSensitivity
    /**
     * Mutable, so changing it alters alpha on the next read.
     */
    var isEnabled: Boolean = isAuto2Use

    val rpmText: String = getLocalization().m7RpmTextForPanel

    val canSetRideScene: Boolean = rideScene != null

    // ride scene 0 shows the pavement icon, anything else (or none) the MTB icon
    val rideSceneImage: CommonImage = run {
        val id = when (rideScene) {
            0.toByte() -> "ic_auto_scene_pavement"
            else -> "ic_auto_scene_mtb"
        }
        CommonImage(id)
    }

    val alpha: Float
        get() = if (isEnabled) 1.0f else 0.3f

    val autoShiftValueTitle: String
        get() {
            // startGear wins when both are set, yet the start-mode label is then chosen because
            // startMode is non-null; e.g. startGear 3 with startMode 5 gives the start-mode label
            // followed by 3.
            val gearOrMode = startGear ?: startMode
            // a missing or zero value is shown as invalid
            val nullSafeGear: Any = if (gearOrMode == null || gearOrMode == 0) {
                getLocalization().commonsInvalidateStr
            } else {
                gearOrMode
            }
            var resultText = if (startMode != null) {
                getLocalization().m7StartModeForPanel + nullSafeGear
            } else {
                localize(getLocalization().m7StartGearForPanel, nullSafeGear)
            }
            // Unlike the gear value, a climbing response of 0 is shown as 0.
            val nullSafeClimbing: Any = climbingResponse ?: getLocalization().commonsInvalidateStr
            resultText += "\n" + localize(getLocalization().m7ClimbingResponseWithValue, nullSafeClimbing)
            return resultText
        }

    val manualShiftValueTitle: String
        get() {
            if (startMode == null || startMode == START_MODE_OFF) {
                val realValue = getLocalization().commonsInvalidateStr
                return getLocalization().m7StartModeForPanel + realValue
            }
            return getLocalization().m7StartModeForPanel + startMode
        }

    companion object {
        const val START_MODE_OFF = 0
    }
}
