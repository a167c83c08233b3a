package com.fendavex.etubeproject.fragment

/**
 * Captures header, subheader, neutral text and both actions up front; all are fixed afterwards.
 */
class CommonFragmentThunk24(val fragment: CommonFragmentImpl, val`$header`: String, val`$subheader`: String, val`$neutralButtonText`: String, val`$neutralButtonAction`: () -> Any?, val`$positiveButtonAction`: () -> Any?): () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.`$r8$lambda$rjKSBURNykcyIv2nCAWo4L_J34k`(fragment, `$header`, `$subheader`, `$neutralButtonText`, `$neutralButtonAction`, `$positiveButtonAction`)
    }
}
