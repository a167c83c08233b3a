package com.fendavex.etubeproject.fragment

/**
 * Also stateless, yet bound to a separate handler from ProgressCircleDialogCreator.
 */
class SuccessDialogCreator: () -> Any? {
    override fun invoke(): Any? {
        return CommonFragmentImpl.newSuccessDialog()
    }
}
