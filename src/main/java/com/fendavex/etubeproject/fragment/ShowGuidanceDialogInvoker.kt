package com.fendavex.etubeproject.fragment

/**
 * Captures title, message, button text and both callbacks up front; all are fixed afterwards.
 */
class ShowGuidanceDialogInvoker(val fragment: CommonFragmentImpl, val title: String, val message: String, val buttonText: String, val onDoNotAskViewTappedCallback: () -> Any?, val dialogClosedCallback: () -> Any?): () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.invokeShowGuidanceDialog(fragment, title, message, buttonText, onDoNotAskViewTappedCallback, dialogClosedCallback)
    }
}
