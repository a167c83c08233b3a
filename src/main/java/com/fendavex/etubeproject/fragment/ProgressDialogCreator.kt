/*
 * Stateless factory; each call returns whatever newProgressDialog returns.
 */
package com.fendavex.etubeproject.fragment

class ProgressDialogCreator: () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.newProgressDialog()
    }
}
