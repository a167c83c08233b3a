package com.fendavex.etubeproject.fragment

import com.fendavex.etubeproject.sharedcode.utils.CommonImage

class ImagesInvoker(
    private val implementation: CommonFragmentImpl,
    private val text: String,
    private val image: CommonImage,
    private val secondImage: CommonImage,
    private val secondText: String,
    private val positiveCallback: () -> Unit,
    private val negativeCallback: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Both images are passed on as is, along with both callbacks, to invokeWithImages.
        CommonFragmentImpl.invokeWithImages(
            implementation, text, image, secondImage, secondText, positiveCallback, negativeCallback
        )
    }
}
