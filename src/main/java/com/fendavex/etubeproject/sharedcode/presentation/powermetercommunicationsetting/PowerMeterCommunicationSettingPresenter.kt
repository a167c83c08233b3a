/*
 * Lets the user choose a power meter's ANT and BLE profiles and writes the combined wireless mode
 * to the unit. onCreate sets up the screen and launches setup, which loads the settings, keeps a
 * copy as the baseline, builds the two profile sections and enables Apply only when the choice
 * differs from the baseline and is not OFF. A row tap resolves a new mode from the tapped side
 * plus the other side's current profile, then re-checks the rows. Apply writes the mode over DCC
 * and reports the result. For a vector mode it also checks magnet calibration before leaving.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermetercommunicationsetting

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.PowerMeterWirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.powermetercommunicationsetting.item.PowerMeterCommunicationSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.DefaultListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Communication setting of a power meter that supports force vectors. The ANT profile and the
 * BLE profile are chosen in separate sections; together they make the power meter's wireless mode.
 *
 * @param powerMeterWirelessMode the mode the caller knows; OFF when it does not know it, in which
 * case the mode is read from the power meter.
 */
class PowerMeterCommunicationSettingPresenter(
    view: PowerMeterCommunicationSettingView,
    private val powerMeterWirelessMode: PowerMeterWirelessMode,
) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * 通信方式の書き込み結果
     */
    enum class SettingResult {
        /**
         * The unit accepted the mode, or BLE is a mock.
         */
        SUCCESS,
        /**
         * The write failed or no mode was chosen; the error dialog appears only while BLE is still
         * connected.
         */
        FAILED,
        /** The power meter could not be reached; the common error screen follows. */
        RECOGNIZED_FAILED
    }

    /**
     * A data class, so copy() gives an independent baseline and == compares only wirelessMode;
     * isChanged and onNavigationBack rely on that equality.
     */
    data class Settings(
        var wirelessMode: PowerMeterWirelessMode? = null,
    )

    /**
     * Held weakly, so every view call goes through the nullable getter and is skipped once the
     * view has been collected.
     */
    private val weakView = WeakReference(view)
    /**
     * Stays empty until setup's coroutine has built the list; handleItemClickEvent redraws from
     * it.
     */
    private var listSections: ListSections = ListSections.makeEmpty()
    /**
     * Used for two reads: the current wireless mode and the magnet calibration value.
     */
    private val powerMeterDataLinks = PowerMeterDataLinks()

    /**
     * The user's current choice. It is lateinit and set only when initializeSettings runs inside
     * setup's coroutine, so onNavigationBack checks isInitialized.
     */
    internal lateinit var settings: Settings
    /**
     * The loaded values, kept as the baseline for isChanged and the back confirmation.
     */
    private lateinit var initialSettings: Settings

    internal val view: PowerMeterCommunicationSettingView?
        get() = weakView.get()

    /**
     * The connected power meter; its model number names it in the communication error.
     */
    internal val targetUnit: UnitProtocol
        get() = unitManager.connectedUnits.powerMeterUnit
            ?: throw IllegalStateException("PMが接続されていません")

    /**
     * Runs the base onCreate first, then fixes the title, button text and background before the
     * asynchronous load.
     */
    override fun onCreate() {
        super.onCreate()

        view?.setScreenTitle(localization.communicationSystem)
        view?.setApplyButtonText(localization.commonApply)
        view?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)

        setup()
    }

    // リストの初期化処理.
    private fun setup() {
        // The list and the Apply state are updated only after the suspending load returns.
        launch {
            initializeSettings()

            listSections = makeListSections()
            view?.updateList(listSections)
            updateApplyButton()
        }
    }

    private suspend fun initializeSettings() {
        // Settings must be assigned before the list is built, because makeListSections reads
        // settings.wirelessMode for the checks.
        settings = loadSettings()
        // copy() gives a separate object, so later writes to settings.wirelessMode leave the
        // baseline unchanged.
        initialSettings = settings.copy()
    }

    // 設定値を読み込む.
    private suspend fun loadSettings(): Settings {
        // Starts from the mode the caller passed.
        val settings = Settings(wirelessMode = powerMeterWirelessMode)
        // OFF means the caller did not know the mode; it is then read from the connected unit.
        if (powerMeterWirelessMode == PowerMeterWirelessMode.OFF && !bleManager.isMock && bleManager.isConnected) {
            // If the read returns null, the passed mode stays. An unknown value also falls back to
            // it, so the result is still OFF and Apply remains disabled until the user picks a
            // mode.
            powerMeterDataLinks.getWirelessMode()?.let { value ->
                settings.wirelessMode = PowerMeterWirelessMode.fromValue(value) ?: powerMeterWirelessMode
            }
        }
        return settings
    }

    // パワーメータ通信方式を選択リスト.
    private fun makeListSections(): ListSections {
        val modes = PowerMeterWirelessMode.values()
        // One row per ANT profile and per BLE profile, each standing for the first mode that has
        // it.
        val antItems = modes.distinctBy { it.antMode }.map {
            // The check compares only the ANT profile, so the single row for the current ANT
            // profile is checked whatever BLE profile its representative mode has.
            PowerMeterCommunicationSettingItem(
                PowerMeterCommunicationSettingItem.Type.ANT,
                mode = it,
                isChecked = it.antMode == settings.wirelessMode?.antMode
            )
        }
        val bleItems = modes.distinctBy { it.bleMode }.map {
            // The same rule for the BLE side: the check follows only the BLE profile.
            PowerMeterCommunicationSettingItem(
                PowerMeterCommunicationSettingItem.Type.BLE,
                mode = it,
                isChecked = it.bleMode == settings.wirelessMode?.bleMode
            )
        }
        // The third section holds the description and the footer spacer; these rows have no mode
        // and handleItemClickEvent ignores them.
        val sections: List<ListSection> = listOf(
            DefaultListSection(localization.wirelessModeAnt, antItems),
            DefaultListSection(localization.wirelessModeBle, bleItems),
            DefaultListSection(
                "",
                listOf(
                    PowerMeterCommunicationSettingItem(PowerMeterCommunicationSettingItem.Type.DESCRIPTION),
                    PowerMeterCommunicationSettingItem(PowerMeterCommunicationSettingItem.Type.FOOTER_BLANK)
                )
            )
        )
        // apply returns the same ListSections after setListRowPath has run on it.
        return ListSections(sections).apply { setListRowPath() }
    }

    // Apply ボタンを判定.
    private fun updateApplyButton() {
        // Both conditions must hold: an unchanged choice or OFF leaves Apply disabled.
        view?.setApplyButtonEnabled(isChanged() && isValid())
    }

    private fun isChanged(): Boolean = settings != initialSettings

    // Both profiles off would stop every transmission, so that is not applied.
    private fun isValid(): Boolean {
        // A null mode counts as invalid, so Apply stays off.
        val mode = settings.wirelessMode ?: return false
        return mode != PowerMeterWirelessMode.OFF
    }

    /**
     * The tapped row's profile replaces the one of its side; the other side keeps its profile.
     */
    private fun handleItemClickEvent(item: PowerMeterCommunicationSettingItem) {
        // Description and footer rows have no mode and end the handling here.
        val picked = item.mode ?: return
        val current = settings.wirelessMode
        // Looks for the mode that pairs the tapped side's profile with the other side's current
        // profile. If no such pair exists, the tapped row's own mode is taken whole, and that can
        // change the other side's profile too.
        val newMode = when (item.type) {
            PowerMeterCommunicationSettingItem.Type.ANT ->
                PowerMeterWirelessMode.values().firstOrNull { it.antMode == picked.antMode && it.bleMode == current?.bleMode }
            PowerMeterCommunicationSettingItem.Type.BLE ->
                PowerMeterWirelessMode.values().firstOrNull { it.bleMode == picked.bleMode && it.antMode == current?.antMode }
            else -> return
        } ?: picked

        // Logs the old and new mode names before the change is applied; with no prior mode the old
        // name is empty.
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Select Wireless Mode Button(15)",
            current?.name ?: "",
            newMode.name
        )
        settings.wirelessMode = newMode

        // Every row is redrawn, since choosing one side can move the other side's check too.
        listSections.listRows.filterIsInstance<PowerMeterCommunicationSettingItem>().forEach {
            // Non-profile rows leave through return@forEach, which ends only that row's lambda.
            val isChecked = when (it.type) {
                PowerMeterCommunicationSettingItem.Type.ANT -> it.mode?.antMode == newMode.antMode
                PowerMeterCommunicationSettingItem.Type.BLE -> it.mode?.bleMode == newMode.bleMode
                else -> return@forEach
            }
            // Only rows whose check actually flips are redrawn.
            if (it.isChecked != isChecked) {
                it.isChecked = isChecked
                view?.updateItem(it)
            }
        }
    }

    /**
     * Taps on disabled rows do nothing; every accepted tap recomputes the Apply button state.
     */
    fun onClickItem(item: PowerMeterCommunicationSettingItem) {
        if (!item.isEnabled) return
        handleItemClickEvent(item)
        updateApplyButton()
    }

    // 戻るボタンタップ.
    fun onNavigationBack() {
        val view = view ?: return
        // The tap is logged before the unsaved-change check.
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Back Button(01)"
        )

        // 以前の値から変更が無ければ、画面遷移する。
        if (!::settings.isInitialized || settings == initialSettings) {
            // Leaves without asking when nothing has loaded yet or the choice equals the baseline.
            view.goBack()
            return
        }

        // 値が変更されているなら、アラートを表示する。
        view.showAlertDialog(
            AlertDialogData(
                title = localization.m7ConfirmCancelSettingsTitle,
                message = localization.dialog44ConfirmCancelSettingMessage,
                positiveText = localization.commonOK,
                positiveCallback = view::goBack,
                negativeText = localization.commonCancel
            )
        )
    }

    // 「適用」ボタンタップ（Applyボタンタップによるパワーメータ通信方式設定保存）
    fun onApplyButtonTapped() {
        // The tap is logged before the write starts.
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP,
            "Apply Button(10)"
        )
        launch {
            view?.showProgressDialog()
            // Any throw from the write, the result dialogs, targetUnit or the calibration read
            // ends at the BLE disconnect error screen.
            try {
                // The inner finally dismisses the progress dialog whether the write returns or
                // throws, before the result is handled.
                val result = try {
                    saveWirelessMode(settings.wirelessMode)
                } finally {
                    view?.dismissProgressDialog()
                }
                when (result) {
                    PowerMeterCommunicationSettingPresenter.SettingResult.SUCCESS -> {
                        // On success it shows the success dialog, then falls through to the vector
                        // check below.
                        view?.showAndDismissSuccessDialog()
                    }
                    PowerMeterCommunicationSettingPresenter.SettingResult.FAILED -> {
                        // Without a BLE connection no dialog appears, and the screen stays as it
                        // is.
                        if (bleManager.isConnected) {
                            view?.showDialogG(localization.dialog183Message, localization.commonOK, null)
                        }
                        return@launch
                    }
                    PowerMeterCommunicationSettingPresenter.SettingResult.RECOGNIZED_FAILED -> {
                        // targetUnit throws when no power meter is connected; the outer catch then
                        // replaces this message with the disconnect error.
                        goToCommonErrorScreen(localize(localization.commonsCommunicationIsNotStable, targetUnit.modelNo))
                        return@launch
                    }
                }
                // Only vector mode needs a magnet calibration check
                if (settings.wirelessMode?.isVectorMode != true) {
                    // Modes that are not vector modes, and a null mode, leave the screen right
                    // after success.
                    view?.goBack()
                    return@launch
                }
                // A calibrated meter leaves directly; otherwise the user is asked first.
                if (isMagnetCalibrated()) {
                    view?.goBack()
                } else {
                    // Later just leaves the screen; Yes opens the magnet calibration start screen.
                    val data = AlertDialogData(null, localization.usingForceVectorMessage, localization.m2Later, { view?.goBack() }, null, null, localization.commonYes, { view?.goToMagnetCalibrationBeforeStartScreen() })
                    view?.showAlertDialog(data)
                }
            } catch (e: Throwable) {
                // Only the exception message is logged before navigating.
                Log.exceptionLog(e.message)
                goToCommonErrorScreen(localization.errorBleDisconnect)
            }
        }
    }

    // 接続中のパワーメータへ通信方式を書き込む.
    internal suspend fun saveWirelessMode(wirelessMode: PowerMeterWirelessMode?): SettingResult {
        // A mock connection reports success without writing anything.
        if (bleManager.isMock) return SettingResult.SUCCESS
        // A null mode is refused as FAILED and nothing is sent.
        if (wirelessMode == null) return SettingResult.FAILED

        // A missing power meter is reported the same way as a timeout.
        val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit
            ?: return SettingResult.RECOGNIZED_FAILED
        // The unit is addressed by its slotNo, and the mode's byte value is widened to Int for the
        // command.
        return when (EtubeDataLinksDccCommand.setWirelessMode(powerMeterUnit.slotNo, wirelessMode.value.toInt())) {
            CommunicationResult.SUCCESS -> SettingResult.SUCCESS
            // A timeout is treated like a missing unit and leads to the common error screen; every
            // other result is a plain failure.
            CommunicationResult.RECEIVE_TIMEOUT -> SettingResult.RECOGNIZED_FAILED
            else -> SettingResult.FAILED
        }
    }

    internal suspend fun isMagnetCalibrated(): Boolean {
        // Under a mock connection the meter always counts as calibrated, so no prompt appears.
        if (bleManager.isMock) return true
        // Any value read counts as calibrated; a null read counts as not calibrated.
        return powerMeterDataLinks.getMagnetCalibrationValue() != null
    }

    internal suspend fun goToCommonErrorScreen(message: String) {
        // BleConnectingCanceler is executed first, and the error screen opens only after it
        // returns.
        BleConnectingCanceler().execute()
        view?.goToCommonErrorFreeScreen(message, CommonErrorFactory.SubViewType.B)
    }
}
