package com.fendavex.etubeproject.fragment

/**
 * Pairs the fragment with the completion; nothing runs until invoke.
 */
class ShowSuccessDialogInvoker(val fragment: CommonFragmentImpl, val completion: () -> Any?): () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.invokeShowSuccessDialog(fragment, completion)
    }
}
