/*
 * Makes a BleConnectingManager usable as a callback for PassKeyChangeResult values, passing each
 * one unchanged to onPassKeyChangeResult.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.presentation.passkeychange.PassKeyChangeResult

/**
 * パスキー変更画面からの操作を受け取るクラス
 */
internal class PassKeyChangeResultListener(private val manager: BleConnectingManager) :
    (PassKeyChangeResult) -> Unit {
    override fun invoke(result: PassKeyChangeResult) {
        manager.onPassKeyChangeResult(result)
    }
}
