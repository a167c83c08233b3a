package com.fendavex.etubeproject.domain.ble

/** No-argument callback that forwards to the captured [BleManagerNativeImpl]. */
class BleManagerNativeImplExternalSyntheticLambda0(val impl: BleManagerNativeImpl) : () -> Any? {

    /**
     * Returns whatever onDeferredInvoke returns, so callers receive its result unchanged.
     */
    override fun invoke(): Any? {
        return impl.onDeferredInvoke()
    }
}
