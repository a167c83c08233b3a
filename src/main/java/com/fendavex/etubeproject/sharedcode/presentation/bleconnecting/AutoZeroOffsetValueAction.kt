/*
 * Runs the automatic zero-offset step by calling the presenter's power-meter connect handler from
 * a coroutine scope.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import kotlinx.coroutines.CoroutineScope

/**
 * 自動ゼロオフセットを行う
 */
private suspend fun CoroutineScope.autoZeroOffsetValueAction(
    presenter: BleConnectingPresenter
) {
    presenter.onPowerMeterConnect()
}
