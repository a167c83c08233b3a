/*
 * Wraps a value-returning callback with its impl so that calling it goes through
 * CommonFragmentImpl.invokeImplFunction.
 */
package com.fendavex.etubeproject.fragment

/**
 * Simple wrapper for CommonFragmentImpl function execution.
 */
class ImplFunctionInvoker(
    private val impl: CommonFragmentImpl,
    private val callback: () -> Any?
): () -> Any? {

    override fun invoke(): Any? {
        // Whatever comes back, null included, returns unchanged.
        return CommonFragmentImpl.invokeImplFunction(impl, callback)
    }
}
