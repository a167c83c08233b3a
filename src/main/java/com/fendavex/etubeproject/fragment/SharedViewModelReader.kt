/*
 * Calls readSharedViewModel on the captured fragment each time and returns its result unchanged.
 */
package com.fendavex.etubeproject.fragment

class SharedViewModelReader(val fragment: CommonFragmentImpl): () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.readSharedViewModel(fragment)
    }
}
