package com.fendavex.etubeproject.fragment

/**
 * Simple wrapper for executing CommonFragmentImpl callback.
 */
class ImplActionInvoker(private val impl: CommonFragmentImpl, private val callback: () -> Unit): () -> Unit {

    override fun invoke() {
        // Runs the callback through invokeImplAction with the owning impl, never directly.
        CommonFragmentImpl.invokeImplAction(impl, callback)
    }
}
