package com.fendavex.etubeproject.fragment

import com.fendavex.etubeproject.sharedcode.utils.CommonImage

class ImageInvoker(
    private val implementation: CommonFragmentImpl,
    private val image: CommonImage,
    private val text: String,
    private val positiveText: String,
    private val callback: () -> Unit,
    private val negativeCallback: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // image, positiveText and both callbacks go to invokeWithImage unchanged.
        CommonFragmentImpl.invokeWithImage(implementation, image, text, positiveText, callback, negativeCallback)
    }
}
