package com.fendavex.etubeproject.fragment

/**
 * Pairs the fragment with the positive-button action; nothing runs until invoke.
 */
class CommonFragmentThunk3(val fragment: CommonFragmentImpl, val`$positiveButtonAction`: () -> Any?): () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.`$r8$lambda$A_LZ6ZxOkgyDNgKe8Q7MPK0qtpk`(fragment, `$positiveButtonAction`)
    }
}
