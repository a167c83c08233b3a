/*
 * Hands GlobalTimer a callback that shows the FH low-battery reminder dialog after connection.
 * Only startTimer's checks decide whether the timer is armed, and stopTimer always forwards to
 * GlobalTimer. The view is held weakly, so a callback that runs after the view is collected shows
 * nothing.
 */
package com.fendavex.etubeproject.sharedcode.presentation.main

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.utils.CoroutineBase
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import java.lang.ref.WeakReference

class MainPresenter(view: MainView) : CoroutineBase(mainLoopDispatcher) {
    private var weakView = WeakReference(view)
    private val view: MainView?
        get() = weakView.get()

    // region Helper Methods

    private fun showFhLowBatteryReminderAfterConnectionDialog() {
        // Builds each dialog text from localization. The result is the view's Boolean, or null
        // when the view has been collected.
        val isOkButtonClicked = view?.showFhLowBatteryReminderAfterConnectionDialog(
            textFhHint = localization.dialog219Hint,
            textFhBatteryTitle = localization.dialog219Title1,
            textMessage = localization.dialog220Message,
            textMaxBattery = localization.dialog219Title2.localize(40)
        )

        // Only an explicit true sets the flag; false or a collected view leaves
        // GlobalTimer.isShowDialog unchanged.
        if (isOkButtonClicked == true) {
            GlobalTimer.apply { isShowDialog = true }
        }
    }

    // endregion

    // region Timer

    fun startTimer() {
        // Three conditions must hold, in this order: the post-connection state, a live BLE
        // connection and an FHUnit master. If any one fails, the method returns without starting
        // the timer.
        if (!repository.isAfterConnection) return
        if (!bleManager.isConnected) return
        if (unitManager.masterUnit !is FHUnit) return

        GlobalTimer.startTimer { showFhLowBatteryReminderAfterConnectionDialog() }
    }

    fun stopTimer() {
        GlobalTimer.stopTimer()
    }

    // endregion
}
