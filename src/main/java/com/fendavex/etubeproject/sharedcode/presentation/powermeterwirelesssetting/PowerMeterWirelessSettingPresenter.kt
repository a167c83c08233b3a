/*
 * Runs the screen that edits a connected power meter's wireless device name and passkey. On create
 * it reads the current values from bleManager, builds the list rows (name, passkey when the unit
 * allows it, and an apply footer), and hands them to a weakly held view. Edits go into `settings`,
 * and the apply button is re-evaluated as changed and valid. Apply may first show a
 * server-registration agreement dialog, then writes the name and passkey over BLE and stores the
 * passkey in the repository. The three lateinit settings objects are only assigned inside the
 * coroutine started by `onCreate`, so edit and navigation callbacks must not run before it
 * finishes.
 */
package com.fendavex.etubeproject.sharedcode.presentation.powermeterwirelesssetting

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.data.UserSetting
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.passkey.Passkey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.powermeterwirelesssetting.item.PowerMeterWirelessSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

/**
 * Construction fails with a NullPointerException when no PowerMeterUnit is connected, so a
 * presenter instance always has `powerMeterUnit` set.
 */
class PowerMeterWirelessSettingPresenter(
    view: PowerMeterWirelessSettingView
) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Data class equality compares both fields, so callers blank `passkey` on copies when they
     * want to compare names only.
     */
    data class Settings(
        var name: String? = null,
        var passkey: String = ""
    )

    /**
     * Every view call goes through getView(), so calls are silently skipped once the view has been
     * collected.
     */
    private var weakView: WeakReference<PowerMeterWirelessSettingView?> = WeakReference(view)
    /**
     * Stays empty until updateAll() runs, and findItem() searches only these rows.
     */
    private var listSections: ListSections = ListSections.makeEmpty()

    /**
     * `initialSettings` keeps the loaded passkey for display and comparison, while `settings`
     * holds edits with passkey "" meaning "not changed". `defaultSettings` carries only the
     * default name, with passkey "".
     */
    private lateinit var initialSettings: Settings
    private lateinit var settings: Settings
    private lateinit var defaultSettings: Settings

    private val powerMeterUnit: PowerMeterUnit
    /**
     * Stays false unless loadSettings() ran while connected; it decides whether
     * PASSKEY_DESCRIPTION2 is shown.
     */
    private var isAuthFunctionEnabled: Boolean = false

    init {
        val powerMeterUnit = unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit?
        if (powerMeterUnit != null) {
            this.powerMeterUnit = powerMeterUnit
        } else {
            throw NullPointerException("PMが接続されていません")
        }
    }

    /**
     * Keeps only PowerMeterWirelessSettingItem rows and returns the first of the given type;
     * `first` throws NoSuchElementException when no row matches, for example passkey rows on an
     * nRF-only unit.
     */
    private fun findItem(itemType: PowerMeterWirelessSettingItem.Type): PowerMeterWirelessSettingItem {
        val items = ArrayList<PowerMeterWirelessSettingItem>()
        listSections.listRows.forEach {
            val item = it as? PowerMeterWirelessSettingItem ?: return@forEach
            items.add(item)
        }
        return items.first { it.type === itemType }
    }

    private fun getView(): PowerMeterWirelessSettingView? = weakView.get()

    /**
     * The BLE connecting process is cancelled before the view is sent to the error screen with the
     * given message.
     */
    private suspend fun goToCommonErrorScreen(message: String) {
        BleConnectingCanceler().execute()
        getView()?.goToCommonErrorFreeScreen(message, CommonErrorFactory.SubViewType.B)
    }

    /**
     * The editable copy starts with an empty passkey so the change field is blank and
     * isPasskeyChanged() is false until the user types.
     */
    private suspend fun initializeSettings() {
        val loadedSettings = loadSettings()
        settings = loadedSettings.copy(passkey = "")
        initialSettings = loadedSettings
        defaultSettings = Settings(powerMeterUnit.powerMeterUnitDefaultName)
    }

    /**
     * Names are compared with passkeys blanked; if they differ the result is true, otherwise the
     * passkey rule decides. Example: "A" vs "A" with passkey "" gives false.
     */
    private fun isChanged(): Boolean {
        val sCopy = settings.copy(passkey = "")
        val iCopy = initialSettings.copy(passkey = "")
        return if (sCopy == iCopy) isPasskeyChanged() else true
    }

    /**
     * パスキーが変更されているかどうかを判定します
     *
     * パスキーが空の場合は変更無しの判定を返す
     */
    private fun isPasskeyChanged(): Boolean {
        // Example: initial passkey "123456", typed "123456" gives false; typed "654321" gives
        // true; an empty field always gives false.
        return if (settings.passkey.isEmpty()) {
            false
        } else settings.passkey != initialSettings.passkey
    }

    /**
     * 設定値の妥当性を判定します
     *
     * パスキーが変更されている場合はパスキーの妥当性も判定します
     * デバイス名が空の場合は無効とします
     */
    private fun isValid(): Boolean {
        val passkey = settings.passkey
        // The passkey format is checked only when the passkey would actually be written; an
        // untouched field passes.
        if (isPasskeyChanged() && !Passkey(passkey).isValid()) return false
        return !settings.name.isNullOrEmpty()
    }

    /**
     * Name and passkey are read even when disconnected; the auth-function query is made only while
     * connected, otherwise the field keeps its earlier value.
     */
    private suspend fun loadSettings(): Settings {
        val settings = Settings()
        settings.name = bleManager.deviceNameWithoutNullCharacter
        settings.passkey = bleManager.passkey.toString()
        if (!bleManager.isConnected) return settings

        isAuthFunctionEnabled = bleManager.isAuthFunctionEnabled()
        return settings
    }

    /**
     * The apply section holds just a FOOTER_BLANK item under the BUTTONS section type.
     */
    private fun makeApplySection(): ListSection {
        val section = PowerMeterWirelessSettingSection(
            PowerMeterWirelessSettingSection.Type.BUTTONS, listOf(
                PowerMeterWirelessSettingItem(PowerMeterWirelessSettingItem.Type.FOOTER_BLANK)
            )
        )
        return section
    }

    private fun makeDeviceNameSection(): ListSection {
        // The name row takes the current edited name and the BLE connection state as its third
        // argument.
        val section = PowerMeterWirelessSettingSection(
            PowerMeterWirelessSettingSection.Type.NAME, listOf(
                PowerMeterWirelessSettingItem(
                    PowerMeterWirelessSettingItem.Type.NAME,
                    settings.name,
                    bleManager.isConnected
                ),
                PowerMeterWirelessSettingItem(
                    PowerMeterWirelessSettingItem.Type.NAME_DESCRIPTION
                )
            )
        )
        return section
    }

    /**
     * Row paths are set only after every section has been added, so they follow the final order:
     * wireless sections, then the apply section.
     */
    private fun makeListSections(): ListSections {
        val sections = mutableListOf<ListSection>()

        // Wireless Unitのセクション作成
        sections.addAll(makeWirelessUnitSections())

        // Applyボタンのセクション作成
        sections.add(makeApplySection())

        val listSection = ListSections(sections)
        listSection.setListRowPath()

        return listSection
    }

    /**
     * The current passkey row shows the loaded value from `initialSettings`, and the change row
     * always starts as "" with the connection state as its third argument.
     */
    private fun makePasskeySection(): ListSection {
        val items = mutableListOf<PowerMeterWirelessSettingItem>(
            PowerMeterWirelessSettingItem(
                PowerMeterWirelessSettingItem.Type.PASSKEY_CURRENT,
                initialSettings.passkey
            ),
            PowerMeterWirelessSettingItem(
                PowerMeterWirelessSettingItem.Type.PASSKEY_CHANGE, "",
                bleManager.isConnected
            ),
            PowerMeterWirelessSettingItem(
                PowerMeterWirelessSettingItem.Type.PASSKEY_DESCRIPTION1
            )
        )
        // The second description row is added only when the auth function is not enabled.
        if (!isAuthFunctionEnabled) items.add(
            PowerMeterWirelessSettingItem(
                PowerMeterWirelessSettingItem.Type.PASSKEY_DESCRIPTION2
            )
        )
        val section = PowerMeterWirelessSettingSection(
            PowerMeterWirelessSettingSection.Type.PASSKEY,
            items
        )
        return section
    }

    /**
     * The unit is looked up again from unitManager rather than the `powerMeterUnit` field; with no
     * unit or an nRF-only unit only the name section is returned.
     */
    private fun makeWirelessUnitSections(): List<ListSection> {
        val sections = mutableListOf<ListSection>()

        // DeviceNameを追加
        sections.add(makeDeviceNameSection())

        // Passkeyを追加
        val unit = unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit?
        if (unit == null || unit.isNrfOnlyUnit) return sections
        sections.add(makePasskeySection())

        return sections
    }

    fun isNrfOnlyUnit(): Boolean {
        // Returns false when no PowerMeterUnit is connected.
        return (unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit)?.isNrfOnlyUnit ?: false
    }

    /**
     * User interaction is locked for the whole save. A false result goes through
     * showApplyFailedDialog(), which re-enables interaction itself because the early return skips
     * the last line. A thrown error is logged and leads to the disconnect error screen.
     */
    private fun onSaveSettings() {
        launch {
            try {
                getView()?.setupUserInteractive(false)

                getView()?.showProgressDialog()
                val result = savesSettings()

                // The failure dialog appears whenever the save reports false, whether or not the
                // link is still up.
                if (!result) {
                    showApplyFailedDialog()
                    return@launch
                }

                getView()?.dismissProgressDialog()
                getView()?.showAndDismissSuccessDialog()
                getView()?.goBack()
            } catch (t: Throwable) {
                Log.exceptionLog(t.message)
                goToCommonErrorScreen(localization.errorBleDisconnect)
            }

            getView()?.setupUserInteractive(true)
        }
    }

    /**
     * Writes in a fixed order: name, then passkey, then local storage. Any step that reports
     * failure returns false before later steps run.
     */
    private suspend fun savesSettings(): Boolean {
        var isDbUpdated = false
        try {
            // The name is written only when it is non-null and differs from the loaded one.
            // `return false` inside `let` returns from savesSettings itself.
            settings.name?.let { name ->
                if (name == initialSettings.name) return@let
                if (!bleManager.updateDeviceName(name)) return false
            }

            val passkey = settings.passkey
            // A successful name-only change ends here, so the passkey is never sent when
            // unchanged.
            if (!isPasskeyChanged()) return true
            val error = bleManager.updatePasskey(passkey)
            if (error != null) return false

            // A missing device address throws, which the catch turns into false because nothing
            // was stored yet.
            val deviceId = bleManager.connectedDeviceAddress
                ?: throw Exception("connectedDeviceAddress is null")
            val userSettings = repository.userSettings
            userSettings.upsert(UserSetting.create(deviceId, passkey))
            repository.userSettings = userSettings

            // From here on, exceptions still yield true, since the passkey is already written to
            // the device and saved in user settings.
            isDbUpdated = true
            // The current bike is updated only when "my bike" is selected and a current bike
            // exists; otherwise the save still succeeds.
            if (!repository.isMyBikeSelected) return true
            val currentBike = repository.currentBike ?: return true
            currentBike.updateMyBike(passkey, true)
            return true
        } catch (e: java.lang.Exception) {
            if (isDbUpdated) return true
            Log.exceptionLog("Failed to update device name: " + settings.name)
            return false
        }
    }

    /**
     * Settings are loaded before the list is built because updateAll() reads all three lateinit
     * objects.
     */
    private fun setup() {
        launch {
            initializeSettings()
            updateAll()
        }
    }

    private suspend fun showApplyFailedDialog() {
        getView()?.dismissProgressDialog()
        getView()?.showDialogG(
            localization.dialog183Message,
            localization.commonOK,
            null
        )
        getView()?.setupUserInteractive(true)
    }

    /**
     * Both buttons save. Only "agree" sets the stored flag, so after "not agree" the dialog
     * appears again on the next qualifying apply.
     */
    private fun showPasskeyRegistToServerAgreementDialog() {
        val data = AlertDialogData(
            message = localization.dialog191Message,
            negativeText = localization.dialog191NotAgree,
            negativeCallback = {
                onSaveSettings()
            },
            positiveText = localization.dialog191Agree,
            positiveCallback = {
                repository.isPasskeyRegistToServerAgreed = true
                onSaveSettings()
            },
        )
        getView()?.showAlertDialog(data)
    }

    /**
     * Rebuilds every row from the current settings, so any in-row state not held in `settings` is
     * replaced. The default button is told whether the name differs from the default name.
     */
    private fun updateAll() {
        listSections = makeListSections()
        getView()?.let {
            it.updateDefaultButton(settings.name != defaultSettings.name)
            it.updateList(listSections)
        }
        updateApplyButton()
    }

    private fun updateApplyButton() {
        // Example: clearing the name to "" makes it changed but invalid, so the button is
        // disabled.
        val enabled = isChanged() && isValid()
        getView()?.setApplyButtonEnabled(enabled)
    }

    /**
     * Mutates the row object held in `listSections` in place; `enabled` is applied only when
     * given.
     */
    private fun updateItem(
        itemType: PowerMeterWirelessSettingItem.Type,
        valueText: String?,
        enabled: Boolean? = null
    ) {
        val item = findItem(itemType)
        item.valueText = valueText
        if (enabled != null) item.isEnabled = enabled
        updateItem(item)
    }

    private fun updateItem(item: PowerMeterWirelessSettingItem) {
        getView()?.updateItem(item as ListItemWithPath)
        updateApplyButton()
    }

    /**
     * The agreement dialog is shown only when not yet agreed, the network is reachable, "my bike"
     * is selected, and the passkey is being changed; in every other case the save starts directly.
     */
    fun onApplyButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP, "Apply Button(11)"
        )
        if (!repository.isPasskeyRegistToServerAgreed
            && isNetworkConnected(repository.reachability)
            && repository.isMyBikeSelected
            && isPasskeyChanged()
        ) {
            showPasskeyRegistToServerAgreementDialog()
        } else {
            onSaveSettings()
        }
    }

    /**
     * Each keystroke is stored in both `settings` and the row. On Android the default button is
     * also refreshed for the name; on other platforms only the apply button is. Other row types
     * are ignored.
     */
    fun onChangeItemValue(item: ListItem, value: String) {
        val item = item as PowerMeterWirelessSettingItem
        when (item.type) {
            PowerMeterWirelessSettingItem.Type.NAME -> {
                settings.name = value
                item.valueText = value
                if (osType != OsType.ANDROID) return updateApplyButton()
                val view = getView() ?: return updateApplyButton()
                view.updateDefaultButton(value != defaultSettings.name)
                updateApplyButton()
            }
            PowerMeterWirelessSettingItem.Type.PASSKEY_CHANGE -> {
                settings.passkey = value
                item.valueText = value
                updateApplyButton()
            }
            else -> {}
        }
    }

    /**
     * Static screen text is set first; setup() then loads settings asynchronously.
     */
    override fun onCreate() {
        super.onCreate()
        getView()?.let {
            it.setScreenTitle(localization.wirelessSettings)
            it.setApplyButtonText(localization.commonApply)
            it.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        }
        setup()
    }

    /**
     * When editing ends, the stored value is pushed back to the row through updateItem(), which
     * also refreshes the apply button. A null name leaves the row untouched.
     */
    fun onEndEditing(item: ListItem) {
        val item = item as PowerMeterWirelessSettingItem
        when (item.type) {
            PowerMeterWirelessSettingItem.Type.NAME -> {
                val name = settings.name ?: return
                updateItem(item.type, name)
                val view = getView() ?: return
                view.updateDefaultButton(name != defaultSettings.name)
            }
            PowerMeterWirelessSettingItem.Type.PASSKEY_CHANGE -> {
                updateItem(item.type, settings.passkey)
            }
            else -> {}
        }
    }

    fun onNavigationBack() {
        // Without a view nothing happens, not even the tap log.
        val view = getView() ?: return
        OperationLogType.makeOperationUILogForTapOrDrag(
            OperationLogType.BUTTON_TAP, "Back Button(01)"
        )
        // Unsaved edits ask for confirmation; OK leaves and discards the edits, Cancel keeps the
        // screen. The callback holds the view strongly.
        if (isChanged()) {
            val data = AlertDialogData(
                title = localization.m7ConfirmCancelSettingsTitle,
                message = localization.dialog44ConfirmCancelSettingMessage,
                negativeText = localization.commonCancel,
                positiveText = localization.commonOK,
                positiveCallback = {
                    view.goBack()
                }
            )
            view.showAlertDialog(data)
            return
        }
        view.goBack()
    }

    /**
     * After confirmation the name becomes the connected unit's default name, or null if none is
     * connected, and the list is rebuilt. `settings.passkey` is left unchanged.
     */
    fun onResetButtonTapped() {
        val view = getView() ?: return
        view.showDialogH(localization.dialog215Message, {
            settings.name = (unitManager.connectedUnits.powerMeterUnit as? PowerMeterUnit)?.powerMeterUnitDefaultName
            updateAll()
        }, null)
    }
}
