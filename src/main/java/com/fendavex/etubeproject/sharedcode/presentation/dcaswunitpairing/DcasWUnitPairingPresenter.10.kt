package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog

class DcasWUnitPairingPresenter : CoroutinePresenter() {

    // DcasWの重複IDを持つユニットから、DcasW IDを削除して新しいDcasW IDを設定する
    private suspend fun onDeleteDuplicateDcasWPairingId(
            unitType: DcasWUnitPairingUnitType,
            dcasWId: DcasWId,
            inputType: SerialIdInputType
    ) {
        // プログレスダイアログを表示
        getView()?.showProgressDialog()

        // Throws IllegalStateException when side is null, before any unit is changed.
        val side = checkNotNull(dcasWId.side) { "dcasWId.side must not be null" }

        // 現在選択されているDcasW IDと重複しているIDを持つユニットを取得
        val duplicateUnitTypes = getDuplicateUnitTypes(side, dcasWId)

        // 重複しているユニットからDcasW IDを削除する
        for (duplicateUnitType in duplicateUnitTypes) {
            // With no duplicates the loop is skipped and the new ID is set directly.
            if (deleteDcasWPairingId(duplicateUnitType)) {
                // DcasW IDが削除されたユニットを表示エリアから削除
                removePairingUnitAndUpdateInputArea(duplicateUnitType)
                // ペアリング設定情報のDcasW IDを初期化し、重複ユニットを未ペアリング状態にする
                getSetting(unitType).setDcasWId(DcasWId())
                setPairedState(duplicateUnitType, false)
            } else {
                // DcasW IDが削除できなかった場合はペアリングに失敗して終える
                getView()?.dismissProgressDialog()
                // The progress dialog is dismissed before moving to the error screen.
                goToCommunicationErrorAfterBleDisconnect()
                // Returning here skips the remaining duplicates and never sets the new ID, so
                // units already cleared stay unpaired.
                return
            }
        }

        // DcasW IDが設定できるようになったので設定する
        setDcasWPairingId(unitType, dcasWId, inputType)
    }
}
