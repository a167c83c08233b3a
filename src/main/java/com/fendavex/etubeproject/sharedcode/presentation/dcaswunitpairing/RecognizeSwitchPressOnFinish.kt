/*
 * Decides the outcome of switch recognition for one pairing target. Success needs a SUCCESS state
 * and a recognized serial ID equal to the target's; then progress is shown, the current bike's
 * latest preset is updated with that unit, progress is hidden and onSuccess runs. Otherwise only
 * onError runs.
 */
package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.application.dismissAlertDialogIfNeeded
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionResult
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionState
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository

// スイッチ認識の完了時に、認識したユニットのシリアルIDを照合して成功/失敗のコールバックを呼ぶ
internal suspend fun RecognizeSwitchPressOnFinish(
    result: SwitchRecognitionResult,
    dcasWId: DcasWId, // 処理対象のDcasWId,
    presenter: DcasWUnitPairingPresenter,
    onSuccess: suspend () -> Unit,
    onError: suspend () -> Unit,
) {
    application.dismissAlertDialogIfNeeded()
    // A null unit gives null, failing the match unless the target serial is null too.
    val recognizedSerialId = result.unit?.getProductSerialNoWithCache()
    if (recognizedSerialId == dcasWId.serialId &&
        result.state == SwitchRecognitionState.SUCCESS
    ) {
        // S/Wから取得したシリアルIDとDcasWIdのシリアルIDが一致した場合
        presenter.view?.showProgressDialog()

        repository.currentBike?.updateLatestPreset(Units(result.unit))
    } else {
        // Returning here skips the dismiss, since this branch showed no progress.
        onError.invoke()
        return
    }

    presenter.view?.dismissProgressDialog()
    onSuccess.invoke()
}
