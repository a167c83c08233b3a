/*
 * Shows the repository's torque value in a dialog and asks the view to close after thirty seconds.
 * onCreate starts two coroutines on the presenter's scope. One polls the value every second,
 * starting at once, and pushes it to the view. The other waits, requests the close, then cancels
 * the poll. The view is held weakly, so its calls are skipped once it is collected.
 */
package com.fendavex.etubeproject.sharedcode.presentation.PowerMeterZeroOffsetSuccessDialog

import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.repository
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PowerMeterZeroOffsetSuccessDialogPresenter(view: PowerMeterZeroOffsetSuccessDialogView) : CoroutinePresenter(
    mainLoopDispatcher, view) {


    companion object {

        const val UPDATE_VIEW_VALUE_TIME = 1000L
        const val CLOSE_VIEW_TIME = 30000L


    }


    private var weakView = WeakReference<PowerMeterZeroOffsetSuccessDialogView>(view)

    private val view: PowerMeterZeroOffsetSuccessDialogView?
        get() = weakView.get()


    override fun onCreate() {

        val updateValueJob =  launch {

            while (true) {

                repository.torqueValue?.let {

                    view?.updateZeroOffset(repository.torqueValue!!)

                }

                delay(UPDATE_VIEW_VALUE_TIME)

            }

        }

        launch {

            delay(CLOSE_VIEW_TIME)

            // The close call returns Unit, so the run branch runs only when the view is gone, and
            // both paths cancel the polling loop.
            view?.closePowerMeterZeroOffsetSuccessDialog() ?: run {

                updateValueJob.cancel()

                return@launch

            }

            updateValueJob.cancel()

        }

    }


}
