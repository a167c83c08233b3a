/*
 * Retries the pairing ID write by showing progress first, then calling the presenter with
 * unchanged arguments.
 */
package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog

// プログレスを表示してからペアリングIDを設定する
internal suspend fun onClickWriteFailureDialogRetry(
    presenter: DcasWUnitPairingPresenter,
    unitType: DcasWUnitPairingUnitType,
    dcasWId: DcasWId,
    serialIdInputType: SerialIdInputType
) {
    // A null view skips the dialog; the retry still runs.
    presenter.view?.showProgressDialog()
    presenter.setDcasWPairingId(unitType, dcasWId, serialIdInputType)
}
