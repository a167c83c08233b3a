/*
 * Marks the connection complete on the view if one is attached, waits 1000 ms, then runs the
 * callback if one is given.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import kotlinx.coroutines.delay

/**
 * 100%になるまでアニメーション表示終了.
 *
 * @param presenter self.
 * @param callback 100%まで表示後に実行.
 */
internal suspend fun finishProgressUpdate(
    presenter: BleConnectingPresenter,
    callback: (() -> Unit)?
) {
    presenter.view?.completeConnection()

    delay(1000L)

    callback?.invoke()
}
