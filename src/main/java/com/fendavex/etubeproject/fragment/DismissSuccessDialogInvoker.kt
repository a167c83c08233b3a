/*
 * Runs invokeDismissSuccessDialog with the captured fragment and completion, passing its result
 * back.
 */
package com.fendavex.etubeproject.fragment

class DismissSuccessDialogInvoker(val fragment: CommonFragmentImpl, val completion: () -> Any?): () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.invokeDismissSuccessDialog(fragment, completion)
    }
}
