/*
 * Carries six on/off display flags; the first three must be set, while the last three may be null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.displaymonitor

data class DisplayContentsParameter (
    val isDisplayDrivingTime: Boolean,
    val isDisplayAverageVelocity: Boolean,
    val isDisplayMaximumVelocity: Boolean,
    val isDisplayRangeOverview: Boolean?,
    val isDisplayCadence: Boolean?,
    val isDisplayNowTime: Boolean?
)
