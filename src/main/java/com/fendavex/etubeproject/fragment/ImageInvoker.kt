/*
 * Defers a call to CommonFragmentImpl.invokeWithImage. The impl, icon, title, message and two
 * callbacks are fixed at construction, and the object is itself a () -> Unit, so it fits wherever
 * a plain callback is expected.
 */
package com.fendavex.etubeproject.fragment

import com.fendavex.etubeproject.sharedcode.utils.CommonImage

class ImageInvoker(
    private val implementation: CommonFragmentImpl,
    private val icon: CommonImage,
    private val title: String,
    private val message: String,
    private val dialogClosedCallback: () -> Unit,
    private val completion: () -> Unit,
) : () -> Unit {

    /**
     * Nothing runs before this; each call repeats the same forward.
     */
    override fun invoke() {
        // icon, message and both callbacks go to invokeWithImage unchanged.
        CommonFragmentImpl.invokeWithImage(implementation, icon, title, message, dialogClosedCallback, completion)
    }
}
