/*
 * Makes a BleConnectingManager usable as a callback for PassKeyInputResult values, and each call
 * passes the result straight to onPassKeyInputResult.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PassKeyInputResult

/**
 * パスキー入力画面からの操作を受け取るクラス
 */
internal class PassKeyInputResultListener(private val manager: BleConnectingManager) :
    (PassKeyInputResult) -> Unit {
    override fun invoke(result: PassKeyInputResult) {
        manager.onPassKeyInputResult(result)
    }
}
