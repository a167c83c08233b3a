package com.fendavex.etubeproject.fragment

import com.fendavex.etubeproject.sharedcode.utils.CommonImage

class ImagesInvoker(
    private val implementation: CommonFragmentImpl,
    private val title: String,
    private val unitImage: CommonImage,
    private val successIcon: CommonImage,
    private val message: String,
    private val dialogClosedCallback: () -> Unit,
    private val completion: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Both images are passed on as is, along with both callbacks, to invokeWithImages.
        CommonFragmentImpl.invokeWithImages(
            implementation, title, unitImage, successIcon, message, dialogClosedCallback, completion
        )
    }
}
