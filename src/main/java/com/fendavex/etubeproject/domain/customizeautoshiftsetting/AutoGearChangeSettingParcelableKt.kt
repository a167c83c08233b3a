/*
 * Builds the parcelable wrapper from a domain AutoGearChangeSetting. Scalar fields are copied
 * directly, nested values go through their own toParcelable extensions, and nulls are kept as
 * null.
 */
package com.fendavex.etubeproject.domain.customizeautoshiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSetting

/**
 * A component for function: offer usage of Parcelable feature for AutoGearChangeSetting class
 */

fun AutoGearChangeSetting.toParcelable() = AutoGearChangeSettingParcelable.CREATOR.run {
    // Inside run the receiver is CREATOR, so this@toParcelable is needed to reach the setting
    // being converted.
    AutoGearChangeSettingParcelable(
        isAutoShiftWhilePedalingOn = this@toParcelable.isAutoShiftWhilePedalingOn,
        isAutoFreeShiftingOn = this@toParcelable.isAutoFreeShiftingOn,
        isSelfLearning = this@toParcelable.isSelfLearning,
        ridingScene = this@toParcelable.ridingScene,
        climbingResponse = this@toParcelable.climbingResponse,
        shiftingTiming = this@toParcelable.shiftingTiming?.toParcelable(),
        startGear = this@toParcelable.startGear?.toParcelable(),
        startMode = this@toParcelable.startMode?.toParcelable(),
    )
}
