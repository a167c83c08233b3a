package com.fendavex.etubeproject.sharedcode.presentation.customizetop

/**
 * Perform button of the "calibration not performed" dialog: opens the freehub calibration screen.
 */
internal fun calibrationPerformAction(presenter: CustomizeTopPresenter): () -> Unit = {
    presenter.view?.goToFHCalibrationScreen()
}

/**
 * Perform button of the "previous calibration failed" dialog: calibrates again on the same screen.
 */
internal fun previousCalibrationRetryAction(presenter: CustomizeTopPresenter): () -> Unit = {
    presenter.view?.goToFHCalibrationScreen()
}

/**
 * Perform button of the "other calibration issues" dialog: opens the freehub calibration screen.
 */
internal fun otherCalibrationIssuesAction(presenter: CustomizeTopPresenter): () -> Unit = {
    presenter.view?.goToFHCalibrationScreen()
}
