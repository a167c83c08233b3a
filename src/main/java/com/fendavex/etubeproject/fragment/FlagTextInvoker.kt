package com.fendavex.etubeproject.fragment

/**
 * Values are fixed at construction, and every call forwards the same ones.
 */
class FlagTextInvoker(
    private val implementation: CommonFragmentImpl,
    private val flag: Boolean,
    private val text: String,
    private val callback: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        CommonFragmentImpl.invokeWithFlagAndText(implementation, flag, text, callback)
    }
}
