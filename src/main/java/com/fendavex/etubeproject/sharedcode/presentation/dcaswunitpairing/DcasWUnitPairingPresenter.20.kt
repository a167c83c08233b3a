package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.getOsType
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter

class DcasWUnitPairingPresenter : CoroutinePresenter() {

    private var isSoftInputVisible = false
    private var focusedPairingUnitType: DcasWUnitPairingUnitType? = null
    private var isLaunchedQRScanner = false

    override fun onCreate() {
        super.onCreate()
        // Cleared on every create, so a unit remembered from an earlier pass cannot make
        // onFocusChange return early.
        focusedPairingUnitType = null
        setToolbarButtonsVisible()
        setBackgroundImage()
        setAllEnteredPairingId()
        setAllConnectedPairedId()
        setAllPairedStateView()
        updateCompleteButton()
        setSkipRegisterButtonEnabled()
        updateBackButton()
    }

    fun onEditorActionDone(unitType: DcasWUnitPairingUnitType) {
        val settings = getSetting(unitType)
        val dcasWId = DcasWId.createInstance(settings.inputId)
        onSerialIdInputCompleted(unitType, dcasWId)
    }

    fun onFocusChange(unitType: DcasWUnitPairingUnitType, hasFocus: Boolean) {
        // iOS：フォーカス解除は無視
        if (getOsType() == OsType.IOS && !hasFocus) {
            return
        }

        // 入力が完了していればペアリングする
        if (hasFocus) {
            if (pairUnitIfInputCompleted(unitType)) return
        }

        if (!hidesSoftInput(unitType)) { // ソフトキーボードを隠さないユニットのみ
            // Repeated focus events for the unit already being edited are ignored, so the keyboard
            // and focus sequence below runs once.
            if (focusedPairingUnitType == unitType) return

            val settings = getSetting(unitType)
            // 未入力ならQRコード読み取り画面へ遷移する
            if (settings.inputId.isEmpty()) {
                if (hasFocus) {
                    // Focus is dropped before the scanner opens, so the field is not left focused
                    // behind it.
                    getView()?.clearFocus(unitType)
                    isLaunchedQRScanner = true
                    getView()?.goToQrReadingScreen(unitType)
                }
                // Losing focus on an empty field does nothing, not even a status reset.
                return
            }

            // This is set before requestFocus below, so a focus event for this same unit stops at
            // the early-return check above.
            focusedPairingUnitType = unitType

            resetAllTextViewStatus()
            // 全てのテキストビューのフォーカスを解除する
            DcasWUnitPairingUnitType.values().forEach { type ->
                getView()?.clearFocus(type)
            }
            getView()?.updateTextFieldTapEvent(unitType, true)
            getView()?.showSoftInput(unitType)
            getView()?.requestFocus(unitType)
            return
        }

        resetAllTextViewStatus()
    }

    fun onQrReadingScreenResult(unitType: DcasWUnitPairingUnitType, serialId: String) {
        if (serialId.isEmpty()) {
            // An empty scan result skips pairing and hands control to onChangePairingUnitType.
            onChangePairingUnitType(unitType)
            return
        }
        getView()?.setPairingId(unitType, serialId)
        // This is cleared so the next focus on this unit is not treated as a repeat.
        focusedPairingUnitType = null
        val dcasWId = DcasWId.createInstance(serialId)
        // ペアリングIDの入力が完了したとき
        onDuplicateCheck(unitType, dcasWId, SerialIdInputType.QR_SCANNER)
    }

    fun onSoftInputVisibilityChanged(isVisible: Boolean) {
        isSoftInputVisible = isVisible
    }

    fun requestFocus() {
        // This does nothing when no unit is being edited.
        val unitType = focusedPairingUnitType ?: return
        getView()?.updateTextFieldTapEvent(unitType, true)
        getView()?.requestFocus(unitType)
        getView()?.showSoftInput(unitType)
        getView()?.setLongClickable(unitType, true)
    }

    private data class PairingUnitSetting(
        val type: DcasWUnitPairingUnitType,
        var isPairedState: Boolean = false,
        var inputId: String = "",
        var dcasWId: DcasWId? = null
    )
}
