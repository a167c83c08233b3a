/*
 * Wraps a presenter as a no-argument function: calling it forwards to that presenter's
 * onYesButtonTapped, with reflection metadata naming that method.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenancerdadjustselector

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to MaintenanceRDAdjustSelectorPresenter.onYesButtonTapped
internal class MaintenanceRDAdjustSelectorPresenterYesButtonReference(boundReceiver: Any?) :
    FunctionReferenceImpl(
        0,
        boundReceiver,
        MaintenanceRDAdjustSelectorPresenter::class.java,
        "onYesButtonTapped",
        "onYesButtonTapped()V",
        0
    ),
    Function0<Any?> {

    override fun invoke() {
        // Delegates so the call body lives in one method.
        invoke_2()
    }

    /**
     * The cast throws if the bound receiver is null or not a MaintenanceRDAdjustSelectorPresenter.
     */
    fun invoke_2() {
        (receiver as MaintenanceRDAdjustSelectorPresenter).onYesButtonTapped()
    }
}
