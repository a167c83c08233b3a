/*
 * Presenter for a dialog shown after connection that picks a battery icon and closes the dialog as
 * charge changes. On creation it sets the shared dialog flag, shows the icon for the stored
 * battery value, then reads a battery channel. Each value refreshes the icon. A value of 40 or
 * more closes the dialog after one second, and a value below 1 closes it and sends BATTERYLESS.
 * Destroy cancels that reader.
 */
package com.fendavex.etubeproject.sharedcode.presentation.fhlowbatteryreminderafterconnectiondialog

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach

class FHLowBatteryReminderAfterConnectionDialogPrestener(view: FHLowBatteryReminderAfterConnectionDialogView) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * The view is held only weakly here, so every call goes through the nullable getter.
     */
    private val weakView = WeakReference(view)
    private var job: Job? = null

    companion object {
        private const val DIALOG_BATTERY_MORE = 40
        private const val DIALOG_BATTERY_LESS = 1
        private const val DELAY_TIME = 1000L
    }

    private val view: FHLowBatteryReminderAfterConnectionDialogView?
        get() = weakView.get()

    fun updateView(battery: Int): CommonImage {
        // Values 20–39, above 100, or below 1 fall to else, so 0 also shows the 20 icon.
        val batteryImage = when (battery) {
            in DIALOG_BATTERY_LESS..9 -> {
                CommonImage("ic_battery_fh_1_l_p40")
            }
            in 10..19 -> {
                CommonImage("ic_battery_fh_10_l_p40")
            }
            in 40..100 -> {
                CommonImage("ic_battery_fh_40_l_p40")
            }
            else -> {
                CommonImage("ic_battery_fh_20_l_p40")
            }
        }
        return batteryImage
    }

    fun closeDialog() {
        // The flag is cleared before the view is asked to close.
        GlobalTimer.isShowDialog = false
        view?.closeFhLowBatteryReminderAfterConnectionDialog()
    }

    override fun onCreate() {
        super.onCreate()
        GlobalTimer.isShowDialog = true
        view?.updateView(updateView(GlobalTimer.battery))
        job = launch(mainLoopDispatcher) {
            deps.notificationCenter.batteryResidualChannel.openSubscription().consumeEach {
                view?.updateView(updateView(it))
                if (it >= DIALOG_BATTERY_MORE) {
                    // For example, 45 shows the 40 icon, then the dialog closes one second later.
                    delay(DELAY_TIME)
                    closeDialog()
                } else if (it < DIALOG_BATTERY_LESS) {
                    closeDialog()
                    deps.notificationCenter.batteryUIStatusChannel.send(BikeConnectionState.BATTERYLESS)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling ends consumeEach, which also cancels the channel subscription.
        job?.cancel()
    }
}
