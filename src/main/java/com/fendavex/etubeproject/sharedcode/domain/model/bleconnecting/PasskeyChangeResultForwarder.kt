package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConfirmPasskeyChangeResultType

// Bound reference to BleConnectingManager.onConfirmPasskeyChangeResult
internal class PasskeyChangeResultForwarder(private val receiver: Any?) :
    Function1<ConfirmPasskeyChangeResultType, Unit> {

    /**
     * Casts the bound receiver and hands the result to onConfirmPasskeyChangeResult.
     */
    override fun invoke(result: ConfirmPasskeyChangeResultType) {
        (receiver as BleConnectingManager).onConfirmPasskeyChangeResult(result)
    }
}
