/*
 * View contract for the agreement dialog; the presenter calls openPdf in onCreate.
 */
package com.fendavex.etubeproject.sharedcode.presentation.functionagreement

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface FunctionAgreementDialogView: BaseView {
    fun openPdf()
}
