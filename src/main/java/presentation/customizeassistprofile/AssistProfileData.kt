/*
 * Holds one assist profile tab's current, default and allowed positions for assist character, max
 * torque and assist start, and derives a localized label for each. Labels append the localized
 * default marker when the current position equals its default.
 */
package presentation.customizeassistprofile

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.AssistProfileTabType

data class AssistProfileData(
    val assistProfileTabType: AssistProfileTabType,

    val assistCharacterDefaultPosition: Int,
    var assistCharacterPosition: Int,
    var assistCharacterAvailablePositionRange: IntRange,

    var maxTorqueMinMax: MaxTorqueMinMax,
    var maxTorqueDefaultPosition: Int,
    var maxTorquePosition: Int,
    var maxTorqueAvailablePositionRange: IntRange,

    var assistStartDefaultPosition: Int,
    var assistStartPosition: Int,
    var assistStartPositionRange: IntRange,
    val isAssistStartFixed: Boolean
) {
    /**
     * Evaluated once when the object is built, so it keeps the localization text read at that
     * moment.
     */
    val suffixDefault = "(${localization.commonDefault})"

    /**
     * Positions are zero-based but shown one-based; for example, position 2 with default 2 shows 3
     * followed by the default marker.
     */
    val assistCharacterText: String
        get() = (if (assistCharacterPosition == assistCharacterDefaultPosition) suffixDefault else "").let { suffix ->
            localization.m7AssistCharacterWithValue.localize(assistCharacterPosition + 1) + suffix
        }

    val assistStartText: String
        get() {
            // A fixed start ignores its position and default, so no number or default marker
            // appears.
            return if (!this.isAssistStartFixed) {
                (if (assistStartPosition == assistStartDefaultPosition) suffixDefault else "").let { suffix ->
                    localization.m7AssistStartWithValue.localize(assistStartPosition + 1) + suffix
                }
            } else {
                localization.m7FixedAssistStart
            }
        }

    val maxTorqueText: String
        get() {
            // The position is used as a level index, and the shown number is that level's value
            // within maxTorqueMinMax, while the default check still compares positions.
            val maxTorqueLevel = MaxTorqueLevel.fromLevelIndex(maxTorquePosition)
            val value = maxTorqueLevel.getValue(maxTorqueMinMax)
            return (if (maxTorquePosition == maxTorqueDefaultPosition) suffixDefault else "").let { suffix ->
                localization.m7MaxTorqueWithValue.localize(value) + suffix
            }
        }
}
