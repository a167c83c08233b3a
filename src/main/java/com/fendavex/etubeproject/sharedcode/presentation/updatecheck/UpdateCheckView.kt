/*
 * Declares the callbacks an update-check screen implements to show loading progress, the check
 * result and completion; two of them have empty default bodies, so implementers may skip them.
 */
package com.fendavex.etubeproject.sharedcode.presentation.updatecheck

import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckResult
import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface UpdateCheckView : BaseView {

    fun updateLoadingMessage(message: String)

    fun dismissLoadingDialog(callback: (() -> Unit)? = null) {}

    fun completeFirmwareFileCheck(message: String) {}

    fun showResultDialog(result: UpdateCheckResult, invalidUnitName: String?)

    fun completeUpdateCheck()

    fun onCancelInExpiredBeta()
}
