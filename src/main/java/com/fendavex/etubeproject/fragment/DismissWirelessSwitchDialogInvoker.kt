package com.fendavex.etubeproject.fragment

/**
 * Identical captures to DismissSuccessDialogInvoker but bound to a different handler.
 */
class DismissWirelessSwitchDialogInvoker(val fragment: CommonFragmentImpl, val completion: () -> Any?): () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.invokeDismissWirelessSwitchDialog(fragment, completion)
    }
}
