/*
 * Sends the monitor stop command, then asks the top listener, if one is set, to switch to the
 * customize tab.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetermonitor

import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterTopTabType

internal suspend fun PowerMeterMonitorPresenter.stopMonitorAndChangeToCustomizeTab() {

  monitor.sendMonitorStopCommand()
  powerMeterTopListener?.onChangeTabView(PowerMeterTopTabType.CUSTOMIZE)
}
