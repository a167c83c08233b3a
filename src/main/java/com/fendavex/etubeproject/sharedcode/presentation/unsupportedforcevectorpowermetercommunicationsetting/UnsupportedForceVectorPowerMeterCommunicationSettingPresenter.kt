/*
 * Lets the user pick one of three wireless modes for the connected power meter and writes the
 * chosen mode to it. onCreate labels the view, then setup loads a Settings from the constructor's
 * wirelessMode in a coroutine, snapshots it as initialSettings and builds a one-section list. Item
 * taps move the single check, update settings.wirelessMode and re-evaluate the Apply button. Apply
 * sends the mode with a DCC command and maps the outcome to going back, a dialog or the common
 * error screen. Back compares settings with the snapshot to decide whether to confirm discarding.
 * settings and initialSettings are lateinit, so the handlers assume setup's coroutine has
 * finished.
 */
package com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercommunicationsetting

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.powermetercommunicationsetting.PowerMeterCommunicationSettingPresenter
import com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercommunicationsetting.item.UnsupportedForceVectorPowerMeterCommunicationSettingItem
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.DefaultListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

class UnsupportedForceVectorPowerMeterCommunicationSettingPresenter(
    view: UnsupportedForceVectorPowerMeterCommunicationSettingView,
    private val wirelessMode: WirelessMode,
) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * This class reaches the view only through this weak reference, so every view call goes
     * through the nullable getter below and is skipped once the view is gone.
     */
    private val weakView = WeakReference(view)
    /**
     * Stays empty until setup's coroutine replaces it, and findCheckedItem searches its rows.
     */
    private var listSections: ListSections = ListSections.makeEmpty()

    /**
     * Reading this before initializeSettings runs throws UninitializedPropertyAccessException.
     */
    private lateinit var settings: Settings

    /**
     * Holds a separate copy, so changing settings.wirelessMode leaves it untouched and data-class
     * equality can detect a change.
     */
    private lateinit var initialSettings: Settings
    private var isAuthFunctionEnabled: Boolean = false
    /**
     * Re-reads the connected units on every access and throws IllegalStateException when no power
     * meter is connected; its only use is inside onApplyButtonTapped's try, so that exception
     * leads to the disconnect error screen.
     */
    private val targetUnit: UnitProtocol
        get() = unitManager.connectedUnits.powerMeterUnit
            ?: throw IllegalStateException("PMが接続されていません")

    // 表示に使用する View（画面）.
    private val view: UnsupportedForceVectorPowerMeterCommunicationSettingView?
        get() = weakView.get()

    override fun onCreate() {
        super.onCreate()

        view?.setScreenTitle(localization.communicationSystem)
        view?.setApplyButtonText(localization.commonApply)
        view?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)

        // Runs after the static texts are set; the list itself appears only when the launched
        // coroutine finishes.
        setup()
    }

    // パワーメータ通信方式を選択リスト.
    private fun makeCommunicationSection(): ListSection {
        // Rows are always ANT, BLE, ANT_BLE in this order. At most one is checked because
        // wirelessMode holds a single value, and none is checked when the mode matches none of the
        // three.
        val items = mutableListOf(
            UnsupportedForceVectorPowerMeterCommunicationSettingItem(
                UnsupportedForceVectorPowerMeterCommunicationSettingItem.Type.ANT,
                isChecked = settings.wirelessMode == WirelessMode.ANT
            ),
            UnsupportedForceVectorPowerMeterCommunicationSettingItem(
                UnsupportedForceVectorPowerMeterCommunicationSettingItem.Type.BLE,
                isChecked = settings.wirelessMode == WirelessMode.BLE
            ),
            UnsupportedForceVectorPowerMeterCommunicationSettingItem(
                UnsupportedForceVectorPowerMeterCommunicationSettingItem.Type.ANT_BLE,
                isChecked = settings.wirelessMode == WirelessMode.ANT_AND_BLE
            )
        )
        // The section has an empty title.
        return DefaultListSection("", items)
    }

    // リストセクション一覧.
    private fun makeListSections(): ListSections =
        ListSections(
            mutableListOf(
                makeCommunicationSection()
            )
        ).apply {
            setListRowPath()
        }

    // リストの初期化処理.
    private fun setup() {
        // Settings must be loaded before the list is built, because the items read
        // settings.wirelessMode to decide which one is checked.
        launch {
            initializeSettings()

            listSections = makeListSections()
            view?.updateList(listSections)
        }
    }

    private suspend fun initializeSettings() {
        settings = loadSettings()
        // The snapshot is what isChanged and onNavigationBack compare against.
        initialSettings = settings.copy()
    }

    // 設定値を読み込む.
    private suspend fun loadSettings(): Settings {
        // Asks for the auth flag only while BLE is connected; otherwise the flag keeps its
        // previous value, false by default.
        if (bleManager.isConnected) {
            // 認証機能有効？
            isAuthFunctionEnabled = bleManager.isAuthFunctionEnabled()
        }

        val settings = Settings()
        settings.wirelessMode = wirelessMode

        return settings
    }

    // Apply ボタンを判定.
    private fun updateApplyButton() {
        // Example: initial ANT, tap BLE gives changed and not OFF, so enabled; tapping ANT again
        // makes settings equal to the snapshot, so disabled.
        val enabled = isChanged() && isValid()
        view?.setApplyButtonEnabled(enabled)
    }

    // パワーメータ通信方式選択値が変更されたかを判定.
    private fun isChanged(): Boolean {
        return settings != initialSettings
    }

    // パワーメータ通信方式選択値情報が正しい（適用可）かを判定.
    private fun isValid(): Boolean {
        // A null mode passes this check because null differs from OFF; saveWirelessMode then
        // returns FAILED for it.
        return settings.wirelessMode != WirelessMode.OFF
    }

    // checked（パワーメータ通信方式を選択）のアイテムを取得.
    private fun findCheckedItem(): UnsupportedForceVectorPowerMeterCommunicationSettingItem {
        // first throws NoSuchElementException if no row is checked.
        return listSections.listRows.filterIsInstance<UnsupportedForceVectorPowerMeterCommunicationSettingItem>()
            .first { item ->
                item.isChecked
            }
    }

    // UnsupportedForceVectorPowerMeterCommunicationSettingItem タップ.
    fun onClickItem(item: UnsupportedForceVectorPowerMeterCommunicationSettingItem) {
        // The selection is updated first so that updateApplyButton sees the new settings.
        handleItemClickEvent(item)
        updateApplyButton()
    }

    // 戻るボタンタップ.
    fun onNavigationBack() {
        // If the view is gone, nothing is logged and the screen stays.
        val view = view ?: return
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Back Button(01)"
        )

        // 以前の値から変更が無ければ、画面遷移する。
        if (settings == initialSettings) {
            view.goBack()
            return
        }

        // 値が変更されているなら、アラートを表示する。
        val message = localization.dialog44ConfirmCancelSettingMessage
        // goBack runs only from the positive button; the view captured here is the local non-null
        // one.
        view.showAlertDialog(
            AlertDialogData(
                title = localization.m7ConfirmCancelSettingsTitle,
                message = message,
                negativeText = localization.commonCancel,
                positiveText = localization.commonOK,
                positiveCallback = view::goBack
            )
        )
    }

    // 「適用」ボタンタップ（Applyボタンタップによるパワーメータ通信方式設定保存）
    fun onApplyButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Apply Button(10)"
        )
        launch {
            view?.showProgressDialog()

            try {
                // The inner try/finally dismisses the progress dialog even when saving throws,
                // before the outer catch opens the error screen.
                val result = try {
                    saveWirelessMode(settings.wirelessMode)
                } finally {
                    view?.dismissProgressDialog()
                }
                when (result) {
                    PowerMeterCommunicationSettingPresenter.SettingResult.SUCCESS -> {
                        view?.showAndDismissSuccessDialog()
                        view?.goBack()
                    }
                    PowerMeterCommunicationSettingPresenter.SettingResult.FAILED -> {
                        // When BLE has dropped, FAILED ends here without a dialog.
                        if (!bleManager.isConnected) return@launch

                        view?.showDialogG(
                            localization.dialog183Message,
                            localization.commonOK,
                            null,
                        )
                    }
                    PowerMeterCommunicationSettingPresenter.SettingResult.RECOGNIZED_FAILED -> {
                        // Reading targetUnit here can throw, which the outer catch turns into the
                        // disconnect error screen.
                        val message =
                            localize(localization.commonsCommunicationIsNotStable, targetUnit.modelNo)
                        goToCommonErrorScreen(message)
                    }
                }
            } catch (e: Throwable) {
                // Any throwable from saving or from the result handling ends on the common error
                // screen with the disconnect message.
                Log.exceptionLog(e.message)
                goToCommonErrorScreen(localization.errorBleDisconnect)
            }
        }
    }

    // 接続中のパワーメータへ通信方式を書き込む.
    private suspend fun saveWirelessMode(
        communicationMode: WirelessMode?,
    ): PowerMeterCommunicationSettingPresenter.SettingResult {
        // With a mock BLE manager, nothing is sent and the result is always SUCCESS.
        if (bleManager.isMock) return PowerMeterCommunicationSettingPresenter.SettingResult.SUCCESS
        if (communicationMode == null) return PowerMeterCommunicationSettingPresenter.SettingResult.FAILED

        // A missing unit, or one that is not a PowerMeterUnit, counts as RECOGNIZED_FAILED, which
        // leads to the common error screen instead of a dialog.
        val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit
            ?: return PowerMeterCommunicationSettingPresenter.SettingResult.RECOGNIZED_FAILED
        // Sends the unit's slot number and the mode's numeric value.
        val result = EtubeDataLinksDccCommand.setWirelessMode(powerMeterUnit.slotNo, communicationMode.value)
        // Only RECEIVE_TIMEOUT maps to RECOGNIZED_FAILED; every other non-success result maps to
        // FAILED.
        return when (result) {
            CommunicationResult.SUCCESS -> PowerMeterCommunicationSettingPresenter.SettingResult.SUCCESS
            CommunicationResult.RECEIVE_TIMEOUT -> PowerMeterCommunicationSettingPresenter.SettingResult.RECOGNIZED_FAILED
            else -> PowerMeterCommunicationSettingPresenter.SettingResult.FAILED
        }
    }

    // リスト表示項目をタップした際の処理.
    private fun handleItemClickEvent(item: UnsupportedForceVectorPowerMeterCommunicationSettingItem) {
        // 状態を変更（単一選択の更新処理）
        val oldCheckedItem = findCheckedItem()
        // The old row is cleared before the new one is set; if the tapped row is the already
        // checked one, it is cleared and then checked again, so it stays selected.
        oldCheckedItem.isChecked = false
        view?.updateItem(oldCheckedItem)

        item.isChecked = true

        // Converts the item's enum position into a mode, so this relies on Type's declaration
        // order lining up with WirelessMode's numeric values.
        val newValue = WirelessMode.fromValue(item.type.ordinal)
        // The log gets an empty string as the old value when no mode is set.
        val oldValue = settings.wirelessMode?.title ?: ""
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Select Wireless Mode Button(15)",
            oldValue,
            newValue.title
        )

        // UIに選択を表示したら、設定値を更新.
        settings.wirelessMode = if (newValue == WirelessMode.INVALID) null else newValue
        view?.updateItem(item)
    }

    private suspend fun goToCommonErrorScreen(message: String) {
        // Connecting is canceled before the error screen is shown.
        BleConnectingCanceler().execute()
        view?.goToCommonErrorFreeScreen(message, CommonErrorFactory.SubViewType.B)
    }

    /**
     * A data class, so == compares wirelessMode and copy() gives an independent snapshot.
     */
    data class Settings(
        var wirelessMode: WirelessMode? = null,
    )
}
