package com.fendavex.etubeproject.fragment

/**
 * Wraps a caller action together with the fragment; both reach the handler unchanged.
 */
class CommonFragmentThunk21(val fragment: CommonFragmentImpl, val`$action`: () -> Any?): () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.`$r8$lambda$Ah2QIuMWb1VVekfhOnwHEKFgWnA`(fragment, `$action`)
    }
}
