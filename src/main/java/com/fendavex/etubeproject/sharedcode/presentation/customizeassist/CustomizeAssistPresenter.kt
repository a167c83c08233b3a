/*
 * Drives the drive-unit assist customization screen. It loads the riding characteristic pattern
 * and the boost, trail and eco assist levels through a DUReadWriter, which is either a unit reader
 * or a DUPresetReadWriter working on the latest preset. It shows them as list rows and writes the
 * user's changes back. onCreate must run first: it picks the read-writer, loads into settings,
 * validates, then either fills the list or offers a revert to defaults. Three snapshots drive the
 * buttons: settings holds the edits, initialSettings holds the loaded values that Apply and Back
 * compare against, and defaultSettings holds the values the Default button compares against. Apply
 * writes the pattern, then the three levels, then saves the preset file.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassist

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.RidingCharacteristicType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du.DUWriters
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DUSettingDefine
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.DuAssistModeSetting
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassist.item.AssistMode
import com.fendavex.etubeproject.sharedcode.presentation.customizeassist.item.AssistModeItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassist.item.AssistPower
import com.fendavex.etubeproject.sharedcode.presentation.customizeassist.item.CustomizeAssistItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeassist.item.CustomizeAssistItemType
import com.fendavex.etubeproject.sharedcode.presentation.customizeassist.item.CustomizeAssistSection
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.view.BackgroundImageType
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessUnconnectedCustomizationDialog

import java.lang.ref.WeakReference

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The view is held only weakly, so every view call below goes through getView() with a safe call
 * and is silently skipped once the view is gone. All the lateinit fields are first assigned inside
 * the coroutine launched by onCreate, so no other entry point may run before that load has
 * finished.
 */
class CustomizeAssistPresenter(view: CustomizeAssistView) : CoroutinePresenter(mainLoopDispatcher, view) {
    companion object {
        /** 不正なアシスト比率値 */
        private const val ILLEGAL_ASSIST_RATIO_VALUE: Int = 0
    }

    /** View には WeakReference を使って接続する */
    private var weakView = WeakReference(view)

    /** 現在の車両から読み込んだ最新の Preset */
    private val latestPreset: Preset? = repository.currentBike?.loadLatestPreset()

    /** 接続されているユニットと最新 Preset からＭｅｒｇｅしたユニット情報 */
    private val allUnits: Units = unitManager.connectedUnits.mergedPreset(latestPreset)

    /** 初期状態におけるカスタマイズ設定値 */
    private lateinit var initialSettings: CustomizeAssistSettings

    /** カスタマイズ設定値のデフォルト値 */
    private lateinit var defaultSettings: CustomizeAssistSettings

    /** ＤＵの設定値を読み書きする Reader */
    private lateinit var duReadWriter: DUReadWriter

    /** 表示中の画面に表示するコンテンツ */
    private lateinit var listSections: ListSections

    /** 編集中の設定値を格納する変数 */
    private lateinit var settings: CustomizeAssistSettings

    /** カスタマイズ対象のアシストモード設定値 */
    private var boost = DuAssistModeSetting()
    /**
     * trail, boost and eco keep their default-constructed values unless the loaded pattern is
     * CUSTOMIZE. Only in that case does loadData replace them, and only then does
     * validateSettingValues check their ratios.
     */
    private var trail = DuAssistModeSetting()
    private var eco = DuAssistModeSetting()

    /** ＤＵユニットから読み込んだ変速タイプ */
    private var gearShiftingType: GearShiftingType? = null

    /** データの読込が行われているなら true */
    internal var isLoaded = false

    /** ＵＩ状態をデフォルト値にした場合に true になる */
    internal var isRevertedToDefault = false

    /**
     * Builds fresh Attributes from the DU unit on each call, so it needs duReadWriter to be set
     * up. loadData, makeDefaultSettings and setup give every AssistModeItem they create its own
     * Attributes from here.
     */
    private fun getAssistModeItemAttrs() =
        AssistModeItem.Attributes(
                getDuUnit().canSetRidingCharacteristic,
                getCanSetAssistMode())

    /**
     * Follows the currently edited pattern, so the riding characteristic row's title changes each
     * time updateAll rebuilds the list after onClickItem cycles the pattern.
     */
    private fun getAssistPatternTitle(): String = duReadWriter.getStringAssistPattern(settings.assistPattern)

    private fun getCanSetAssistMode() = getDuUnit().canSetAssistMode

    /** ＤＵユニット情報を取得する */
    private fun getDuUnit() = duReadWriter.duUnit

    /**
     * Returns null once the view has been collected. Callers then do nothing rather than fail.
     */
    private fun getView() = weakView.get()

    /** 進捗ダイアログを閉じ、ＢＬＥ接続を中止してから接続エラー画面に遷移する */
    private suspend fun goToConnectionErrorAfterBleDisconnect() {
        // The progress dialog is closed before the BLE connection is cancelled and the screen
        // changes, so no spinner is left over the error screen.
        getView()?.dismissProgressDialog()
        BleConnectingCanceler().execute()
        getView()?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    /** ユニットに接続中なら true */
    private fun isConnected(): Boolean = duReadWriter !is DUPresetReadWriter

    private fun isRidingCharacteristicEnabled() = getDuUnit().canSetRidingCharacteristic

    /** データが読み取れたらＴｒｕｅを返す */
    private suspend fun loadData(): Boolean {
        // A null from any read makes the whole load return false at once. The fields assigned
        // before that point keep their values, and onCreate then takes the failure path.
        if (getDuUnit().canSetRidingCharacteristic) {
            settings.assistPattern = duReadWriter.readAssistPattern() ?: return false
        }
        if (getCanSetAssistMode()) {
            // The three map entries are fixed levels: DYNAMIC is HIGH/LOW/HIGH, EXPLORER is
            // MEDIUM/MEDIUM/HIGH, and CUSTOMIZE is LOW/LOW/HIGH. The CUSTOMIZE entry is a
            // placeholder that setup replaces with levels derived from the ratios read from the
            // unit.
            settings.assistModeMap = mutableMapOf(
                    RidingCharacteristicType.DYNAMIC to AssistModeItem(
                            2, AssistPower.HIGH, AssistPower.LOW, AssistPower.HIGH,
                            getAssistModeItemAttrs()),
                    RidingCharacteristicType.EXPLORER to AssistModeItem(
                            3, AssistPower.MEDIUM, AssistPower.MEDIUM, AssistPower.HIGH,
                            getAssistModeItemAttrs()),
                    RidingCharacteristicType.CUSTOMIZE to AssistModeItem(
                            4, AssistPower.LOW, AssistPower.LOW, AssistPower.HIGH,
                            getAssistModeItemAttrs())
            )
        }

        // The ratios are read only when both features are supported and the unit currently uses
        // CUSTOMIZE. Otherwise the preset levels in the map are all that is shown.
        if (getDuUnit().canSetRidingCharacteristic && getCanSetAssistMode()) {
            if (settings.assistPattern == RidingCharacteristicType.CUSTOMIZE) {
                // Assist Mode の Customize 設定値を読み込む
                boost = duReadWriter.readAssistModeSetRatioTorqueBoost() ?: return false
                trail = duReadWriter.readAssistModeSetRatioTorqueTrail() ?: return false
                eco = duReadWriter.readAssistModeSetRatioTorqueEco() ?: return false
            }
        }

        // The gear shifting type is read on every load, and a null read fails the load just like
        // the other reads.
        gearShiftingType = duReadWriter.readGearShiftingType() ?: return false

        // This snapshot is taken again in setup after the CUSTOMIZE entry is filled.
        // defaultSettings is built from the settings as loaded here, before that fill.
        initialSettings = settings.copy()
        defaultSettings = makeDefaultSettings()

        return true
    }

    /** アシスト設定値を保存する Writer のリストを作成 */
    private fun makeDUWriters(): DUWriters {
        // The list always starts with duReadWriter. When not connected, duReadWriter is itself the
        // DUPresetReadWriter, so no second preset writer is added.
        val writers = DUWriters(mutableListOf(duReadWriter))
        // 非接続中ならプリセット用の Writer を追加しない
        if (!isConnected()) {
            return writers
        }

        // When connected, a preset writer is added beside the unit writer so that the same values
        // are written to the unit and recorded in the preset. A missing duUnit throws here, inside
        // the try in onClickApplyButton.
        val duPresetReadWriter = DUPresetReadWriter(allUnits.duUnit!!, latestPreset)
        writers.addWriter(duPresetReadWriter)

        return writers
    }

    /** デフォルト値となるカスタマイズ設定値を作成する */
    private fun makeDefaultSettings(): CustomizeAssistSettings {
        // The pattern is replaced by the unit's default only when one was loaded. A unit without
        // riding characteristic support therefore keeps a null pattern in its defaults too.
        val settings = settings.copy()
        if (settings.assistPattern != null) {
            settings.assistPattern = getDuUnit().defaultAssistPattern
        }
        // Only the CUSTOMIZE entry is reset, to LOW/LOW/HIGH. The DYNAMIC and EXPLORER entries
        // keep their fixed levels, and nothing is put when the map is null.
        settings.assistModeMap?.put(RidingCharacteristicType.CUSTOMIZE, AssistModeItem(
                4, AssistPower.LOW, AssistPower.LOW, AssistPower.HIGH,
                getAssistModeItemAttrs()
        ))
        return settings
    }

    /** 画面に表示するコンテンツを作成 */
    private fun makeListSections(): ListSections {
        val sections = mutableListOf<ListSection>()

        // This is the only section built. A unit with one selectable type and no assist mode
        // support therefore gets an empty list.
        val ridingCharacteristicSection = makeRidingCharacteristicSection()
        if (ridingCharacteristicSection != null) {
            sections += ridingCharacteristicSection
        }

        val listSections = ListSections(sections.toList())
        listSections.setListRowPath()

        return listSections
    }

    /** 「Riding characteristic」項目を新規作成する */
    private fun makeRidingCharacteristicItem() =
            CustomizeAssistItem(
                    type = CustomizeAssistItemType.RIDING_CHARACTERISTIC,
                    isEnabled = isRidingCharacteristicEnabled(),
                    customTitle = getAssistPatternTitle())

    /** リストに「Riding characteristic」項目とアシストモード設定値項目を作成して返す */
    private fun makeRidingCharacteristicItems(): List<ListItem> {
        val items = mutableListOf<ListItem>()
        // The selector row appears only when there is a real choice. For example, a unit offering
        // two types shows it, and a unit offering one does not.
        if (getDuUnit().selectableRidingCharacteristicTypesWithoutProfile.size > 1) {
            items += makeRidingCharacteristicItem()
        }

        // Without assist mode support, only the selector row, if any, is returned.
        if (!getCanSetAssistMode()) {
            return items
        }

        // When the map has no entry for the current pattern, as after a failed load reverted to
        // defaults, no assist mode row is shown.
        val item = settings.assistModeMap?.get(settings.assistPattern) ?: return items
        // The item is the object stored in settings.assistModeMap, so its enabled flag is set on
        // that stored item each time the list is rebuilt.
        item.isEnabled = isRidingCharacteristicEnabled()
        items += item

        return items
    }

    /** 「Riding characteristic」セクションを新規作成して返す */
    private fun makeRidingCharacteristicSection(): ListSection? =
            if (makeRidingCharacteristicItems().isNotEmpty()) {
                // makeRidingCharacteristicItems runs twice, once for the emptiness test and once
                // for the section. Both lists hold the same map item, but each gets its own new
                // selector item.
                CustomizeAssistSection(
                        localization.commonsRidingCharacteristic,
                        makeRidingCharacteristicItems(),
                        CellType.TITLE_WITHOUT_DIVIDER
                )
            } else null

    /** データ読み込みに失敗したときの処理を行う。 */
    private suspend fun onLoadFailed() {
        // Same steps and order as goToConnectionErrorAfterBleDisconnect. onCreate uses it only
        // when a connected load fails.
        getView()?.dismissProgressDialog()
        BleConnectingCanceler().execute()
        getView()?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
    }

    /** アシスト比率値からアシストパワー値を取得する */
    private fun setAssistPower(ratio: UShort): AssistPower = when (ratio) {
        // Compares the raw ratio against the high, medium and low values of the two drive unit
        // tables for boost, trail and eco. The first equal branch wins. A ratio matching none of
        // the eighteen values throws IllegalArgumentException.
        DUSettingDefine.ASSIST_MODE_BOOST_FOR_DUE7000.high -> AssistPower.HIGH
        DUSettingDefine.ASSIST_MODE_BOOST_FOR_DUE8000.high -> AssistPower.HIGH
        DUSettingDefine.ASSIST_MODE_BOOST_FOR_DUE7000.medium -> AssistPower.MEDIUM
        DUSettingDefine.ASSIST_MODE_BOOST_FOR_DUE8000.medium -> AssistPower.MEDIUM
        DUSettingDefine.ASSIST_MODE_BOOST_FOR_DUE7000.low -> AssistPower.LOW
        DUSettingDefine.ASSIST_MODE_BOOST_FOR_DUE8000.low -> AssistPower.LOW
        DUSettingDefine.ASSIST_MODE_TRAIL_FOR_DUE7000.high -> AssistPower.HIGH
        DUSettingDefine.ASSIST_MODE_TRAIL_FOR_DUE8000.high -> AssistPower.HIGH
        DUSettingDefine.ASSIST_MODE_TRAIL_FOR_DUE7000.medium -> AssistPower.MEDIUM
        DUSettingDefine.ASSIST_MODE_TRAIL_FOR_DUE8000.medium -> AssistPower.MEDIUM
        DUSettingDefine.ASSIST_MODE_TRAIL_FOR_DUE7000.low -> AssistPower.LOW
        DUSettingDefine.ASSIST_MODE_TRAIL_FOR_DUE8000.low -> AssistPower.LOW
        DUSettingDefine.ASSIST_MODE_ECO_FOR_DUE7000.high -> AssistPower.HIGH
        DUSettingDefine.ASSIST_MODE_ECO_FOR_DUE8000.high -> AssistPower.HIGH
        DUSettingDefine.ASSIST_MODE_ECO_FOR_DUE7000.medium -> AssistPower.MEDIUM
        DUSettingDefine.ASSIST_MODE_ECO_FOR_DUE8000.medium -> AssistPower.MEDIUM
        DUSettingDefine.ASSIST_MODE_ECO_FOR_DUE7000.low -> AssistPower.LOW
        DUSettingDefine.ASSIST_MODE_ECO_FOR_DUE8000.low -> AssistPower.LOW
        else -> throw IllegalArgumentException("$ratio is Unknown")
    }

    /** 読み込んだデータから表示用の設定値を作成し、画面を更新する */
    private fun setup() {
        // Runs only after loadData and validateSettingValues have both succeeded. The ratios read
        // for a CUSTOMIZE unit therefore have no zero in them when they reach setAssistPower.
        if (getDuUnit().canSetRidingCharacteristic && getCanSetAssistMode()) {
            if (settings.assistPattern == RidingCharacteristicType.CUSTOMIZE) {
                settings.assistModeMap?.put(
                        RidingCharacteristicType.CUSTOMIZE,
                        AssistModeItem(
                                4,
                                setAssistPower(boost.assistRatio),
                                setAssistPower(trail.assistRatio),
                                setAssistPower(eco.assistRatio),
                                getAssistModeItemAttrs()
                        ))
            }
        }

        // The snapshot is retaken so that the newly filled CUSTOMIZE entry counts as unchanged,
        // and Apply starts disabled. defaultSettings is not rebuilt and keeps LOW/LOW/HIGH.
        initialSettings = settings.copy()

        updateAll()
        setupTitle()
    }

    private fun setupReadWriters() {
        // Must run before anything calls getDuUnit or isConnected. Both read duReadWriter, and
        // isConnected depends only on which implementation DUReadWriter.new returned here.
        duReadWriter = DUReadWriter.new(allUnits.duUnit!!, latestPreset)
    }

    /** 画面タイトルを設定する */
    internal fun setupTitle() {
        // A unit that cannot customize assist gets the general drive unit title instead of the
        // assist title.
        val title = if (!getDuUnit().canCustomizeAssist) {
            localization.commonsCategoryDu
        } else {
            localization.m5Assist
        }
        getView()?.setTitleText(title)
    }

    /** 設定値の保存に失敗した場合に表示するダイアログ */
    private suspend fun showApplyFailedDialog() {
        // When not connected, no progress dialog was shown by onClickApplyButton, so only an alert
        // is shown. When connected, the progress dialog is closed first. In both cases interaction
        // is turned back on.
        if (!isConnected()) {
            getView()?.showAlertDialog(
                    AlertDialogData(
                            message = localization.dialog212Message,
                            positiveText = localization.commonOK))
        } else {
            getView()?.dismissProgressDialog()
            getView()?.showDialogG(
                    localization.dialog183Message,
                    localization.commonOK,
                    null)
        }
        getView()?.setupUserInteractive(true)
    }

    private fun showRevertIllegalValueToDefaultDialog() {
        // On OK, defaults are built from the current settings. All three snapshots are then made
        // equal, and isRevertedToDefault keeps Apply (for CUSTOMIZE) and the Back confirmation
        // active even though nothing differs yet. isLoaded stops a later onCreate from loading
        // again.
        val data = AlertDialogData(
                message = localization.unexpectedValueChangeToDefault,
                positiveText = localization.commonOK,
                positiveCallback = {
                    launch {
                        settings = makeDefaultSettings()
                        initialSettings = settings.copy()
                        defaultSettings = settings.copy()
                        isRevertedToDefault = true
                        isLoaded = true
                        updateAll()
                        setupTitle()
                    }
                }
        )
        getView()?.showAlertDialog(data)
    }

    /** 画面更新要求を行う */
    private fun updateAll() {
        // Needs settings, initialSettings and defaultSettings to be assigned, since both button
        // updates read them. Every path calls it only after the load or the revert has set all
        // three.
        listSections = makeListSections()
        getView()?.updateListSections(listSections)
        updateApplyButton()
        updateDefaultButton()
    }

    private fun updateApplyButton() {
        // For CUSTOMIZE, any difference in the whole settings, or a revert, enables Apply. For
        // other patterns only a pattern change does: starting from DYNAMIC, one tap to EXPLORER
        // enables it, and cycling back to DYNAMIC disables it again. A null pattern on both sides
        // leaves Apply disabled.
        val enabled = when (settings.assistPattern) {
            // Customize の時は設定値が変更されていること
            RidingCharacteristicType.CUSTOMIZE -> settings != initialSettings || isRevertedToDefault
            // それ以外はアシストパターンが変更されていること
            else -> settings.assistPattern != initialSettings.assistPattern
        }
        getView()?.setApplyButtonEnabled(enabled)
    }

    private fun updateDefaultButton() {
        // Enabled whenever any edited value differs from the defaults. After
        // onClickRestoreDefaultSettingDialogOKButton it is disabled until the next edit.
        val enabled = (settings != defaultSettings)
        getView()?.updateDefaultButton(enabled)
    }

    /** 設定中のアシスト関連の設定値の整合性を確認する */
    private fun validateSettingValues(): Boolean {

        // アシスト比率値には 0 が含まれてはいけない。但しカスタマイズが無効な場合は無視
        val ratios = listOf(boost.assistRatio, trail.assistRatio, eco.assistRatio)

        if (getCanSetAssistMode()) {
            // A missing map or a missing entry for the current pattern fails validation. This
            // check protects the force-unwrap in onClickApplyButton.
            val map = settings.assistModeMap ?: return false
            if (!map.containsKey(settings.assistPattern)) return false
        }

        // The ratio check is reached only when both features are supported and the pattern is
        // CUSTOMIZE. Every other combination falls through to true.
        if (!getDuUnit().canSetRidingCharacteristic) {
            // アシストパターンがサポートされていなければ無視
        } else if (!getCanSetAssistMode()) {
            // アシストモードがサポートされていなければ無視
        } else if (settings.assistPattern != RidingCharacteristicType.CUSTOMIZE) {
            // 現在のパターンがカスタマイズでなければ無視
        } else {
            // A zero in any of boost, trail or eco makes the load invalid. onCreate then shows the
            // revert-to-defaults dialog instead of calling setup.
            if (ratios.contains(ILLEGAL_ASSIST_RATIO_VALUE.toUShort())) {
                return false
            }
        }
        return true
    }

    /** ＵＩ上でアシストモード設定値が変更された */
    fun onAssistModeChanged(assistMode: AssistMode, assistPower: AssistPower) {
        // Edits are ignored when there is no map or no entry for the current pattern.
        val map = settings.assistModeMap ?: return
        val item = map[settings.assistPattern] ?: return

        // Only the item for which isCustomize() holds accepts level changes, so taps on the fixed
        // DYNAMIC and EXPLORER levels are dropped.
        if (!item.isCustomize()) {
            return
        }

        // The level is changed on the stored map item itself, so settings reflects it without
        // being reassigned. Only the Apply button is then re-evaluated.
        when (assistMode) {
            AssistMode.BOOST -> item.boost = assistPower
            AssistMode.TRAIL -> item.trail = assistPower
            AssistMode.ECO -> item.eco = assistPower
        }

        updateApplyButton()
    }

    /** 画面の Apply ボタンがタップされた */
    fun onClickApplyButton() {
        // (08)Apply Button をタップ
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Apply Button(08)")
        // Interaction is turned off for the whole save. It is turned back on by
        // showApplyFailedDialog or at the end of the success path.
        launch {
            getView()?.setupUserInteractive(false)
            if (isConnected()) {
                getView()?.showProgressDialog()
            }

            try {
                // 変更処理を担当する Writer を作成
                val unitWriters = makeDUWriters()
                // The pattern is written only when supported and changed. It cannot be null here,
                // because loadData assigns it whenever canSetRidingCharacteristic holds, and
                // onClickItem only moves between non-null values.
                if (getDuUnit().canSetRidingCharacteristic && isRidingCharacteristicEnabled()
                        && initialSettings.assistPattern != settings.assistPattern) {
                    val written = unitWriters.writeAssistPattern(settings.assistPattern!!, isConnected())
                    if (!written) {
                        showApplyFailedDialog()
                        return@launch
                    }
                }

                // The levels are written only when the maps differ from the loaded snapshot. The
                // entry for the current pattern is the one whose levels are sent.
                if (getCanSetAssistMode() && isRidingCharacteristicEnabled()) {
                    if (initialSettings.assistModeMap != settings.assistModeMap) {
                        val item = settings.assistModeMap!![settings.assistPattern]
                        // Boost and trail use "2" for HIGH, "1" for MEDIUM and "0" for LOW. If any
                        // lookup returns null, the failed dialog is shown and the save stops
                        // before any level is written.
                        val boost = when (item!!.boost) {
                            AssistPower.HIGH -> duReadWriter.getBoostRatioAndTorque("2") ?: return@launch showApplyFailedDialog()
                            AssistPower.MEDIUM -> duReadWriter.getBoostRatioAndTorque("1") ?: return@launch showApplyFailedDialog()
                            AssistPower.LOW -> duReadWriter.getBoostRatioAndTorque("0") ?: return@launch showApplyFailedDialog()
                        }

                        val trail = when (item.trail) {
                            AssistPower.HIGH -> duReadWriter.getTrailRatioAndTorque("2") ?: return@launch showApplyFailedDialog()
                            AssistPower.MEDIUM -> duReadWriter.getTrailRatioAndTorque("1") ?: return@launch showApplyFailedDialog()
                            AssistPower.LOW -> duReadWriter.getTrailRatioAndTorque("0") ?: return@launch showApplyFailedDialog()
                        }
                        // Eco codes differ from boost and trail: "0" is high, "1" low and "2"
                        // medium, as DUSettingDefine.getAssistModeEcoValue reads them back.
                        val eco = when (item.eco) {
                            AssistPower.HIGH -> duReadWriter.getEcoRatioAndTorque("0") ?: return@launch showApplyFailedDialog()
                            AssistPower.MEDIUM -> duReadWriter.getEcoRatioAndTorque("2") ?: return@launch showApplyFailedDialog()
                            AssistPower.LOW -> duReadWriter.getEcoRatioAndTorque("1") ?: return@launch showApplyFailedDialog()
                        }

                        // Written in the order boost, trail, eco. The first failure stops the
                        // rest, and the writes that already succeeded are not undone.
                        if (!unitWriters.writeAssistModeBoost(boost, isConnected())) {
                            // 保存失敗
                            showApplyFailedDialog()
                            return@launch
                        }
                        if (!unitWriters.writeAssistModeTrail(trail, isConnected())) {
                            // 保存失敗
                            showApplyFailedDialog()
                            return@launch
                        }
                        if (!unitWriters.writeAssistModeEco(eco, isConnected())) {
                            // 保存失敗
                            showApplyFailedDialog()
                            return@launch
                        }
                    }
                }

                // The preset file is saved only after every write above has succeeded. A failed
                // save shows the same dialog as a failed write.
                if (unitWriters.savePresetFile()) {
                    // The upload runs as a separate child coroutine, so the success dialog and
                    // goBack do not wait for it.
                    launch {
                        onClickApplyButtonCompleted()
                    }

                    if (isConnected()) {
                        // 保存できたのでユニット情報を取得し直す
                        val unitsToAcquire = UnitDataManager.onCustomizeCompleted()
                        unitsToAcquire.acquireUnitData(Units(getDuUnit()))
                    }
                } else {
                    // 保存失敗
                    showApplyFailedDialog()
                    return@launch
                }
            } catch (throwable: Throwable) {
                Log.exceptionLog(throwable.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }

            // 保存を完了した旨のダイアログを表示
            if (isConnected()) {
                // The progress dialog exists only in the connected case, so it is closed only
                // there before the success dialog.
                getView()?.dismissProgressDialog()
                getView()?.showAndDismissSuccessDialog()
            } else {
                getView()?.showAndDismissSuccessUnconnectedCustomizationDialog()
            }
            getView()?.goBack()
            getView()?.setupUserInteractive(true)
        }
    }

    private suspend fun onClickApplyButtonCompleted() {
        // Suspends until uploadCurrentBikeLatestPreset and any coroutines it starts have
        // completed.
        coroutineScope(uploadCurrentBikeLatestPreset)
    }

    /** 画面の戻るボタンがタップされた */
    fun onClickBackButton() {
        // A revert counts as a change even when settings equal initialSettings, so the user is
        // asked before leaving without applying it.
        if (settings != initialSettings || isRevertedToDefault) {
            // 設定値が変更されていたら変更を破棄するか確認する
            getView()?.confirmCancelSettings(
                    localization.m7ConfirmCancelSettingsTitle,
                    localization.dialog44ConfirmCancelSettingMessage)
        } else {
            // 設定値が変更されていなければ画面を閉じる
            getView()?.goBack()
        }
    }

    /** 変更内容を破棄する確認ダイアログの OK ボタンがタップされた */
    fun onClickConfirmCancelSettingsOKButton() {
        // Edits live only in settings, and nothing has been written, so leaving discards them.
        getView()?.goBack()
    }

    /** 画面の Default ボタンがタップされた */
    fun onClickDefaultButton() {
        // (11)Default Button をタップ
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Default Button(11)")
        // Nothing changes until the user confirms. The reset itself happens in
        // onClickRestoreDefaultSettingDialogOKButton.
        getView()?.confirmDefault(
                localization.m7ConfirmDefaultTitle,
                localization.dialog41ConfirmDefaultMessage)
    }

    /** リスト項目がタップされた */
    fun onClickItem(item: CustomizeAssistItem) {
        // Disabled rows do nothing, and only the riding characteristic row is accepted. Any other
        // item type throws.
        if (!item.isEnabled) {
            return
        }

        when (item.type) {
            CustomizeAssistItemType.RIDING_CHARACTERISTIC -> {}
            else -> throw IllegalArgumentException("$item is Unknown")
        }

        // Riding Characteristic 設定を変更する
        if (!isRidingCharacteristicEnabled()) return

        // Cycles DYNAMIC to EXPLORER to CUSTOMIZE and back to DYNAMIC. DEFAULT moves to OFFROAD,
        // and every other value, OFFROAD included, moves to DEFAULT, so those two alternate.
        settings.assistPattern = when (settings.assistPattern) {
            RidingCharacteristicType.DYNAMIC -> RidingCharacteristicType.EXPLORER
            RidingCharacteristicType.EXPLORER -> RidingCharacteristicType.CUSTOMIZE
            RidingCharacteristicType.CUSTOMIZE -> RidingCharacteristicType.DYNAMIC

            RidingCharacteristicType.DEFAULT -> RidingCharacteristicType.OFFROAD

            else -> RidingCharacteristicType.DEFAULT
        }

        updateAll()
        updateApplyButton()
        updateDefaultButton()
    }

    /** デフォルトの設定値に戻す確認ダイアログの OK ボタンがタップされた */
    fun onClickRestoreDefaultSettingDialogOKButton() {
        // Only settings is replaced. initialSettings keeps the loaded values, so Apply and Back
        // still compare against what was read.
        settings = defaultSettings.copy()
        updateAll()
    }

    override fun onCreate() {
        super.onCreate()

        // The background and help type are set on every onCreate, including the ones that only
        // redraw.
        getView()?.setBackgroundImage(BackgroundImageType.CUSTOMIZE)
        getView()?.setHelpType(HelpType.CUSTOMIZE_ASSIST)

        // The load runs once. A later onCreate redraws from the state already held, without
        // reading the unit again.
        if (!isLoaded) {
            launch {
                getView()?.showProgressDialog()
                // The read-writer must exist before loadData, which reads the DU unit through it.
                // settings is reset so a fresh load starts from empty values.
                setupReadWriters()
                settings = CustomizeAssistSettings()
                val result = loadData()
                if (!result) {
                    // When not connected, a failed load offers defaults in place of the preset
                    // values. When connected, it ends on the connection error screen.
                    if (!isConnected()) {
                        getView()?.dismissProgressDialog()
                        showRevertIllegalValueToDefaultDialog()
                    } else {
                        onLoadFailed()
                    }
                    return@launch
                }
                getView()?.dismissProgressDialog()
                // Validation runs only after a successful load, and checks values that setup would
                // otherwise turn into assist levels.
                val valid = validateSettingValues()

                if (valid) {
                    setup()
                    // isLoaded is set only after setup has filled the list. On the invalid path it
                    // is set by the revert dialog's OK callback instead.
                    isLoaded = true
                } else {
                    // 不正な設定値を修正
                    showRevertIllegalValueToDefaultDialog()
                }
            }
        } else {
            updateAll()
            setupTitle()
        }
    }
}
