/*
 * Wraps a StartMode's value, maxGear and optional defaultValue for parceling.
 */
package com.fendavex.etubeproject.domain.customizeautoshiftsetting

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.StartMode

fun StartMode.toParcelable() = StartModeParcelable(
    value, maxGear, defaultValue
)
