/*
 * Holds five auto-shift setting values; every field is a nullable var, so each may be unset or
 * changed later.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

data class AutoShiftSettingParameter(
    var autoShiftWhilePedaling: Boolean?,
    var autoFreeShifting: Boolean?,
    var selfLearning: Boolean?,
    var ridingScene: Byte?,
    var climbingResponse: Byte?
)
