package com.fendavex.etubeproject.fragment

/**
 * Simple wrapper for executing a callback through CommonFragmentImpl.
 */
class ImplCallbackInvoker(private val impl: CommonFragmentImpl, private val callback: () -> Unit): () -> Unit {

    override fun invoke() {
        // Same shape as ImplActionInvoker, but it is routed through invokeImplCallback instead.
        CommonFragmentImpl.invokeImplCallback(impl, callback)
    }
}
