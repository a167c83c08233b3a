/*
 * Holds one assist profile tab's basic-mode slider positions and turns them into label text and
 * slider parameters for the UI. Each text property formats the current position and, for most
 * settings, adds a localized default suffix when the position equals its default. Each slider
 * property builds AssistSeekBarParams from the stored range and position. It also adds the same
 * setting's positions from two sibling instances, other1 and other2, drawn in their tab colors.
 * Those siblings must be assigned before any slider property is read, and every property is
 * recomputed on each read.
 */
package com.fendavex.etubeproject.sharedcode.presentation.basicmode

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCarryOverLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistCutOff
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistStartLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.BasicModeAssistCharacterLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueLevel
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.MaxTorqueMinMax
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.AssistProfileTabType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.AssistSeekBarParams
import com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofile.AssistSeekBarParamsWithOtherPosition
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * Positions are mutable so the screen can move sliders in place and read fresh text and params
 * afterwards. The carry-over and cut-off defaults are nullable and are passed to the slider as
 * given; their text properties never add the default suffix.
 */
data class BasicModeChildData(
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
    var assistCarryOverDefaultPosition: Int?,
    var assistCarryOverPosition: Int,
    var assistCarryOverPositionRange: IntRange,
    var assistCutOffDefaultPosition: Int?,
    var assistCutOffPosition: Int,
    var assistCutOffPositionRange: IntRange
) {
    /**
     * These are lateinit, so reading any slider params before both are set throws
     * UninitializedPropertyAccessException. Each slider calls the private OtherPosition helpers on
     * these siblings, which Kotlin allows because they are the same class.
     */
    lateinit var other1: BasicModeChildData
    lateinit var other2: BasicModeChildData

    /**
     * Built once when the instance is created, from the localized default word wrapped in
     * parentheses.
     */
    private val suffixDefault = "(" + localization.commonDefault + ")"

    /**
     * Affects only assistStartText; the assist start slider is still built with isEnabled = true.
     */
    var isAssistStartFixed = false

    /**
     * Pairs this instance's position with its tab color so a sibling's slider can draw it as a
     * secondary marker.
     */
    private fun assistCarryOverOtherPosition() = AssistSeekBarParamsWithOtherPosition.OtherPosition(assistCarryOverPosition, assistProfileTabType.color)

    private fun assistCharacterOtherPosition() = AssistSeekBarParamsWithOtherPosition.OtherPosition(assistCharacterPosition, assistProfileTabType.color)

    private fun assistCutOffOtherPosition() = AssistSeekBarParamsWithOtherPosition.OtherPosition(assistCutOffPosition, assistProfileTabType.color)

    private fun assistStartOtherPosition() = AssistSeekBarParamsWithOtherPosition.OtherPosition(assistStartPosition, assistProfileTabType.color)

    private fun maxTorqueOtherPosition() = AssistSeekBarParamsWithOtherPosition.OtherPosition(maxTorquePosition, assistProfileTabType.color)

    /**
     * Positions are zero-based but shown one-based: a position of 2 with a default of 2 renders
     * the value 3 followed by the default suffix.
     */
    val assistCharacterText: String
        get() = localization.m7AssistCharacterWithValue.localize(assistCharacterPosition + 1) +
            (if (assistCharacterPosition == assistCharacterDefaultPosition) suffixDefault else "")

    /**
     * Unlike the other sliders, this one uses a fixed gray thumb and draws no dots. maxPosition is
     * the last enum index, so an enum with five levels gives 4.
     */
    val assistCarryOverSliderParams: AssistSeekBarParamsWithOtherPosition
        get() = AssistSeekBarParamsWithOtherPosition(
            assistSeekBarParams = AssistSeekBarParams(
                isEnabled = true,
                minText = localization.unitDUShort,
                maxText = localization.unitDULong,
                maxPosition = AssistCarryOverLevel.values().lastIndex,
                availablePositionRange = assistCarryOverPositionRange,
                position = assistCarryOverPosition,
                defaultPosition = assistCarryOverDefaultPosition,
                thumbImage = CommonImage("thumb_assist_slider_gray")
            ),
            otherPosition1 = other1.assistCarryOverOtherPosition(),
            otherPosition2 = other2.assistCarryOverOtherPosition(),
            isDrawDot = false
        )

    /**
     * The label comes from AssistCarryOverLevel's text for the position rather than a number, and
     * no default suffix is added.
     */
    val assistCarryOverText: String
        get() = localization.m7AssistCarryOver.localize(
            AssistCarryOverLevel.getAssistCarryOverText(assistCarryOverPosition)
        )

    /**
     * minText and maxText are the labels at the two ends, and the thumb image follows the tab
     * type.
     */
    val assistCharacterSliderParams: AssistSeekBarParamsWithOtherPosition
        get() = AssistSeekBarParamsWithOtherPosition(
            assistSeekBarParams = AssistSeekBarParams(
                isEnabled = true,
                minText = localization.commonAssistEco,
                maxText = localization.unitDUPowerful,
                maxPosition = BasicModeAssistCharacterLevel.values().lastIndex,
                availablePositionRange = assistCharacterAvailablePositionRange,
                position = assistCharacterPosition,
                defaultPosition = assistCharacterDefaultPosition,
                thumbImage = thumbImage
            ),
            otherPosition1 = other1.assistCharacterOtherPosition(),
            otherPosition2 = other2.assistCharacterOtherPosition()
        )

    /**
     * The position is passed to AssistCutOff.fromValue as its value, and the matching entry's text
     * fills the label.
     */
    val assistCutOffText: String
        get() = localization.m7AssistCutOff.localize(AssistCutOff.fromValue(assistCutOffPosition).text)

    val assistCutOffSliderParams: AssistSeekBarParamsWithOtherPosition
        get() = AssistSeekBarParamsWithOtherPosition(
            assistSeekBarParams = AssistSeekBarParams(
                isEnabled = true,
                minText = localization.unitDUNatural,
                maxText = localization.unitDUAggressive,
                maxPosition = AssistCutOff.values().lastIndex,
                availablePositionRange = assistCutOffPositionRange,
                position = assistCutOffPosition,
                defaultPosition = assistCutOffDefaultPosition,
                thumbImage = thumbImage
            ),
            otherPosition1 = other1.assistCutOffOtherPosition(),
            otherPosition2 = other2.assistCutOffOtherPosition()
        )

    val assistStartText: String
        get() {
            // When fixed, the fixed-start message replaces the numbered text completely, including
            // any default suffix.
            val text = if (isAssistStartFixed) {
                localization.m7FixedAssistStart
            } else {
                localization.m7AssistStartWithValue.localize(
                    assistStartPosition + 1
                ) + (if (assistStartPosition == assistStartDefaultPosition) suffixDefault else "")
            }

            return text
        }

    val assistStartSliderParams: AssistSeekBarParamsWithOtherPosition
        get() = AssistSeekBarParamsWithOtherPosition(
            assistSeekBarParams = AssistSeekBarParams(
                isEnabled = true,
                minText = localization.untDUMild,
                maxText = localization.unitDUQuick,
                maxPosition = AssistStartLevel.values().lastIndex,
                availablePositionRange = assistStartPositionRange,
                position = assistStartPosition,
                defaultPosition = assistStartDefaultPosition,
                thumbImage = thumbImage
            ),
            otherPosition1 = other1.assistStartOtherPosition(),
            otherPosition2 = other2.assistStartOtherPosition()
        )

    val maxTorqueText: String
        get() {
            // The level index chooses a MaxTorqueLevel, and its displayed value is resolved
            // against this tab's min/max pair, not taken from the position directly.
            val torqueValue = MaxTorqueLevel.fromLevelIndex(maxTorquePosition).getValue(
                maxTorqueMinMax
            )
            val text = localization.m7MaxTorqueWithValue.localize(
                torqueValue
            ) + (if (maxTorquePosition == maxTorqueDefaultPosition) suffixDefault else "")

            return text
        }

    /**
     * The end labels are the raw numeric min and max from maxTorqueMinMax rather than localized
     * words.
     */
    val maxTorqueSliderParams: AssistSeekBarParamsWithOtherPosition
        get() = AssistSeekBarParamsWithOtherPosition(
            assistSeekBarParams = AssistSeekBarParams(
                isEnabled = true,
                minText = maxTorqueMinMax.min.toString(),
                maxText = maxTorqueMinMax.max.toString(),
                maxPosition = MaxTorqueLevel.values().lastIndex,
                availablePositionRange = maxTorqueAvailablePositionRange,
                position = maxTorquePosition,
                defaultPosition = maxTorqueDefaultPosition,
                thumbImage = thumbImage
            ),
            otherPosition1 = other1.maxTorqueOtherPosition(),
            otherPosition2 = other2.maxTorqueOtherPosition()
        )

    /**
     * The when has no else branch, so adding an AssistProfileTabType entry stops compilation here
     * until it gets a thumb. A new CommonImage is created on every read.
     */
    private val thumbImage: CommonImage get() = when (assistProfileTabType) {
        AssistProfileTabType.ECO -> CommonImage("thumb_customize_du_assist_eco")
        AssistProfileTabType.TRAIL -> CommonImage("thumb_customize_du_assist_trail")
        AssistProfileTabType.BOOST -> CommonImage("thumb_customize_du_assist_boost")
    }
}
