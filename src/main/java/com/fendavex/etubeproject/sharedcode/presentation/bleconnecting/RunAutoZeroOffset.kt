/*
 * Entry point that just delegates to reading the auto zero offset value.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

suspend fun BleConnectingPresenter.runAutoZeroOffset() {
    getAutoZeroOffsetValue()
}
