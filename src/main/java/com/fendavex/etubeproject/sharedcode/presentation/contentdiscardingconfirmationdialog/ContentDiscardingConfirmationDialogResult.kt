/*
 * Immutable result whose single flag, set in the constructor, reports whether the setting was
 * canceled.
 */
package com.fendavex.etubeproject.sharedcode.presentation.contentdiscardingconfirmationdialog

class ContentDiscardingConfirmationDialogResult {
    val isSettingCanceled: Boolean

    constructor(isSettingCanceled: Boolean) {
        this.isSettingCanceled = isSettingCanceled;
    }
}
