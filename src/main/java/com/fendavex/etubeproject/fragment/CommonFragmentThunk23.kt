package com.fendavex.etubeproject.fragment

/**
 * Identical captures to CommonFragmentThunk21 but bound to a different handler.
 */
class CommonFragmentThunk23(val fragment: CommonFragmentImpl, val`$action`: () -> Any?): () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.`$r8$lambda$tHkd4lNxoWauUe0LASgsHbnmPxk`(fragment, `$action`)
    }
}
