/*
 * Stateless factory; each call returns whatever newProgressCircleDialog returns.
 */
package com.fendavex.etubeproject.fragment

class ProgressCircleDialogCreator: () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.newProgressCircleDialog()
    }
}
