/*
 * Confirming the unit error screen ends the presenter through finish, passing the
 * UNIT_REPAIR_SUCCESS status from the bleconnecting domain model.
 */
package com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.ConnectionFwUpdateStatus

internal suspend fun DetailDiagnosisPresenter.goToUnitErrorScreenDecideCallback() {
    this.finish(ConnectionFwUpdateStatus.UNIT_REPAIR_SUCCESS)
}
