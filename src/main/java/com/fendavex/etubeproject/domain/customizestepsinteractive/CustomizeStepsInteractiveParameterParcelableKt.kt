/*
 * Builds a CustomizeStepsInteractiveParameterParcelable that holds the given setting result
 * instance itself rather than a copy.
 */
@file:JvmName("CustomizeStepsInteractiveParameterParcelableKt")

package com.fendavex.etubeproject.domain.customizestepsinteractive

fun makeCustomizeStepsInteractiveParameterParcelable(stepsInteractiveSettingResult: StepsInteractiveSettingResultParcelable): CustomizeStepsInteractiveParameterParcelable {
    return CustomizeStepsInteractiveParameterParcelable(
        stepsInteractiveSettingResult
    )
}
