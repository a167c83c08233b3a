package com.fendavex.etubeproject.fragment

/**
 * Keeps the fragment strongly referenced for as long as this thunk is held.
 */
class CommonFragmentThunk14(val fragment: CommonFragmentImpl): () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.`$r8$lambda$ezbY9iQofWZhEMkXMfg_KL6P3Ww`(fragment)
    }
}
