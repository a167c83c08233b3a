/*
 * Function object taking a DcasWSwitchUnit and passing it straight to
 * MaintenancePresenter.lambda3.
 */
package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit

class MaintenancePresenterLambda3(

): (DcasWSwitchUnit)->Unit  {
    override fun invoke(p1: DcasWSwitchUnit): Unit = MaintenancePresenter.lambda3(p1)
}
