package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognizer
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DcasWUnitPairingPresenter : CoroutinePresenter() {

    /**
     * SW検出通知を受信した際の重複処理を防止するための変数
     *
     * @see DcasWInformationReceiver
     */
    var isReceivedFromDcasWInformationReceiver = false
        internal set

    /**
     * [Mutex] for [isReceivedFromDcasWInformationReceiver]
     *
     * @see isReceivedFromDcasWInformationReceiver
     */
    internal val mutex = Mutex()

    /**
     * スイッチ認識を行う Recognizer
     */
    private var switchRecognizer: SwitchRecognizer? = null

    /**
     * SW検出通知の受信機
     *
     * @see DcasWInformationReceiver
     */
    var dcasWInformationReceiver: DcasWInformationReceiver? = null

    /**
     * ペアリング処理のキャンセルを要求した際の処理
     *
     * @param unitType 対象ユニットタイプ
     */
    suspend fun onWirelessSTPairingDialogCancel(unitType: DcasWUnitPairingUnitType) {
        getView()?.showProgressDialog()
        val result = deleteDcasWPairingId(unitType)
        if (result) {
            removePairingUnitAndUpdateInputArea(unitType)
        } else {
            // On failure this returns early, so the progress dialog is not dismissed and the
            // buttons are not updated here.
            goToCommunicationErrorAfterBleDisconnect()
            return
        }
        updateCompleteButton()
        setSkipRegisterButtonEnabled()
        updateBackButton()
        getView()?.dismissProgressDialog()
    }

    /**
     * 無線ユニットペアリング時のスイッチ押下待ちをキャンセルした際の処理
     *
     * @param unitType 対象ユニットタイプ
     */
    private fun onWirelessSwitchPressCancel(unitType: DcasWUnitPairingUnitType) {
        launch {
            // Checking and setting the flag under one lock lets only the first caller pass; any
            // later call returns without cancelling again. The flag is never reset here.
            mutex.withLock {
                if (isReceivedFromDcasWInformationReceiver) {
                    return@launch
                }
                isReceivedFromDcasWInformationReceiver = true
            }
            switchRecognizer?.cancel()
            dcasWInformationReceiver?.onStop()
            onWirelessSTPairingDialogCancel(unitType)
        }
    }

    /**
     * 入力完了したユニットがあれば、入力されたIDを設定してユニットID入力完了時の処理を行う。
     *
     * @param unitType 入力されたユニットIDの種類
     * @return 入力完了したユニットがあり、[unitType] と異なる場合は true を返却する
     */
    private fun pairUnitIfInputCompleted(unitType: DcasWUnitPairingUnitType? = null): Boolean {
        val inputCompletedUnitType = getUnitTypeWhichInputCompleted() ?: return false
        // If the completed unit is the one just entered, nothing is paired and false is returned.
        if (unitType == inputCompletedUnitType) {
            return false
        }
        // Focus is cleared only when the soft input was not hidden and a unit type was given.
        if (!hidesSoftInput(inputCompletedUnitType) && unitType != null) {
            getView()?.clearFocus(unitType)
        }
        val dcasWId = DcasWId.createInstance(getSetting(inputCompletedUnitType).inputId)
        // An invalid ID is not stored in the setting, but it is still passed on below.
        if (dcasWId.isValid()) {
            getSetting(inputCompletedUnitType).dcasWId = dcasWId
        }
        onSerialIdInputCompleted(inputCompletedUnitType, dcasWId)
        return true
    }
}
