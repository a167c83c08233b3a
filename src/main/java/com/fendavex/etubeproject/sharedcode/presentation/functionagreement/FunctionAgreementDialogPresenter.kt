/*
 * On creation, it tells its dialog view to open a PDF. It holds the view through a weak reference
 * so the presenter does not keep it alive.
 */
package com.fendavex.etubeproject.sharedcode.presentation.functionagreement

import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import java.lang.ref.WeakReference

class FunctionAgreementDialogPresenter(view: FunctionAgreementDialogView) :
    CoroutinePresenter(mainLoopDispatcher, view) {

    private var weakView: WeakReference<FunctionAgreementDialogView> = WeakReference(view)
    private val view: FunctionAgreementDialogView?
        get() {
            return weakView.get()
        }

    override fun onCreate() {
        super.onCreate()
        // Skips opening the PDF when the view is already gone.
        val view = view ?: return
        view.openPdf()
    }
}
