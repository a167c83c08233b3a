/*
 * Bundles an impl, cancellable flag, message and completion into a no-argument function that calls
 * CommonFragmentImpl.invokeWithFlagAndText.
 */
package com.fendavex.etubeproject.fragment

class FlagTextInvoker(
    private val implementation: CommonFragmentImpl,
    private val isCancellable: Boolean,
    private val message: String,
    private val completion: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Each call forwards the same captured values.
        CommonFragmentImpl.invokeWithFlagAndText(implementation, isCancellable, message, completion)
    }
}
