package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.home.AccuracyDialogType
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import com.fendavex.etubeproject.sharedcode.utils.accuracy.AccuracyDi2DialogSettingItem
import com.fendavex.etubeproject.sharedcode.utils.accuracy.AccuracyDialogUtil
import kotlinx.coroutines.delay
import java.util.Date
import java.util.concurrent.TimeUnit

class CustomizeTopPresenter : CoroutinePresenter() {

    /**
     * Returns true only if the link is still up at the end, and false as soon as it drops while
     * waiting or a task outlasts the retries below.
     */
    private suspend fun showProgressDialog(): Boolean {
        // Wait until any other dialog is closed, giving up when the connection drops.
        if (GlobalTimer.isShowDialog()) {
            while (GlobalTimer.isShowDialog()) {
                if (!bleManager.isConnected()) {
                    return false
                }
                delay(1000)
            }
        }

        withView {
            showProgressDialog()
        }

        if (repository.isAfterConnection() && bleManager.isConnected() && unitManager.masterUnit is FHUnit) {
            // Give a running task a few seconds to finish before giving up.
            var i = 0
            // i counts the one-second waits; if a task is still running when i reaches 3, after
            // about three seconds, this returns false instead of going on.
            while (GlobalTimer.isDoingTask()) {
                if (i > 3) break
                if (GlobalTimer.isDoingTask() && i == 3) {
                    return false
                } else {
                    if (!bleManager.isConnected()) {
                        return false
                    }
                    delay(1000L)
                }
                i += 1
            }
            while (GlobalTimer.isShowDialog()) {
                if (!bleManager.isConnected()) {
                    return false
                }
                delay(1000)
            }
            // Sent only after the task and any dialog have cleared with the link still up.
            deps.notificationCenter.applyTaskChannel.send(false)
        }
        return bleManager.isConnected()
    }

    private fun showPowerMeterAccuracyDialogIfNeeded() {
        if (!repository.shouldShowPowerMeterAccuracyDialog) return
        if (!AccuracyDialogUtil.checkDialog200DisplayRules()) return
        // The flag is cleared before the dialog is shown, so it appears at most once each time the
        // flag is set, whatever the user taps.
        repository.shouldShowPowerMeterAccuracyDialog = false

        val accuracyDialogSettingItem = AccuracyDi2DialogSettingItem(
            message = localization.dialog200Message,
            does_not_ask_again = localization.m10NotAskAgain,
            does_not_ask_again_action = {
                AccuracyDialogUtil.onDoNotAskViewTapped(AccuracyDialogType.DIALOG_200)
            },
            action_title = localization.commonOK,
            action = {
                withView {
                    goToCheckAccuracyStepScreen()
                }
            },
            cancel_action_title = localization.commonNotNow,
            customer_title_title = localization.m13Title,
            customer_title_action = {
                withView {
                    goToWebViewScreen(HelpType.POWER_METER_IMPROVED_ACCURACY.getUrl())
                }
            })
        withView { 
            showAccuracyDi2SystemPairingPromptDialog(accuracyDialogSettingItem)
        }
    }

    private fun showFHConnectedDialogIfNeededAndGoToNextScreen(
        goToNextScreen: () -> Unit
    ) {
        val fhUnit = unitManager.connectedUnits.fhUnit
        if (fhUnit == null) {
            goToNextScreen()
            return
        }

        val shouldShowFHCharge = repository.shouldShowFHCharge
        if (!shouldShowFHCharge) {
            goToNextScreen()
            return
        }

        withView {
            // goToNextScreen runs only from the button, so navigation waits until the dialog is
            // dismissed.
            showConnectFHDialog(
                message = localize(localization.connectFHDialogMessage, fhUnit.name),
                doesNotShowAgainTitle = localization.m10NotAskAgain,
                buttonTitle = localization.commonOK,
                onButtonClicked = goToNextScreen,
            )
        }
    }

    private fun showFHCalibrationDialogIfNeeded(fhUnit: FHUnit) {
        // This dialog is for when no FH unit is connected; with one connected it is skipped.
        if (unitManager.connectedUnits.fhUnit != null) {
            return
        }

        val isEnabledFHCalibrationDialog = repository.getIsEnabledFHCalibrationDialog()
        if (!isEnabledFHCalibrationDialog) {
            return
        }

        val lastDisplayedDate = repository.getFHDisplayedCableCheckReminderDate()
        // With no stored reminder date, the dialog is never shown.
        if (lastDisplayedDate == null) return
        val lastDisplayedTime = lastDisplayedDate.getTime()
        val currentTime = Date().getTime()
        val differentInTime = currentTime - lastDisplayedTime
        // toDays truncates, so 60 days and 23 hours counts as 60 and is not enough; 61 full days
        // are needed.
        val remainingDays = TimeUnit.MILLISECONDS.toDays(differentInTime)

        val shouldShowFHCalibrationDialog = remainingDays > 60
        if (!shouldShowFHCalibrationDialog) return

        // The timer pause and the disabled flag are set before the dialog opens, and nothing here
        // undoes them, so the dialog does not show again on its own.
        bleManager.pauseTimer = true
        repository.setIsEnabledFHCalibrationDialog(false)
        val dialogItem = CheckFHCalibrationDescriptionDialogItem(
            message = localize(localization.connectFHDialogMessage, fhUnit.name),
            secondAction = CheckFHCalibrationDescriptionDialogAction.NotAskAgain,
            secondActionTitle = localization.m10NotAskAgain,
            cancelTitle = localization.commonNotNow,
        )
        withView {
            showFHCalibrationDialog(
                dialogItem = dialogItem,
                onFirstActionClicked = {
                    withView {
                        goToFHCalibrationScreen()
                    }
                },
                onSecondActionClicked = {
                    withView {
                        goToFHCalibrationScreen()
                    }
                },
                onNotAskAgainClicked = {
                    withView {
                        goToFHCalibrationScreen()
                    }
                }
            )
        }
    }

}
