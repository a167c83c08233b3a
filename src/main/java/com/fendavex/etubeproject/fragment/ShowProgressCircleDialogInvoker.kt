package com.fendavex.etubeproject.fragment

import com.fendavex.etubeproject.presentation.main.MainActivity

/**
 * dimAmount may be null; the activity and fragment stay referenced while this thunk lives.
 */
class ShowProgressCircleDialogInvoker(val fragment: CommonFragmentImpl, val isCancellable: Boolean, val dimAmount: Float?, val mainActivity: MainActivity, val completion: () -> Any?): () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.invokeShowProgressCircleDialog(fragment, isCancellable, dimAmount, mainActivity, completion)
    }
}
