/*
 * Deciding on the unit error screen finishes the presenter, reporting UNIT_REPAIR_SUCCESS as the
 * connection firmware-update status.
 */
package com.fendavex.etubeproject.sharedcode.presentation.restoreunitcategoryselect

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.ConnectionFwUpdateStatus

internal suspend fun RestoreUnitCategorySelectPresenter.goToUnitErrorScreenDecideCallback() {
    finish(ConnectionFwUpdateStatus.UNIT_REPAIR_SUCCESS)
}
