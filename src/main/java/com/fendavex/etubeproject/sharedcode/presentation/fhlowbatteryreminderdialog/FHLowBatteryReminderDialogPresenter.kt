/*
 * Polls the master unit's battery voltage over BLE every five seconds and shows it in a reminder
 * dialog. Each reading is sent into a broadcast channel; a subscriber started in onCreate stores
 * it in the repository, swaps the battery icon, or stops polling and closes the dialog. The
 * subscriber is launched before polling starts, so readings reach an open subscription.
 */
package com.fendavex.etubeproject.sharedcode.presentation.fhlowbatteryreminderdialog

import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.getMainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.getUnitManager
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.consume
import kotlinx.coroutines.launch

class FHLowBatteryReminderDialogPresenter(view: FHLowBatteryReminderDialogView) :
    CoroutinePresenter(getMainLoopDispatcher(), view) {

    /**
     * Held weakly so the presenter does not keep the view alive; if the view is collected, each
     * view call is skipped.
     */
    private var weakView: WeakReference<FHLowBatteryReminderDialogView> =
        WeakReference(view)
    private val view: FHLowBatteryReminderDialogView?
        get() {
            return weakView.get()
        }

    private val batteryResidualChannel = BroadcastChannel<Int>(10000)

    var job: Job? = null

    /**
     * Sends nothing when there is no master unit or no voltage reading, so the poll loop just
     * waits for the next tick.
     */
    private suspend fun getBatteryResidual() {
        val masterUnit = getUnitManager().getMasterUnit() ?: return
        val slot = masterUnit.slotNo
        val bleManager = getBleManager()
        val value = bleManager.getVoltage(slot) ?: return
        batteryResidualChannel.send(value)
    }

    private fun updateBattery() {
        // The job is kept so the subscriber can cancel polling once the dialog closes.
        job = launch {
            while (true) {
                getBatteryResidual()
                delay(DELAY_TIME)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        launch(getMainLoopDispatcher()) {
            // consume cancels the subscription when the loop breaks.
            batteryResidualChannel.openSubscription().consume {
                for (value in this) {
                    getRepository().unitVoltage = value
                    // Readings of 80 or more close with true, readings below 1 close with false,
                    // and readings from 1 to 79 pick an icon.
                    if (value < MAX_BATTERY) {
                        // Battery empty: stop polling and close without success
                        if (value < LEAST_BATTERY) {
                            job?.cancel()
                            view?.closeDialog(false)
                            break
                        } else {
                            view?.updateView(updateView(value))
                        }
                    } else {
                        job?.cancel()
                        view?.closeDialog(true)
                        break
                    }
                }
            }
        }
        updateBattery()
    }

    /**
     * Values from 60 to 79 fall to the else branch and get the 60 icon; for example, 50 maps to
     * the 40 icon.
     */
    fun updateView(battery: Int): CommonImage {
        return when (battery) {
            in 40..59 -> CommonImage("ic_battery_fh_40_l_p80")
            in 20..39 -> CommonImage("ic_battery_fh_20_l_p80")
            in 10..19 -> CommonImage("ic_battery_fh_10_l_p80")
            in 1..9 -> CommonImage("ic_battery_fh_1_l_p80")
            else -> CommonImage("ic_battery_fh_60_l_p80")
        }
    }

    companion object {
        /**
         * Poll interval in milliseconds.
         */
        const val DELAY_TIME = 5000L
        const val LEAST_BATTERY = 1
        const val MAX_BATTERY = 80
    }
}
