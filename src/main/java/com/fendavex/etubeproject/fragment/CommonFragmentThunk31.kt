package com.fendavex.etubeproject.fragment

/**
 * Wraps only the caller action; its result, possibly null, passes straight back.
 */
class CommonFragmentThunk31(val`$action`: () -> Any?): () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.`$r8$lambda$o5yOad1uimF_zTjxc9aVLOADJ18`(`$action`)
    }
}
