/*
 * Stateless no-argument function delegating straight to lockedGuidanceAction when invoked.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

class LockedGuidanceAction : () -> Any? {
    public override fun invoke(): Any? = CustomizeAssistProfilePresetPresenter.lockedGuidanceAction()
}
