/*
 * Carries the inputs for the detail diagnosis screen. The unit category group is fixed, while the
 * broken-unit record, the firmware-update status callback and the transition flag can be
 * reassigned.
 */
package com.fendavex.etubeproject.sharedcode.presentation.detaildiagnosis

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.ConnectionFwUpdateStatus
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.unitcategory.UnitCategoryGroup

class DetailDiagnosisArgs(
    val categoryGroup: UnitCategoryGroup,
    var brokenUnit: FirmwareBrokenUnitData?,
    var onChangeFWUpdateStatus: ((ConnectionFwUpdateStatus) -> Unit)?,
    var isTransitionFromFWUpdate: Boolean = false,
)
