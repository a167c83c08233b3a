package com.fendavex.etubeproject.sharedcode.presentation.customizedu

// Restores the default settings and marks the presenter as loaded and reverted.
internal suspend fun revertToDefault(presenter: CustomizeDUPresenter) {
    presenter.onClickRestoreDefaultSettingDialogOKButton()
    // The flags are set only after the dialog handler returns, so a throw leaves them unchanged.
    presenter.isLoaded = true
    presenter.isRevertedToDefault = true
}
