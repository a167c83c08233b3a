package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConfirmPasskeyChangeResultType
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to BleConnectingManager.onConfirmPasskeyChangeResult
internal class BleConnectingManagerConfirmChangePasskey1(obj: Any?) : FunctionReferenceImpl(
    1,
    obj,
    BleConnectingManager::class.java,
    "onConfirmPasskeyChangeResult",
    "onConfirmPasskeyChangeResult(Lcom/fendavex/etubeproject/sharedcode/domain/model/bleconnecting/bleconnection/ConfirmPasskeyChangeResultType;)V",
    0
), Function1<ConfirmPasskeyChangeResultType, Unit> {

    /**
     * The name and descriptor strings above must match onConfirmPasskeyChangeResult exactly. Arity
     * 1 fits this single-argument invoke, which casts the bound receiver.
     */
    override fun invoke(p1: ConfirmPasskeyChangeResultType) {
        (receiver as BleConnectingManager).onConfirmPasskeyChangeResult(p1)
    }
}
