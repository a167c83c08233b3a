/*
 * Sends a stop command through the presenter's power meter data links.
 */
package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize

internal suspend fun SupportedForceVectorPowerMeterCustomizePresenter.sendStopCommand() {
    powerMeterDataLinks.sendStopCmd()
}
