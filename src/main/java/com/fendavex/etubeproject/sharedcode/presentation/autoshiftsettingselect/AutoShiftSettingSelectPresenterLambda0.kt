package com.fendavex.etubeproject.sharedcode.presentation.autoshiftsettingselect

class AutoShiftSettingSelectPresenterLambda0 : () -> Any? {
    /**
     * Holds no state; each invoke just returns handleDefaultCallback's result.
     */
    override fun invoke(): Any? {
        return AutoShiftSettingSelectPresenter.handleDefaultCallback()
    }
}
