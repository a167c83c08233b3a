/*
 * Screen requests a detail diagnosis view must handle, beyond BaseView.
 */
package com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis

import com.fendavex.etubeproject.sharedcode.presentation.BaseView

interface DetailDiagnosisView : BaseView {

    fun goToDiagnosisRecognitionErrorScreen()

    fun showCheckFunctionThresholdDialog()

    fun goToDiagnosisUnitErrorScreen()

    fun goToDiagnosisUnitMayBeBrokenErrorScreen()

    /**
     * completion may be a popToBleConnectingScreenCallback lambda, which resumes a suspended
     * coroutine when called.
     */
    fun popToBleConnectingScreen(completion: () -> Unit)

    fun goToBleConnectingScreen()
}
