/*
 * Makes a BleConnectingManager usable as a callback for CompatibilityErrorResultType values.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorResultType

/**
 * 互換性エラー画面からの操作を受け取るクラス
 */
internal class CompatibilityErrorResultListener(private val manager: BleConnectingManager) :
    (CompatibilityErrorResultType) -> Unit {
    override fun invoke(type: CompatibilityErrorResultType) {
        // There is no check here, so the manager handles every value.
        manager.onFinishCompatibilityError(type)
    }
}
