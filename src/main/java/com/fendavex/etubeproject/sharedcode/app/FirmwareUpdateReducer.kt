/*
 * Routes firmware-update screen actions to one presenter held in the app state, creating it on the
 * first OnCreate and reusing it afterwards. reduce takes the current firmware update state, or a
 * default one when the state or its field is null, and passes each action to the stored presenter.
 * Only OnCreate returns a changed state, and only the presenter field changes. Two actions start
 * coroutines on the Main scope this class delegates to, so that work finishes after reduce has
 * returned. Actions that arrive before any OnCreate find no presenter and are dropped by the safe
 * calls.
 */
package com.fendavex.etubeproject.sharedcode.app

import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.BaseView
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareUpdatePresenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The store is passed to each new presenter and is also where update-check side effects are
 * emitted.
 */
class FirmwareUpdateReducer(
    val store: AppStore
) : CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /**
     * Returns the state to keep. Every branch except OnCreate returns the same instance it read,
     * so callers see a change only after OnCreate.
     */
    fun reduce(
        action: FirmwareUpdateAction,
        state: AppState?,
    ): FirmwareUpdateState {
        // With no state yet, a default FirmwareUpdateState is used. Its presenter is presumably
        // null, so OnCreate builds one.
        val newFirmwareUpdateState = state?.firmwareUpdateState ?: FirmwareUpdateState()
        return when (action) {
            is FirmwareUpdateAction.OnCreate -> {
                val presenter = newFirmwareUpdateState.presenter
                // 既存のPresenterがあれば再利用する
                if (presenter == null) {
                    // A new presenter is created only when the state holds none. Its store is
                    // fixed here, while the view and the three options can be replaced later
                    // through rebind.
                    val newPresenter = FirmwareUpdatePresenter(
                        view = action.view,
                        store = store,
                        powerMeterTopListener = action.powerMeterTopListener,
                        shouldShowOnlyPowerMeter = action.shouldShowOnlyPowerMeter,
                        shouldShowAccuracyStepScreen = action.shouldShowAccuracyStepScreen
                    )
                    // onCreate runs once for each presenter, before it is stored. A reused
                    // presenter gets rebind and setupView instead.
                    newPresenter.onCreate()
                    newFirmwareUpdateState.copy(
                        presenter = newPresenter
                    )
                } else {
                    // 既存のPresenterには最新のパラメータを rebind() する
                    presenter.rebind(
                        view = action.view,
                        powerMeterTopListener = action.powerMeterTopListener,
                        shouldShowOnlyPowerMeter = action.shouldShowOnlyPowerMeter,
                        shouldShowAccuracyStepScreen = action.shouldShowAccuracyStepScreen
                    )
                    // setupView runs after rebind so it works with the new view and flags rather
                    // than the ones from the earlier OnCreate.
                    presenter.setupView()
                    newFirmwareUpdateState.copy(
                        presenter = presenter
                    )
                }
            }

            is FirmwareUpdateAction.OnResume -> {
                // Androidの場合のみ、action.viewでPresenterのViewを書き換える
                if (osType == OsType.ANDROID) {
                    // On other platforms the presenter keeps the view it last got from OnCreate.
                    newFirmwareUpdateState.presenter?.setBaseView(action.view as BaseView)
                }
                newFirmwareUpdateState.presenter?.onResume()
                // State は変更しない
                newFirmwareUpdateState
            }

            is FirmwareUpdateAction.OnPause -> {
                // Pause leaves the state and presenter as they are, and a later OnResume resumes
                // the same presenter.
                newFirmwareUpdateState.presenter?.onPause()
                newFirmwareUpdateState
            }

            is FirmwareUpdateAction.OnDestroy -> {
                // Presenterは破棄せず、DcasW情報の受信のみ停止する
                newFirmwareUpdateState.presenter?.stopDcasWInformationReceiver()
                // The presenter stays in the state after destroy, so the next OnCreate takes the
                // rebind path and does not build a new presenter.
                newFirmwareUpdateState
            }

            is FirmwareUpdateAction.OnEnterForeground -> {
                newFirmwareUpdateState.presenter?.onEnterForeground()
                newFirmwareUpdateState
            }

            is FirmwareUpdateAction.OnChangeUpdateVersion -> {
                // ファームウェアのバージョン種別を変更
                newFirmwareUpdateState.presenter?.setFirmwareVersionType(action.versionType)
                newFirmwareUpdateState
            }


            is FirmwareUpdateAction.ShouldStartLatestUpdateCheck -> {
                // アップデートチェック開始を副作用として発行する
                launch {
                    // The side effect is emitted from a coroutine, so reduce returns the unchanged
                    // state before any subscriber reacts.
                    store.emitSideEffect(
                        FirmwareUpdateSideEffect.StartTargetsUpdateCheck(
                            action.shouldNotifyFirmwareUpdateOfConnectingUnit,
                            action.targets,
                            action.invalidFirmwareInfo
                        )
                    )
                }
                newFirmwareUpdateState
            }

            is FirmwareUpdateAction.OnTapItem -> {
                newFirmwareUpdateState.presenter?.onUnitSelected(action.item)
                newFirmwareUpdateState
            }

            is FirmwareUpdateAction.OnLongTapItem -> {
                newFirmwareUpdateState.presenter?.onLongClickItem(action.item)
                newFirmwareUpdateState
            }

            is FirmwareUpdateAction.OnTapUnitImage -> {
                newFirmwareUpdateState.presenter?.onTapUnitImageView(action.item)
                newFirmwareUpdateState
            }

            is FirmwareUpdateAction.OnTapUpdateButton -> {
                newFirmwareUpdateState.presenter?.onUpdateButtonClicked()
                newFirmwareUpdateState
            }

            is FirmwareUpdateAction.OnTapDisconnectButton -> {
                newFirmwareUpdateState.presenter?.onDisconnectButtonClicked()
                newFirmwareUpdateState
            }

            is FirmwareUpdateAction.OnBikeConnected -> {
                newFirmwareUpdateState.presenter?.onBikeConnected()
                newFirmwareUpdateState
            }

            is FirmwareUpdateAction.OnTapCancelUpdateDialogCancelButton -> {
                // キャンセル処理は suspend 関数のためコルーチン内で実行する
                launch {
                    // The presenter is read when the coroutine runs, from the state instance
                    // captured here, not from a state that was reduced later.
                    newFirmwareUpdateState.presenter?.onClickCancelUpdateDialogCancelButton()
                }
                newFirmwareUpdateState
            }

            is FirmwareUpdateAction.OnCompleteUpdateCheck -> {
                // The notify flag from the action is passed to the presenter unchanged.
                newFirmwareUpdateState.presenter?.onCompleteUpdateCheck(action.shouldNotifyFirmwareUpdateOfConnectingUnit)
                newFirmwareUpdateState
            }

            is FirmwareUpdateAction.OnCompleteDownloadFirmwareFile -> {
                newFirmwareUpdateState.presenter?.onCompletionDownloadFirmwareFile(action.message)
                newFirmwareUpdateState
            }

            is FirmwareUpdateAction.OnFinishSwitchRecognition -> {
                newFirmwareUpdateState.presenter?.onFinishSwitchRecognition(action.result)
                newFirmwareUpdateState
            }

            is FirmwareUpdateAction.OnSelectFirmwareChangeMenu -> {
                // The selected menu and the item it applies to are both forwarded, in that order.
                newFirmwareUpdateState.presenter?.onSelectFirmwareChangeMenu(
                    action.menu,
                    action.item
                )
                newFirmwareUpdateState
            }
        }
    }
}
