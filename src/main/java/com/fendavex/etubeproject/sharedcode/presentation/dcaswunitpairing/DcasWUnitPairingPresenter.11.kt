package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsInterface
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.showIconTitleMessageDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissIconTitleMessageDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DcasWUnitPairingPresenter : CoroutinePresenter() {

    /**
     * フォーカス中のペアリング ID 入力項目のユニット種別。
     */
    private var focusedPairingUnitType: DcasWUnitPairingUnitType? = null

    /**
     * Sets the pairing ID only if neither the ID nor a unit of the same category and switch side
     * is already paired; otherwise shows the matching error dialog.
     */
    private fun onDuplicateCheck(
        unitType: DcasWUnitPairingUnitType,
        dcasWId: DcasWId,
        inputType: SerialIdInputType
    ) {
        // True when one of unitManager.mutablePairingUnits already uses this pairing ID; that case
        // stops pairing and shows the Back dialog.
        val sameSerialIdUnit = dcasWId.hasDuplicatePairingId(unitManager.mutablePairingUnits)

        if (!sameSerialIdUnit) {
            // USER_INPUT のときのみ流す
            if (inputType == SerialIdInputType.USER_INPUT) {
                // With no analytics instance the event is skipped; the QR field carries
                // NOT_QR_READ_RESULT because the ID was typed.
                deps.firebaseAnalytics?.sendPairingWirelessSwitchResult(
                    FirebaseAnalyticsInterface.PairingResult.Yes.value,
                    FirebaseAnalyticsInterface.ItemType.USER_INPUT,
                    FirebaseAnalyticsInterface.PairingResult.NOT_QR_READ_RESULT.value
                )
            }

            // Asserted non-null: a null unit throws NullPointerException here.
            val dcasWosUnit = dcasWId.unit!!

            // 同じユニットカテゴリ・同じスイッチ側のユニットが既に設定されているか確認
            if (isSameUnitCategoryAndSwitchSide(dcasWosUnit)) {
                val modelName = dcasWId.modelName ?: throw IllegalStateException("dcasWId.modelName must not be null")
                // 既に同じカテゴリ・同じスイッチ側のユニットが設定されているため、エラーメッセージを表示
                val title =
                    localize(
                        localization.dialog108_DuplicateMessage,
                        dcasWId.serialId,
                        modelName,
                        when (dcasWosUnit.minorCategory) {
                            // M10右レバー
                            UnitMinorCategory.DCASW_SWITCH_REVOLVER_RIGHT -> localization.m10LeverRight
                            // M10左レバー
                            UnitMinorCategory.DCASW_SWITCH_REVOLVER_LEFT -> localization.m10LeverLeft
                            // ユニットスイッチ
                            UnitMinorCategory.DCASW_SWITCH_U_SWITCH -> localization.unitUnitSwitch
                            // その他は M10右スイッチ
                            else -> localization.m10SwitchRight
                        }
                    )
                val data = AlertDialogData(
                    message = title,
                    positiveButtonText = localization.commonOK,
                    positiveAction = {
                        // エラーダイアログにて OK を選択
                        onClickDuplicateDialogBack(unitType)
                    }
                )
                // This path only reports the conflict; no pairing ID is set.
                view?.showAlertDialog(data)
            } else {
                // The progress dialog is shown before setDcasWPairingId so it covers the whole
                // call; it is not dismissed here.
                launch {
                    // プログレスダイアログを表示してペアリング ID を設定
                    view?.showProgressDialog()
                    setDcasWPairingId(unitType, dcasWId, inputType)
                }
            }
        } else {
            // ペアリング Switch ID が重複している場合
            val title = localize(
                localization.m2PairingIdLabel,
                dcasWId.serialId,
                dcasWId.modelName.toString()
            ) + "\n\n" + localization.dialog129_DuplicateMessage
            view?.showDialogG(
                title,
                localization.commonBack,
                onConfirm = {
                    clearPairingIdAndFocus(unitType)
                }
            )
        }
    }

    private fun onSerialIdInputCompleted(unitType: DcasWUnitPairingUnitType, dcasWId: DcasWId?) {
        // Null input ends silently, like empty input below, so no dialog appears.
        if (dcasWId == null) {
            return
        }

        if (dcasWId.serialId.isEmpty()) {
            // 空文字の場合は検証処理を行わない
            return
        }

        // ペアリング Switch ID が有効か検証
        val valid = dcasWId.isValid()
        if (!valid) {
            // 認識できない場合はエラーダイアログを表示して処理を終了
            val message = localize(localization.dialog109_UnrecognizableMessage, dcasWId.serialId)

            val data = AlertDialogData(
                message = message,
                positiveButtonText = localization.dialog109_Retry,
                positiveAction = {
                    // エラーダイアログにて"再入力"を選択した場合の処理
                    onClickUnrecognizableDialogRetry(
                        unitType
                    )
                },
                negativeButtonText = localization.commonCancel,
                negativeAction = {
                    // エラーダイアログにて"キャンセル"を選択した場合の処理
                    onClickUnrecognizableDialogCancel(
                        unitType
                    )
                }
            )
            view?.showAlertDialog(data)
        } else {
            // Focus is released only for a valid ID; for an invalid one it stays set while the
            // retry/cancel dialog is open.
            focusedPairingUnitType = null
            // ペアリング ID の重複チェック
            onDuplicateCheck(unitType, dcasWId, SerialIdInputType.USER_INPUT)
        }
    }

    /**
     * Shows the completion message for one unit, then removes it.
     */
    private suspend fun onSuccessPairing(unitName: String) {
        // ペアリング完了メッセージを表示
        view?.showIconTitleMessageDialog(
            CommonImage("ic_check_ok"),
            unitName,
            localization.m2PairingCompleted
        )
        // Keeps the completion message up for 500 ms; because this suspends, the caller continues
        // only after the dialog is dismissed.
        delay(500)
        view?.dismissIconTitleMessageDialog()
    }
}
