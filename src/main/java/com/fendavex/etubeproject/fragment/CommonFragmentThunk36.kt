package com.fendavex.etubeproject.fragment

import com.fendavex.etubeproject.presentation.main.MainActivity

/**
 * `$productId` may be null; the activity and fragment stay referenced while this thunk lives.
 */
class CommonFragmentThunk36(val fragment: CommonFragmentImpl, val`$isInfoDialog`: Boolean, val`$productId`: Float?, val`$act`: MainActivity, val`$action`: () -> Any?): () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.`$r8$lambda$1bUcR5tVaAf9X2w8XQXLwVMdVQ0`(fragment, `$isInfoDialog`, `$productId`, `$act`, `$action`)
    }
}
