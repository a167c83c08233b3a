/*
 * Stops monitoring and cancels any BLE connecting; then, only if a view is attached, opens the
 * ride link page and navigates home.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetermonitor

import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler

internal suspend fun PowerMeterMonitorPresenter.stopMonitorCancelConnectingAndGoHome() {

  monitor.sendMonitorStopCommand()
  BleConnectingCanceler().execute()

  view?.showWebPage(makeRideDynamicLinkUrl())
  view?.goToHomeScreen()
}
