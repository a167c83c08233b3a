/*
 * Carries the unit in error and an optional firmware update status callback to
 * DualMiconErrorPresenter, which reads them from the repository.
 */
package com.fendavex.etubeproject.sharedcode.presentation.dualmiconerror

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.ConnectionFwUpdateStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

data class DualMiconErrorArgs (
    var errorUnit: UnitProtocol,
    var onChangeFWUpdateStatus: ((ConnectionFwUpdateStatus) -> Unit)?
)
