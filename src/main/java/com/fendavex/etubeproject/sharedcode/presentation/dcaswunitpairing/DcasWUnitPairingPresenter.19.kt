package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.application.setGigyaAccount
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWPairingTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.shimanoid.GigyaSchema
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsInterface.ItemType
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsInterface.PairingResult

class DcasWUnitPairingPresenter : CoroutinePresenter() {

    /**
     * 選択中のユニット
     */
    private var focusedPairingUnitType: DcasWUnitPairingUnitType? = null

    /**
     * QR読み取り起動フラグ
     */
    private var isLaunchedQRScanner = false

    /**
     * 画面遷移種別
     */
    private val dcasWPairingTransitionType: DcasWPairingTransitionType

    /**
     * @description 表示条件
     */
    private val settings: List<PairingUnitSetting>

    /**
     * 初期値リスト
     */
    private val initialSettings: List<PairingUnitSetting>

    suspend fun updateUseOfBikeBrandInfoState(enable: Boolean): Boolean {
        // When the account update returns null, the local repository is left untouched and false
        // is returned. The portal info is saved before the local flag.
        val account = applicationController.app.setGigyaAccount(
            GigyaSchema.setUpParameterForCON970(enable)
        ) ?: return false

        repository.updateFendavexIdPortalUserInfo(account)
        repository.setUseOfBikeBrandInformationEnabled(enable)

        return true
    }

    fun onAfterTextChanged(unitType: DcasWUnitPairingUnitType, serialId: String) {
        getSetting(unitType).inputId = serialId
    }

    fun onChangePairingUnitType(unitType: DcasWUnitPairingUnitType?) {
        // Updates status
        focusedPairingUnitType = unitType
        resetAllTextViewStatus()

        // Focus is cleared on every unit before Android requests focus for the new selection, so
        // that only one field holds it.
        for (newUnitType in DcasWUnitPairingUnitType.values()) {
            getView()?.clearFocus(newUnitType)
        }

        if (osType == OsType.ANDROID) {
            requestFocus()
        }
    }

    fun onClickBackButton() {
        if (dcasWPairingTransitionType != DcasWPairingTransitionType.CUSTOMIZE_TOP) {
            return
        }

        // IDs are compared in list order against the values captured at start. Logging and going
        // back happen here only when the registrations are unchanged.
        val currentDcasWIds = settings.map { it.dcasWId }
        val registeredDcasWIds = initialSettings.map { it.dcasWId }

        // ワイヤレススイッチ登録に変更がない場合は、即時実行
        if (currentDcasWIds != registeredDcasWIds) {
            return
        }

        // Log: WirelessSwitch/QRCode
        val result = if (isLaunchedQRScanner) { PairingResult.Yes } else { PairingResult.No }
        deps.firebaseAnalytics?.sendPairingWirelessSwitchResult(
            result.value,
            ItemType.BACK,
            PairingResult.NOT_QR_READ_RESULT.value
        )

        getView()?.goBack()
    }

    fun onClickCompleteButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Complete Button(11)")

        // The guards run in this order. Finishing a pending pairing input comes first, then
        // closing the keyboard, and either one consumes the tap.
        if (pairUnitIfInputCompleted()) {
            return
        }

        if (hidesSoftInput()) {
            return
        }

        // Update database
        createOrOverrideMyBikeIfNeeded()
    }

    /**
     * IDアイコンタップ
     */
    fun onClickConnectedIcon(isNotPaired: Boolean, unitType: DcasWUnitPairingUnitType) {
        if (pairUnitIfInputCompleted(unitType)) {
            return
        }

        if (hidesSoftInput(unitType)) {
            return
        }

        if (isNotPaired) {
            // This is set before navigating so that later back and skip logs report that the QR
            // scanner was used. Nothing here resets it.
            isLaunchedQRScanner = true
            getView()?.goToQrReadingScreen(unitType)
        } else {
            showPairingDeleteDialog(unitType)
        }
    }

    fun onClickHowToPairing() {
        if (pairUnitIfInputCompleted()) return
        if (hidesSoftInput()) return

        if (isNetworkConnected(repository.reachability)) {
            //Move to web view
            focusedPairingUnitType = null
            getView()?.goToWebViewScreen("https://manual.example/pairing_process/TOC_PAIRING_PROCESS")
            return
        }

        //Show error dialog
        getView()?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
    }

    fun onClickNavigationBackButton() {
        if (pairUnitIfInputCompleted()) return
        if (hidesSoftInput()) return

        // Log: WirelessSwitch/QRCode
        val result = if (isLaunchedQRScanner) { PairingResult.Yes } else { PairingResult.No }
        deps.firebaseAnalytics?.sendPairingWirelessSwitchResult(
            result.value,
            ItemType.BACK,
            PairingResult.NOT_QR_READ_RESULT.value
        )

        getView()?.goBack()
    }

    /**
     * IDリストタップ
     */
    fun onClickPairedId(unitType: DcasWUnitPairingUnitType) {
        if (pairUnitIfInputCompleted()) {
            return
        }

        if (hidesSoftInput(unitType)) {
            return
        }

        showPairingDeleteDialog(unitType)
    }

    fun onClickSkipRegisterButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Skip Button(01)")

        if (pairUnitIfInputCompleted()) {
            return
        }

        if (hidesSoftInput()) {
            return
        }

        // Both branches update the database exactly once: the elvis block runs when analytics is
        // absent or its call yields null, and returns so the trailing call is skipped.
        val result = if (isLaunchedQRScanner) { PairingResult.Yes } else { PairingResult.No }

        // Log: WirelessSwitch/QRCode
        deps.firebaseAnalytics?.sendPairingWirelessSwitchResult(
            result.value,
            ItemType.SKIP,
            PairingResult.NOT_QR_READ_RESULT.value
        ) ?: run {
            // Update database
            createOrOverrideMyBikeIfNeeded()
            return
        }

        // Update database
        createOrOverrideMyBikeIfNeeded()
    }
}
