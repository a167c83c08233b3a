/*
 * Turns a bike-connected event into an accuracy-dialog result, chosen by whether a power meter is
 * connected, and hands it to the presenter.
 */
package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.utils.accuracy.AccuracyDialogUtil

internal fun HomePresenter.onBikeConnected(isPowerMeterConnected: Boolean) {
    bikeConnectedResult(AccuracyDialogUtil.getConnectedBikeResult(isPowerMeterConnected))
}
