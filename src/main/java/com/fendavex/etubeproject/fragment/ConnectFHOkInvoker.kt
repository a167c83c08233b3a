/*
 * Defers onConnectFHOkPressed with the captured okCallback and returns its result unchanged.
 */
package com.fendavex.etubeproject.fragment

class ConnectFHOkInvoker(val okCallback: () -> Any?): () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.onConnectFHOkPressed(okCallback)
    }
}
